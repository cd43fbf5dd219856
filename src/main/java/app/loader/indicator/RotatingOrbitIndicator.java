/*
 * Draws a filled center dot, an outlined ring and three dots on that ring, then spins and pulses
 * the whole group. setup sizes every shape from the smaller side of the view. startAnimation runs
 * a rotation and a scale pulse together, and each writes a field that draw reads before asking the
 * host to redraw. draw applies the scale and the rotation once to the entire group, so all the
 * shapes move as one.
 */
package app.loader.indicator;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.tuyenmonkey.mkloader.MKLoader;

import app.loader.shape.DotShape;

public class RotatingOrbitIndicator extends IndicatorBase{
    public DotShape[] orbitDots;
    public DotShape centerDot;
    public DotShape ring;
    public float rotationAngle = 0f;
    /**
     * Stays 0 until the pulse animator first updates it, and draw scales every shape by this
     * value.
     */
    public float scale;
    public float orbitRadius;

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, center.x, center.y);
        canvas.rotate(rotationAngle, center.x, center.y);

        // Draw center dot and ring
        canvas.drawCircle(centerDot.center.x, centerDot.center.y, centerDot.radius, centerDot.paint);
        canvas.drawCircle(ring.center.x, ring.center.y, ring.radius, ring.paint);

        // Draw orbiting dots
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // All three orbit dots sit on the same top point of the ring. Rotating them by 0, 120
            // and 240 degrees spreads them evenly around it.
            canvas.rotate(120 * i, center.x, center.y);
            DotShape shape = orbitDots[i];
            canvas.drawCircle(shape.center.x, shape.center.y, shape.radius, shape.paint);
            canvas.restore();
        }

        canvas.restore();
    }

    @Override
    public void setup() {
        float minSide = Math.min(width, height);
        float baseRadius = minSide / 2f;
        // With a 300-pixel smaller side, baseRadius is 150 and orbitRadius is 100. The center dot
        // then gets a radius of 37.5, each orbit dot 25, and the ring a stroke of 7.5.
        orbitRadius = baseRadius / 1.5f;

        // Center dot
        centerDot = new DotShape();
        centerDot.center.set(center.x, center.y);
        centerDot.paint.setColor(color);
        centerDot.radius = baseRadius / 4;

        // Outlined ring along the orbit
        ring = new DotShape();
        ring.center.set(center.x, center.y);
        ring.paint.setColor(color);
        ring.radius = orbitRadius;
        ring.paint.setStyle(Paint.Style.STROKE);
        ring.paint.setStrokeWidth(baseRadius/20);

        // 3 dots around center
        orbitDots = new DotShape[3];
        for (int i = 0; i < 3; i++) {
            orbitDots[i] = new DotShape();
            orbitDots[i].center.set(center.x, center.y - orbitRadius);
            orbitDots[i].paint.setColor(color);
            orbitDots[i].radius = baseRadius / 6;
        }
    }

    @Override
    public void startAnimation() {
        ValueAnimator rotation = ValueAnimator.ofFloat(0f, 360f);
        rotation.setDuration(1500);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.addUpdateListener(valueAnimator -> {
            rotationAngle = (float) valueAnimator.getAnimatedValue();
            if (host != null) ((MKLoader) host).invalidate();
        });

        // Shrinks to 80% and back once per second, while a full turn of the rotation takes 1.5 s,
        // so the two cycles drift against each other.
        ValueAnimator pulse = ValueAnimator.ofFloat(1f, 0.8f, 1f);
        pulse.setDuration(1000);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(valueAnimator -> {
            scale = (float) valueAnimator.getAnimatedValue();
            if (host != null) ((MKLoader) host).invalidate();
        });

        AnimatorSet set = new AnimatorSet();
        // Both animators start together, and each one repeats on its own after that.
        set.play(rotation).with(pulse);
        set.start();
    }
}
