/*
 * Subclasses draw on the canvas they are handed and start their own animations. The fields are
 * public and are written directly by the owner, with no setters or checks.
 */
package app.loader.indicator;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.tuyenmonkey.mkloader.callback.InvalidateListener;

/**
 * What every loading indicator shares: its size, centre and colour, set before {@link #setup()},
 * and the loader view it draws in (an MKLoader), which its animations invalidate.
 */
public abstract class IndicatorBase {
    public int width;
    public int height;
    public PointF center = new PointF();
    public int color;
    public InvalidateListener host;

    public abstract void draw(Canvas canvas);

    public abstract void setup();

    public abstract void startAnimation();
}
