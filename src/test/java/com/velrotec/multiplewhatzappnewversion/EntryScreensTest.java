/*
 * Drives FirstActivity, SecondActivity and CloseActivity through Robolectric and checks which
 * intents their buttons start, what they show from details stored in preferences, and what they do
 * when data is missing. click waits out the app's 600 ms ad spacing on the wall clock because
 * button clicks pass through the interstitial call. next pops the next started intent, so each
 * check consumes one launch and null means nothing was started. laidOut is shared with
 * WebAdManagerTest for checks that need real view sizes.
 */
package com.velrotec.multiplewhatzappnewversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    /**
     * Alpha's icon points at an app drawable, so Glide decodes it locally; Beta's empty icon
     * checks that a tile still appears without one.
     */
    static final String APPS = "[{\"app_name\":\"Alpha\",\"app_icon\":\"android.resource://com.velrotec.multiplewhatzappnewversion/drawable/bg_header\",\"app_url\":\"https://example.com/alpha\"},"
            + "{\"app_name\":\"Beta\",\"app_icon\":\"\",\"app_url\":\"https://example.com/beta\"}]";

    static void store(String key, String json) {
        // commit, not apply, so the screen built next reads the value.
        MyApplicationWeb.preferences.edit().putString(key, json).commit();
    }

    /** Clicks once the ad call's 600 ms spacing (wall clock) has passed, then runs what the click posted. */
    static void click(Activity activity, int id) {
        // Sleeps lastAdTime + 650 minus now: with the last ad at t and now t+200, it sleeps 450
        // ms; a negative wait becomes 0 in pause.
        pause(MyApplicationWeb.getInstance().lastAdTime + 650 - System.currentTimeMillis());
        activity.findViewById(id).performClick();
        // idle runs what the ad call posted, such as the callback that starts the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pause(long millis) {
        try {
            Thread.sleep(Math.max(millis, 0));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static Intent next() {
        // Removes the intent it returns, so two launches need two calls.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static <T extends View> T laidOut(Activity activity, int id) {
        return laidOut(activity.<T>findViewById(id));
    }

    /** Lays the view out on a 1080x1920 px screen. */
    public static <T extends View> T laidOut(T view) {
        // EXACTLY specs force 1080x1920 whatever the layout params ask, and layout gives the view
        // real bounds so children get widths and a RecyclerView creates its item views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    @Test
    public void firstScreenStartOpensSecondScreenInEitherLook() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // With no stored details isOpenAdEnabled is false, so lColor1 is hidden and btnFirst2's
        // set is the live one.
        assertTrue(shown(first, R.id.lColor2));
        assertFalse(shown(first, R.id.lColor1));
        click(first, R.id.btnFirst2);
        assertOpens(SecondActivity.class);

        // Storing only open_ad_enabled "1" swaps the looks, and the missing keys do not stop the
        // click from opening the next screen.
        store("app_details", "{\"open_ad_enabled\":\"1\"}");
        first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertTrue(shown(first, R.id.lColor1));
        assertFalse(shown(first, R.id.lColor2));
        click(first, R.id.btnFirst);
        assertOpens(SecondActivity.class);
    }

    @Test
    public void firstScreenPrivacyOpensStoredUrlInChrome() {
        store("app_details", "{\"privacy_policy_url\":\"https://example.com/privacy\"}");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        click(first, R.id.privacyP);
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/privacy", intent.getDataString());
        // The privacy intent is pinned to Chrome's package.
        assertEquals("com.android.chrome", intent.getPackage());
    }

    @Test
    public void privacyWithoutUrlOrChromeFallsBack() {
        // With no details stored the URL is null, which gives a toast and starts nothing.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        click(first, R.id.privacyP);
        assertEquals("Url not found...", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        store("app_details", "{\"privacy_policy_url\":\"\"}");
        ShadowToast.reset();
        click(first, R.id.privacyP);
        assertEquals("Url not found...", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // No Chrome, but a browser that takes any app's link.
        store("app_details", "{\"privacy_policy_url\":\"https://example.com/privacy\"}");
        // checkActivities(true) makes startActivity throw for intents that no activity matches, so
        // the Chrome-pinned intent fails and the fallback runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/privacy"));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
        click(first, R.id.privacyP);
        // The toast reports the Chrome failure, and the retried intent has no package, so the
        // registered browser takes it.
        assertEquals("Unable to open chrome", ShadowToast.getTextOfLatestToast());
        Intent opened = next();
        assertEquals("https://example.com/privacy", opened.getDataString());
        assertNull(opened.getPackage());
    }

    @Test
    public void firstScreenRateShareAndBack() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        click(first, R.id.rateUs);
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link uses http, while the share text ends with the https store link; both are
        // built from the package name.
        assertEquals("http://play.google.com/store/apps/details?id=com.velrotec.multiplewhatzappnewversion", rate.getDataString());

        click(first, R.id.shareApp);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.velrotec.multiplewhatzappnewversion"));

        // Back goes through the ad call and opens CloseActivity without finishing this screen.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(CloseActivity.class);
        assertFalse(first.isFinishing());
    }

    @Test
    public void secondScreenShowsStoredAppsAndOpensTheirLinks() {
        store("ads_details", APPS);
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // Counting children needs layout first, because without it the RecyclerView creates no
        // item views.
        RecyclerView grid = laidOut(second, R.id.rvAdListView);
        // Exactly the stored apps, no empty or repeated tiles.
        assertEquals(2, grid.getChildCount());
        assertEquals("Alpha", ((TextView) grid.getChildAt(0).findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("Beta", ((TextView) grid.getChildAt(1).findViewById(R.id.tvAppName)).getText().toString());

        // Glide decodes the stored icon off the main thread.
        ImageView alphaIcon = grid.getChildAt(0).findViewById(R.id.ivAppLogo);
        // Polls up to 100 times with 20 ms of real time each, about 2 s, running the looper so
        // Glide's result is delivered on the main thread.
        for (int i = 0; i < 100 && alphaIcon.getDrawable() == null; i++) {
            pause(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first pixel proves the drawable named by Alpha's icon URI was decoded into the view.
        assertEquals(0xFF075E54, ((BitmapDrawable) alphaIcon.getDrawable()).getBitmap().getPixel(0, 0));

        ImageView icon = grid.getChildAt(1).findViewById(R.id.ivAppLogo);
        // Tapping an app's icon opens its stored link.
        icon.performClick();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/beta", link.getDataString());

        // A link that no installed app opens leaves the screen as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        icon.performClick();
        assertNull(next());
    }

    @Test
    public void secondScreenHidesTheGridWithoutStoredApps() {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // A missing key and an empty array both hide the grid.
        assertEquals(View.GONE, second.findViewById(R.id.rvAdListView).getVisibility());

        store("ads_details", "[]");
        second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.rvAdListView).getVisibility());
    }

    @Test
    public void secondScreenSkipOpensMainScreenInEitherLook() {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // Without open_ad_enabled btnSkipToNext is hidden and btnSkipToNext2 is live; storing the
        // flag swaps them.
        assertFalse(shown(second, R.id.btnSkipToNext));
        click(second, R.id.btnSkipToNext2);
        assertOpens(MainActivity.class);

        store("app_details", "{\"open_ad_enabled\":\"1\"}");
        second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertFalse(shown(second, R.id.btnSkipToNext2));
        click(second, R.id.btnSkipToNext);
        assertOpens(MainActivity.class);
    }

    @Test
    public void closeScreenYesClosesTheAppAndNoReturns() {
        CloseActivity close = Robolectric.buildActivity(CloseActivity.class).setup().get();
        // yes ends through finishAffinity, which queues no transition, so the pending enter
        // animation stays at Robolectric's -1.
        click(close, R.id.yes);
        assertTrue(close.isFinishing());
        // finishAffinity: no single-screen exit without animation was asked for.
        assertEquals(-1, shadowOf(close).getPendingTransitionEnterAnimationResourceId());

        close = Robolectric.buildActivity(CloseActivity.class).setup().get();
        click(close, R.id.no);
        assertTrue(close.isFinishing());
        // no finishes with a transition override of 0 and starts no other screen.
        assertEquals(0, shadowOf(close).getPendingTransitionEnterAnimationResourceId());
        assertNull(next());
    }
}
