/*
 * Draws three concentric stroked arcs and spins each one around the shared center. setup must run
 * first, because it builds the arcs and the arcAngles array that draw and the animators both use.
 * startAnimation then writes one rotation per arc into arcAngles on each frame and asks the host
 * view to redraw. draw applies each stored rotation to its own arc.
 */
package app.loader.indicator;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import com.tuyenmonkey.mkloader.MKLoader;

import app.loader.shape.ArcShape;

public class ArcSpinnerIndicator extends IndicatorBase{
    public ArcShape[] arcs;
    public float[] arcAngles;

    @Override
    public void draw(android.graphics.Canvas canvas) {
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.rotate(arcAngles[i], center.x, center.y);
            ArcShape arc = arcs[i];
            canvas.drawArc(arc.oval, arc.startAngle, arc.sweepAngle, false, arc.paint);
            canvas.restore();
        }
    }

    @Override
    public void setup() {
        // Half the smaller side, so the widest arc fits inside the view: a 200x100 view gives a
        // baseSize of 50.
        float baseSize = Math.min(width, height) / 2f;

        arcs = new ArcShape[3];
        arcAngles = new float[3];

        for (int i = 0; i < 3; i++) {
            // Radii grow by a quarter of baseSize each step. With a baseSize of 50 they are 12.5,
            // 25 and 37.5, so the outer arc plus its 5-pixel stroke stays inside the smaller side.
            float radius = baseSize / 4 + i * baseSize / 4;
            arcs[i] = new ArcShape();
            arcs[i].paint.setColor(color);
            arcs[i].oval = new android.graphics.RectF(
                    center.x - radius, center.y - radius,
                    center.x + radius, center.y + radius);
            arcs[i].startAngle = i * 45;
            // Arcs lengthen outward, to 90, 135 and 180 degrees, and start at 0, 45 and 90
            // degrees.
            arcs[i].sweepAngle = 90 + i * 45;
            arcs[i].paint.setStyle(Paint.Style.STROKE);
            arcs[i].paint.setStrokeWidth(baseSize / 10);
        }
    }

    @Override
    public void startAnimation() {
        for (int i = 2; i >= 0; i--) {
            // Even arcs turn backwards, odd arcs forwards
            ValueAnimator angleAnim = ValueAnimator.ofFloat(
                    arcs[i].startAngle,
                    arcs[i].startAngle + (i % 2 == 0 ? -1 : 1) * 360f
            );
            angleAnim.setRepeatCount(ValueAnimator.INFINITE);
            // Inner arcs turn faster: arcs 0, 1 and 2 take 500, 1000 and 1500 ms per turn.
            angleAnim.setDuration(500 * (i + 1));

            // Copied to a final local so that the listener lambda can capture it.
            final int index = i;
            angleAnim.addUpdateListener(animation -> {
                arcAngles[index] = (float) animation.getAnimatedValue();
                if (host != null) ((MKLoader) host).invalidate();
            });
            angleAnim.start();
        }
    }
}
