/*
 * A mutable holder with no behaviour; the paint is created anti-aliased and the radius starts at
 * zero.
 */
package app.loader.shape;

import android.graphics.Paint;
import android.graphics.PointF;

/** A circle: its centre, radius and paint. */
public class DotShape {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PointF center = new PointF();
    public float radius;
}
