/*
 * Draws two columns of five shrinking dots, one near the top edge and one near the bottom, and
 * turns each dot around the center. Each dot in a group starts a little later than the one before.
 * setup must run before draw, because draw reads the dots array. startAnimation writes each dot's
 * angle into dotAngles and asks the host to redraw, so the later, smaller dots trail behind the
 * first.
 */
package app.loader.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.tuyenmonkey.mkloader.MKLoader;

import app.loader.shape.DotShape;

public class StaggeredDotsIndicator extends IndicatorBase{
    public DotShape[] dots;
    public float[] dotAngles = new float[10];

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < 10; i++) {
            canvas.save();
            canvas.rotate(dotAngles[i], center.x, center.y);
            DotShape dot = dots[i];
            canvas.drawCircle(dot.center.x, dot.center.y, dot.radius, dot.paint);
            canvas.restore();
        }
    }

    @Override
    public void setup() {
        float minSide = Math.min(width,height);
        // With a 200-pixel smaller side, step is 20 and the dot radii in each group run 20, 16.7,
        // 13.3, 10 and 6.7.
        float step = minSide / 10f;

        dots = new DotShape[10];

        // Top group: five dots one step below the top edge, each smaller than the last
        for (int i = 0; i < 5; i++) {
            dots[i] = new DotShape();
            dots[i].center.set(center.x, step );
            dots[i].paint.setColor(color);
            dots[i].radius = step - (i * step / 6);
        }

        // Bottom group: five dots one step above the bottom edge, each smaller than the last
        for (int i = 5; i < 10; i++) {
            dots[i] = new DotShape();
            dots[i].center.set(center.x, minSide - step);
            dots[i].paint.setColor(color);
            dots[i].radius = step - ((i-5) * step / 6);
        }
    }

    @Override
    public void startAnimation() {
        for (int i = 0; i < 10; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1700);
            // Delays start again from 0 for the bottom group, so dot i and dot i+5 share a delay.
            // Within a group, each dot starts 100 ms after the one before it.
            animator.setStartDelay((i>=5 ? i-5 : i) * 100);

            final int index = i;
            animator.addUpdateListener(animation -> {
                dotAngles[index] = (float) animation.getAnimatedValue();
                if (host != null) ((MKLoader) host).invalidate();
            });
            animator.start();
        }
    }
}
