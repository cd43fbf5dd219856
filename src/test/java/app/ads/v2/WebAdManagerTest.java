/*
 * Checks the native and banner slots that CloseActivity fills through WebAdManager. Each test
 * stores a details JSON with reset, and the loaded ads carry their unit id as headline, so a
 * headline tells which unit id filled a slot. The tests cover fresh loads, cached ads shown first
 * and then refilled, the refill after five screens find the caches empty, and hidden slots when
 * ads are off or ids are empty. idle(100) runs the main looper so that posted load results arrive
 * before the checks.
 */
package app.ads.v2;

import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.DETAILS;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.idle;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.reset;
import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.CloseActivity;
import com.velrotec.multiplewhatzappnewversion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebAdManagerTest {

    /**
     * Returns null when nothing with ad_headline was inflated into the frame, so an empty slot
     * reads as null, not as an exception.
     */
    private static String headline(Activity screen, int frame) {
        TextView view = screen.findViewById(frame).findViewById(R.id.ad_headline);
        return view == null ? null : view.getText().toString();
    }

    private static int visibility(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void slotsShowFreshlyLoadedAds() {
        reset(DETAILS);
        Activity screen = Robolectric.buildActivity(CloseActivity.class).setup().get();
        idle(100);
        assertEquals("native-1", headline(screen, R.id.framLarge));
        assertEquals("banner-1", headline(screen, R.id.frameSmallReward));
        assertEquals(View.VISIBLE, visibility(screen, R.id.rlNative));
        // Laid out on a 1080 px screen, the banner's headline stands beside its button.
        View bannerHeadline = laidOut(screen, R.id.frameSmallReward).findViewById(R.id.ad_headline);
        assertTrue(bannerHeadline.isShown());
        assertTrue(bannerHeadline.getWidth() > 0);
        assertEquals(View.VISIBLE, visibility(screen, R.id.rlBannerReward));
    }

    @Test
    public void slotsShowCachedAdsFirstAndRefillAfterFiveMisses() {
        // The ids are first renamed to cached-* so the ads loaded into the caches carry those
        // headlines.
        reset(DETAILS.replace("native-1", "cached-native").replace("banner-1", "cached-banner"));
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // These calls fill WebAdManager's static caches before any screen exists; the plain
        // Activity only serves as context.
        WebAdManager.requester.loadPrimaryNativeAd(context);
        WebAdManager.requester.loadSecondaryBannerAd(context);
        idle(100);
        // The stored details switch back to native-1/banner-1 after caching, so the screen's
        // replacement requests are told apart from the cached ads.
        MyApplicationWeb.preferences.edit().putString("app_details", DETAILS).commit();

        Activity screen = Robolectric.buildActivity(CloseActivity.class).setup().get();
        // The cached ads show at once, and their slots ask for replacements.
        assertEquals("cached-native", headline(screen, R.id.framLarge));
        assertEquals("cached-banner", headline(screen, R.id.frameSmallReward));
        idle(100);
        // The fields the screen took its ads from now hold replacements loaded with the new ids.
        assertEquals("native-1", WebAdManager.primaryNativeAd.getHeadline());
        assertEquals("banner-1", WebAdManager.secondaryBannerAd.getHeadline());

        // The fifth screen that finds the caches empty asks for ads to cache.
        reset(DETAILS);
        // reset nulled all four caches; primaryBannerAd stays null through four empty screens, and
        // the fifth's miss loads primaryBannerAd and secondaryNativeAd.
        for (int i = 1; i <= 5; i++) {
            assertNull(WebAdManager.primaryBannerAd);
            Robolectric.buildActivity(CloseActivity.class).setup();
            idle(100);
        }
        assertEquals("banner-1", WebAdManager.primaryBannerAd.getHeadline());
        assertEquals("native-1", WebAdManager.secondaryNativeAd.getHeadline());
    }

    @Test
    public void slotsHideWhenSwitchOffOrNoUnitId() {
        // ad_enabled "0" must hide both containers even though the unit ids are set.
        reset(DETAILS.replace("\"ad_enabled\":\"1\"", "\"ad_enabled\":\"0\""));
        Activity off = Robolectric.buildActivity(CloseActivity.class).setup().get();
        idle(100);
        assertEquals(View.GONE, visibility(off, R.id.rlNative));
        assertEquals(View.GONE, visibility(off, R.id.rlBannerReward));

        // Emptying both ids hides the slots and leaves the native cache unfilled.
        reset(DETAILS.replace("native-1", "").replace("banner-1", ""));
        Activity noIds = Robolectric.buildActivity(CloseActivity.class).setup().get();
        idle(100);
        assertEquals(View.GONE, visibility(noIds, R.id.rlNative));
        assertEquals(View.GONE, visibility(noIds, R.id.rlBannerReward));
        assertNull(WebAdManager.primaryNativeAd);
    }
}
