/*
 * Draws each loading indicator into a bitmap and checks chosen pixels for paint or blank, which
 * fixes the geometry each indicator derives from its size and centre. drawn() is the shared order
 * of calls: width, height, centre and colour first, then setup, then draw. Each test then starts
 * the animation with a CountingLoader as host and runs 250 ms of main looper, proving that frames
 * invalidate the host and move the indicator's angle state.
 */
package app.loader.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import com.tuyenmonkey.mkloader.MKLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Native graphics mode makes Canvas write real pixels; without it getPixel reads 0 everywhere and
 * every assertPainted fails.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndicatorsTest {

    /**
     * Counts invalidate calls without redrawing, so the animation can be seen reaching its host
     * view with no window attached.
     */
    static class CountingLoader extends MKLoader {
        int invalidations;

        CountingLoader() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void invalidate() {
            invalidations++;
        }
    }

    private static Bitmap drawn(IndicatorBase indicator, int size) {
        // setup runs after these fields are set, so whatever it derives sees the final size and
        // centre.
        indicator.width = size;
        indicator.height = size;
        indicator.center.set(size / 2f, size / 2f);
        indicator.color = Color.RED;
        indicator.setup();
        // A new ARGB_8888 bitmap is fully transparent, so an unpainted pixel reads 0, which is
        // what assertBlank expects.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void assertPainted(Bitmap bitmap, int x, int y) {
        // Exact equality means anti-aliased edge pixels would fail, so the probes sit well inside
        // strokes and dots.
        assertEquals("pixel " + x + "," + y, Color.RED, bitmap.getPixel(x, y));
    }

    private static void assertBlank(Bitmap bitmap, int x, int y) {
        assertEquals("pixel " + x + "," + y, 0, bitmap.getPixel(x, y));
    }

    private static void assertAnimationInvalidatesHost(IndicatorBase indicator) {
        CountingLoader host = new CountingLoader();
        indicator.host = host;
        indicator.startAnimation();
        // 250 ms of looper time is enough for at least one posted animation frame to reach the
        // host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(host.invalidations > 0);
    }

    @Test
    public void arcSpinnerDrawsThreeArcsOfGrowingSweep() {
        ArcSpinnerIndicator arcs = new ArcSpinnerIndicator();
        Bitmap bitmap = drawn(arcs, 200);
        // radius 25 from 0° over 90°, radius 50 from 45° over 135°, radius 75 from 90° over 180°
        assertPainted(bitmap, 118, 118);
        // 25 px left lies at 180°, outside the radius-25 arc's 0° to 90°.
        assertBlank(bitmap, 75, 100);
        // dx −25, dy 43 gives about 49.7 px at roughly 120°, inside the radius-50 arc's 45° to
        // 180°.
        assertPainted(bitmap, 75, 143);
        assertPainted(bitmap, 25, 100);
        // 75 px right lies at 0°, outside the radius-75 arc's 90° to 270°, while 25,100 at 180°
        // lies inside it.
        assertBlank(bitmap, 175, 100);
        assertEquals(10f, arcs.arcs[0].paint.getStrokeWidth(), 0f);

        assertAnimationInvalidatesHost(arcs);
        assertNotEquals(0f, arcs.arcAngles[0], 0f);
    }

    @Test
    public void rotatingOrbitDrawsCentreRingAndThreeOrbitDots() {
        RotatingOrbitIndicator orbit = new RotatingOrbitIndicator();
        // Fixing scale at 1 makes the radii listed below apply unscaled.
        orbit.scale = 1f;
        Bitmap bitmap = drawn(orbit, 120);
        // centre dot radius 15, ring radius 40, orbit dots radius 10 at the top, 120° and 240°
        assertPainted(bitmap, 60, 60);
        // 20 px below centre falls between the radius-15 centre dot and the radius-40 ring.
        assertBlank(bitmap, 60, 80);
        assertPainted(bitmap, 60, 20);
        // 120° clockwise from the top is 30° on screen: 40·cos30° ≈ 35 right and 40·sin30° = 20
        // down.
        assertPainted(bitmap, 60 + 35, 60 + 20);
        assertPainted(bitmap, 60 - 35, 60 + 20);
        // No orbit dot sits at 0°, so paint here can only come from the ring at radius 40.
        assertPainted(bitmap, 100, 60);

        assertAnimationInvalidatesHost(orbit);
        assertTrue(orbit.rotationAngle > 0f);
    }

    @Test
    public void staggeredDotsDrawOneStepFromTopAndBottomEdges() {
        StaggeredDotsIndicator dots = new StaggeredDotsIndicator();
        Bitmap bitmap = drawn(dots, 100);
        assertPainted(bitmap, 50, 10);
        assertPainted(bitmap, 50, 90);
        assertBlank(bitmap, 50, 50);
        // Dot radius falls from 10 for dots[0] to a third of that for dots[9].
        assertEquals(10f, dots.dots[0].radius, 0.01f);
        assertEquals(10f / 3, dots.dots[9].radius, 0.01f);

        assertAnimationInvalidatesHost(dots);
        assertTrue(dots.dotAngles[0] > 0f);
    }

    @Test
    public void verticalDotsDrawFiveTouchingDotsInARow() {
        VerticalDotsIndicator dots = new VerticalDotsIndicator();
        Bitmap bitmap = drawn(dots, 100);
        // spacing 9: centres at 14, 32, 50, 68 and 86, the outer edges 45 px from the centre
        assertPainted(bitmap, 14, 50);
        assertPainted(bitmap, 86, 50);
        // The first dot, centred at 14 with radius 9, reaches from 5 to 23, so x=7 is painted and
        // x=3 is blank.
        assertPainted(bitmap, 7, 50);
        assertBlank(bitmap, 3, 50);
        // 12 px below the centre dot is outside its radius of 9.
        assertBlank(bitmap, 50, 62);

        assertAnimationInvalidatesHost(dots);
    }
}
