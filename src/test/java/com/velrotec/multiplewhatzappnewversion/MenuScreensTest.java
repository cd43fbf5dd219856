/*
 * Robolectric tests for the app's menu screens: the main and name screens, the more-apps list and
 * the settings screen. Each test builds an activity through setup and drives it with the helpers
 * from EntryScreensTest (store, shown, click, laidOut, next, assertOpens). It then checks which
 * screen or intent follows each tap. Values written with store before an activity is built decide
 * its look, so each variant gets an activity built after its store call.
 */
package com.velrotec.multiplewhatzappnewversion;

import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.assertOpens;
import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.click;
import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.laidOut;
import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.next;
import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.shown;
import static com.velrotec.multiplewhatzappnewversion.EntryScreensTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Presses back and runs the work the back handling posted to the main looper, then requires
     * that the activity is finishing; other screen tests use it too.
     */
    static void assertBackCloses(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no stored open-ad flag, the second button group is the one shown.
        assertTrue(shown(main, R.id.lColor2));
        assertFalse(shown(main, R.id.lColor1));
        int[] buttons = {R.id.btnStart, R.id.btnName, R.id.btnMoreApps, R.id.btnStart2, R.id.btnName2, R.id.btnMoreApps2};
        Class<?>[] screens = {StartActivity.class, NameActivity.class, MoreAppsHomeActivity.class,
                StartActivity.class, NameActivity.class, MoreAppsHomeActivity.class};
        // Both groups are clicked although one is hidden, because performClick runs the listener
        // whatever the visibility. Buttons and screens pair by index, so btnName2 at index 4 must
        // open NameActivity.
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertOpens(screens[i]);
        }
        assertBackCloses(main);
    }

    @Test
    public void nameScreenButtonsOpenTheStartScreen() {
        // With the open-ad flag set to "1", the name screen shows the first group instead.
        store("app_details", "{\"open_ad_enabled\":\"1\"}");
        NameActivity name = Robolectric.buildActivity(NameActivity.class).setup().get();
        assertTrue(shown(name, R.id.lColor1));
        assertFalse(shown(name, R.id.lColor2));
        click(name, R.id.btnStart);
        assertOpens(StartActivity.class);
        click(name, R.id.btnStart2);
        assertOpens(StartActivity.class);
        assertBackCloses(name);
    }

    @Test
    public void moreAppsListsStoredAppsAndOpensTheirLinks() {
        store("ads_details", EntryScreensTest.APPS);
        MoreAppsHomeActivity more = Robolectric.buildActivity(MoreAppsHomeActivity.class).setup().get();
        // laidOut lays the list out so its rows exist as children; the two rows match the two
        // entries in APPS.
        RecyclerView list = laidOut(more, R.id.rvMoreApps);
        assertEquals(2, list.getChildCount());
        assertEquals("Beta", ((TextView) list.getChildAt(1).findViewById(R.id.tvAppName)).getText().toString());
        list.getChildAt(0).performClick();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/alpha", link.getDataString());
        // A link that no installed app opens leaves the screen as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric refuses an intent that no activity resolves, so a
        // null from next shows that the click absorbed that failure.
        list.getChildAt(0).performClick();
        assertNull(next());
        assertBackCloses(more);

        // An empty ads_details value leaves nothing to list, and the screen hides the list instead
        // of showing it empty.
        store("ads_details", "");
        more = Robolectric.buildActivity(MoreAppsHomeActivity.class).setup().get();
        assertEquals(View.GONE, more.findViewById(R.id.rvMoreApps).getVisibility());
    }

    @Test
    public void settingsRateShareAndPrivacy() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.relRateUs);
        // Rate Us opens the store page of the app's own package, as the data string shows.
        assertEquals("http://play.google.com/store/apps/details?id=com.velrotec.multiplewhatzappnewversion", next().getDataString());
        click(setting, R.id.relativeShare);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.velrotec.multiplewhatzappnewversion"));
        click(setting, R.id.relativePrivacy);
        // With no privacy URL stored, the screen only shows a toast and opens nothing.
        assertEquals("Url not found...", ShadowToast.getTextOfLatestToast());

        // The already built screen picks up this value, so the URL is read at click time and not
        // during setup.
        store("app_details", "{\"privacy_policy_url\":\"https://example.com/privacy\"}");
        click(setting, R.id.relativePrivacy);
        Intent privacy = next();
        assertEquals("https://example.com/privacy", privacy.getDataString());
        // The privacy intent names a fixed target package instead of leaving the choice to the
        // system.
        assertEquals("com.android.chrome", privacy.getPackage());

        // The screen's own back button finishes it directly; no looper idle is needed before the
        // check.
        click(setting, R.id.buttonBack);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void settingsLookFollowsTheOpenAdFlag() {
        // Built before any store call, so this screen has the look used without the open-ad flag.
        SettingActivity plain = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView rate = plain.findViewById(R.id.txtRate);
        assertEquals("Rate Us", rate.getText().toString());
        assertEquals(Color.BLACK, rate.getCurrentTextColor());

        store("app_details", "{\"open_ad_enabled\":\"1\"}");
        SettingActivity ad = Robolectric.buildActivity(SettingActivity.class).setup().get();
        rate = ad.findViewById(R.id.txtRate);
        // With the flag on, the labels switch to upper case and the text colour to white.
        assertEquals("RATE US", rate.getText().toString());
        assertEquals(Color.WHITE, rate.getCurrentTextColor());
        assertEquals("PRIVACY POLICY", ((TextView) ad.findViewById(R.id.privacyText)).getText().toString());
    }
}
