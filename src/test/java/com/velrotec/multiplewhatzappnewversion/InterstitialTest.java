/*
 * Exercises MyApplicationWeb's two interstitial calls and InterstitialAdManager: the counter gate,
 * fallback to the second ad, reloads after misses, skip rules, retries and four-hour expiry, one
 * ad at a time, and the show on return to the foreground. Every listener or callback answer bumps
 * one counter, so tests assert how many answers came and when. A call within 600 ms of the
 * previous one is dropped, so calls are followed by nextCall, which sleeps 650 ms of real time and
 * runs the looper. details resets the statics and the application's held ads and callback before
 * each scenario.
 */
package com.velrotec.multiplewhatzappnewversion;

import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.DETAILS;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.idle;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.nextCall;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.reset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.v2.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private MyApplicationWeb app;
    private Activity activity;
    private ActivityController<CloseActivity> screen;
    private int answers;
    /**
     * The listener and the SimpleCallback bump the same count, so answers totals every completion.
     */
    private final MyApplicationWeb.AdResultListener listener = msg -> answers++;
    private final MyApplicationWeb.SimpleCallback done = () -> answers++;

    @Before
    public void setUp() {
        app = MyApplicationWeb.getInstance();
        // A plain Activity is enough as the host the ads are shown over.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Calls in the first 600 ms after start are dropped.
        nextCall();
    }

    private void details(String json) {
        reset(json);
        // reset clears only statics, so the application's own held ads and pending callback are
        // cleared here.
        app.interstitialAd = null;
        app.fbInterstitialAd = null;
        app.callback = null;
    }

    @Test
    public void frequencyGateShowsOnCallsOneAndFourAndAnswersOnce() {
        // With counter 3 the gate shows on calls 1 and 4 and skips 2 and 3, as the loop asserts.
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
            // This repeat comes within 600 ms of the first call and is dropped; answers rising by
            // exactly one after nextCall proves it.
            app.showInterstitialAd(activity, listener);
            nextCall();
            assertEquals("call " + call, before + 1, answers);
            // Once answered, the listener is dropped, so no later load failure answers it again.
            assertNull(app.callback);
            // A shown ad is replaced by a fresh load, while a skipped call keeps the very same
            // object.
            if (shown) assertNotSame(held, app.interstitialAd); else assertSame(held, app.interstitialAd);
            assertNotNull(app.interstitialAd);
        }
    }

    @Test
    public void secondAdIsFallbackAndEveryFourthMissReloads() {
        details(DETAILS);
        MyApplicationWeb.adFrequency = 1;
        // Only the second ad is loaded, so the show must fall back to it; afterwards the second ad
        // is reloaded and the first stays null.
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
        // The fourth call without a first ad started a load of one.
        assertNotNull(app.interstitialAd);
    }

    @Test
    public void counterThatIsNoNumberAnswersAMissOnEitherCall() {
        // "often" cannot be read as a number: both calls answer at once and the second ad is never
        // loaded.
        details(DETAILS.replace("\"counter\":\"1\"", "\"counter\":\"often\""));
        app.showInterstitialAd(activity, listener);
        nextCall();
        app.showFbInterstitialAd(activity, listener);
        assertEquals(2, answers);
        assertNull(app.fbInterstitialAd);
    }

    @Test
    public void skipRulesAnswerAtOnceAndKeepTheAd() {
        // With fb_ad_enabled "0" the second call answers at once and leaves the first ad alone.
        details(DETAILS.replace("\"fb_ad_enabled\":\"1\"", "\"fb_ad_enabled\":\"0\""));
        app.loadInterstitialAd();
        nextCall();
        InterstitialAd held = app.interstitialAd;
        app.showFbInterstitialAd(activity, listener);
        assertEquals(1, answers);
        nextCall();
        // Running the looper brings no late second answer.
        assertEquals(1, answers);
        assertSame(held, app.interstitialAd);

        details(DETAILS.replace("\"ad_enabled\":\"1\"", "\"ad_enabled\":\"0\""));
        // details cleared the held ad, so it is put back to show that ad_enabled "0" skips without
        // replacing it.
        app.interstitialAd = held;
        app.showInterstitialAd(activity, listener);
        nextCall();
        assertEquals(2, answers);
        assertSame(held, app.interstitialAd);
    }

    @Test
    public void managerRetriesEverySecondCallAndDropsAdsAfterFourHours() {
        details(DETAILS);
        // With retryEnabled false the first call answers without loading an ad; the second starts
        // a load, which is the retry on every second call.
        InterstitialAdManager.retryEnabled = false;
        InterstitialAdManager.showAdThen(done);
        idle(100);
        assertNull(InterstitialAdManager.interstitialAd);
        InterstitialAdManager.showAdThen(done);
        assertEquals(2, answers);
        idle(100);
        InterstitialAd loaded = InterstitialAdManager.interstitialAd;
        assertNotNull(loaded);

        // Moving loadedAt back four hours makes the kept ad too old: the call answers at once and
        // a new ad replaces it.
        InterstitialAdManager.loadedAt -= 4 * 60 * 60 * 1000L;
        InterstitialAdManager.retryEnabled = true;
        InterstitialAdManager.showAdThen(done);
        assertEquals(3, answers);
        idle(100);
        assertNotSame(loaded, InterstitialAdManager.interstitialAd);
    }

    @Test
    public void managerShowsOneAdAtATimeAndGoesOnWithoutASplash() {
        details(DETAILS);
        // With no splash instance a shown ad's hand-off has no target, and the manager must still
        // carry on.
        SplashActivity.instance = null;
        InterstitialAdManager.loadAd();
        idle(100);
        InterstitialAd loaded = InterstitialAdManager.interstitialAd;
        assertNotNull(loaded);

        // A call while the ad is on screen answers at once and shows nothing more.
        InterstitialAdManager.showAdThen(done);
        MyApplicationWeb.showAdOnStart = false;
        InterstitialAdManager.showAdThen(done);
        assertEquals(1, answers);
        MyApplicationWeb.showAdOnStart = true;
        idle(100);
        // The first call's answer arrives only once the looper runs.
        assertEquals(2, answers);

        // A kept ad shown from loadAd when no splash screen is up hands off to nothing.
        MyApplicationWeb.showAdOnStart = false;
        InterstitialAdManager.loadAd();
        // loading stays set until the looper runs.
        assertTrue(InterstitialAdManager.loading);
        MyApplicationWeb.showAdOnStart = true;
        idle(100);
        assertFalse(InterstitialAdManager.loading);
        assertNotNull(InterstitialAdManager.interstitialAd);
    }

    /**
     * Sends the screen to the background and brings it back; the process lifecycle reports both
     * once its 700 ms pause delay has run.
     */
    private void backgroundAndBack() {
        screen.pause().stop();
        idle(1000);
        screen.restart().resume();
    }

    @After
    public void leaveTheProcessLifecycleAsANewProcessHasIt() {
        // ProcessLifecycleOwner is one static owner for all tests in this JVM: no screen stays
        // started and this test's application stops observing it.
        if (screen != null) {
            screen.pause().stop().destroy();
            // idle lets the delayed stop reach the process lifecycle before the next test begins.
            idle(1000);
        }
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    @Test
    public void returningToForegroundShowsTheKeptAdUnlessLoadingOrTooOld() {
        details(DETAILS);
        // The host's part: the manifest's provider that starts the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The first start loads the ad that is kept for the return.
        screen = Robolectric.buildActivity(CloseActivity.class).setup();
        idle(100);
        InterstitialAd kept = InterstitialAdManager.interstitialAd;
        assertNotNull(kept);

        // Nothing happens while a load is flagged as running.
        MyApplicationWeb.isAdLoading = true;
        backgroundAndBack();
        idle(100);
        assertSame(kept, InterstitialAdManager.interstitialAd);

        // The kept ad is up; once it is dismissed a fresh one is loaded in its place.
        MyApplicationWeb.isAdLoading = false;
        backgroundAndBack();
        // loading is already set as the screen resumes, before any looper time passes.
        assertTrue(InterstitialAdManager.loading);
        idle(100);
        assertFalse(InterstitialAdManager.loading);
        InterstitialAd fresh = InterstitialAdManager.interstitialAd;
        assertNotNull(fresh);
        assertNotSame(kept, fresh);

        // An ad past the 4-hour limit is not shown, but replaced.
        InterstitialAdManager.loadedAt -= 4 * 60 * 60 * 1000L;
        backgroundAndBack();
        // A too-old ad starts no show, so loading is false right after the return; the replacement
        // arrives once the looper runs.
        assertFalse(InterstitialAdManager.loading);
        idle(100);
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotSame(fresh, InterstitialAdManager.interstitialAd);
    }
}
