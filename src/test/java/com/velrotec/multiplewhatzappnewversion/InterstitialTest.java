package com.velrotec.multiplewhatzappnewversion;

import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.DETAILS;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.idle;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.nextCall;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.reset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.v2.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private MyApplicationWeb app;
    private Activity activity;
    private int answers;
    private final MyApplicationWeb.AdResultListener listener = msg -> answers++;
    private final MyApplicationWeb.SimpleCallback done = () -> answers++;

    @Before
    public void setUp() {
        app = MyApplicationWeb.getInstance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Calls in the first 600 ms after start are dropped.
        nextCall();
    }

    private void details(String json) {
        reset(json);
        app.interstitialAd = null;
        app.fbInterstitialAd = null;
        app.callback = null;
    }

    @Test
    public void frequencyGateShowsOnCallsOneAndFourAndAnswersOnce() {
        details(DETAILS.replace("\"counter\":\"1\"", "\"counter\":\"3\""));
        app.loadInterstitialAd();
        nextCall();
        for (int call = 1; call <= 4; call++) {
            InterstitialAd held = app.interstitialAd;
            int before = answers;
            app.showInterstitialAd(activity, listener);
            boolean shown = call == 1 || call == 4;
            // A shown ad answers when it is dismissed, a skipped one at once.
            assertEquals(shown ? before : before + 1, answers);
            app.showInterstitialAd(activity, listener);
            nextCall();
            assertEquals("call " + call, before + 1, answers);
            if (shown) assertNotSame(held, app.interstitialAd); else assertSame(held, app.interstitialAd);
            assertNotNull(app.interstitialAd);
        }
    }

    @Test
    public void secondAdIsFallbackAndEveryFourthMissReloads() {
        details(DETAILS);
        MyApplicationWeb.adFrequency = 1;
        app.loadFbInterstitialAd();
        nextCall();
        InterstitialAd second = app.fbInterstitialAd;
        app.showInterstitialAd(activity, listener);
        nextCall();
        assertEquals(1, answers);
        assertNotSame(second, app.fbInterstitialAd);
        assertNull(app.interstitialAd);

        // With neither ad held every call answers at once; the show above counted as the first
        // call without a first ad, so the third miss is the fourth and asks for one again.
        app.fbInterstitialAd = null;
        for (int miss = 1; miss <= 3; miss++) {
            assertNull(app.interstitialAd);
            app.showInterstitialAd(activity, listener);
            assertEquals(1 + miss, answers);
            nextCall();
        }
        assertNotNull(app.interstitialAd);
    }

    @Test
    public void skipRulesAnswerAtOnceAndKeepTheAd() {
        details(DETAILS.replace("\"fb_ad_enabled\":\"1\"", "\"fb_ad_enabled\":\"0\""));
        app.loadInterstitialAd();
        nextCall();
        InterstitialAd held = app.interstitialAd;
        app.showFbInterstitialAd(activity, listener);
        assertEquals(1, answers);
        nextCall();
        assertEquals(1, answers);
        assertSame(held, app.interstitialAd);

        details(DETAILS.replace("\"ad_enabled\":\"1\"", "\"ad_enabled\":\"0\""));
        app.interstitialAd = held;
        app.showInterstitialAd(activity, listener);
        nextCall();
        assertEquals(2, answers);
        assertSame(held, app.interstitialAd);
    }

    @Test
    public void managerRetriesEverySecondCallAndDropsAdsAfterFourHours() {
        details(DETAILS);
        InterstitialAdManager.retryEnabled = false;
        InterstitialAdManager.showAdThen(done);
        idle(100);
        assertNull(InterstitialAdManager.interstitialAd);
        InterstitialAdManager.showAdThen(done);
        assertEquals(2, answers);
        idle(100);
        InterstitialAd loaded = InterstitialAdManager.interstitialAd;
        assertNotNull(loaded);

        InterstitialAdManager.loadedAt -= 4 * 60 * 60 * 1000L;
        InterstitialAdManager.retryEnabled = true;
        InterstitialAdManager.showAdThen(done);
        assertEquals(3, answers);
        idle(100);
        assertNotSame(loaded, InterstitialAdManager.interstitialAd);
    }

    @Test
    public void returningToForegroundShowsTheKeptAd() {
        details(DETAILS);
        InterstitialAdManager.loadAd();
        idle(100);
        InterstitialAd kept = InterstitialAdManager.interstitialAd;
        // Nothing happens while a load is flagged as running.
        MyApplicationWeb.isAdLoading = true;
        app.onStart();
        idle(100);
        assertSame(kept, InterstitialAdManager.interstitialAd);

        MyApplicationWeb.isAdLoading = false;
        app.onStart();
        idle(100);
        // The shown ad is dropped and a fresh one loaded in its place.
        assertNotSame(kept, InterstitialAdManager.interstitialAd);
        assertNotNull(InterstitialAdManager.interstitialAd);
    }
}
