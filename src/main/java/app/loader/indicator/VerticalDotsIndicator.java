/*
 * Draws five dots in a row and moves each one up and down in turn, giving a wave. setup places
 * every dot at the center. draw shifts each dot sideways by its offset, and startAnimation moves
 * each dot's center vertically and asks the host to redraw.
 */
package app.loader.indicator;

import android.animation.ValueAnimator;

import com.tuyenmonkey.mkloader.MKLoader;

import app.loader.shape.DotShape;

public class VerticalDotsIndicator extends IndicatorBase{
    public DotShape[] dots;
    public float spacing;

    public int[] offsets = {-2, -1, 0, 1, 2};

    @Override
    public void draw(android.graphics.Canvas canvas) {
        for (int i = 0; i < 5; i++) {
            // The offsets -2 to 2, times twice the spacing, put neighbours one diameter apart, so
            // the dots touch edge to edge. A spacing of 18 gives x shifts of -72, -36, 0, 36 and
            // 72.
            float offsetX = offsets[i] * (2 * spacing);
            canvas.save();
            canvas.translate(offsetX, 0f);
            DotShape shape = dots[i];
            canvas.drawCircle(shape.center.x, shape.center.y, shape.radius, shape.paint);
            canvas.restore();
        }
    }

    @Override
    public void setup() {
        dots = new DotShape[5];
        spacing = width/10f-(width/100f); // Horizontal spacing, also used as dot radius

        for (int i = 0; i < 5; i++) {
            dots[i] = new DotShape();
            dots[i].paint.setColor(color);
            dots[i].radius = spacing ;
            dots[i].center.set(center.x, center.y);
        }
    }

    @Override
    public void startAnimation() {
        for (int i = 0; i < 5; i++) {
            // Each cycle goes from the center up to a quarter of the height, down to three
            // quarters, and back to the center.
            ValueAnimator verticalAnim = ValueAnimator.ofFloat(
                    center.y,
                    height/4f,
                    height*3/4f,
                    center.y
            );
            verticalAnim.setDuration(1000);
            // Each dot starts 120 ms after the one before it, so the peaks travel from the
            // leftmost dot to the rightmost.
            verticalAnim.setStartDelay(i * 120);
            verticalAnim.setRepeatCount(ValueAnimator.INFINITE);

            final int index = i;
            verticalAnim.addUpdateListener(animation -> {
                dots[index].center.set(center.x, (float) animation.getAnimatedValue());
                if (host != null) ((MKLoader) host).invalidate();
            });
            verticalAnim.start();
        }
    }
}
