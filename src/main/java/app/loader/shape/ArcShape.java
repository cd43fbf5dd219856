/*
 * A plain holder with public fields and no behaviour; its paint starts anti-aliased.
 */
package app.loader.shape;

import android.graphics.Paint;
import android.graphics.RectF;

/** An arc of the oval, from startAngle over sweepAngle degrees, with its paint. */
public class ArcShape {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();
    public float startAngle;
    public float sweepAngle;
}
