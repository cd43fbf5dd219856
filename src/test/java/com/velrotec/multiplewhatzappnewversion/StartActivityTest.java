/*
 * Robolectric tests for StartActivity, the hub that opens the app's tools. The open-ad flag in the
 * MyAdsPrefs preferences decides which of two button groups shows. Each button must open its
 * screen, and the video buttons first ask for storage read permission. Clicks go through click,
 * which moves the test clock forward before each tap so that the hub's time guard never drops one.
 */
package com.velrotec.multiplewhatzappnewversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so the app's System.currentTimeMillis follows the test clock.
@Config(instrumentedPackages = "com.velrotec.multiplewhatzappnewversion")
public class StartActivityTest {

    /** Clicks as a user does: not within the interstitial call's 600 ms guard. */
    static void click(View view) {
        // A one-second step is well past the 600 ms guard, so every call counts as a fresh tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idling runs whatever the click posted before the test reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpens(StartActivity hub, int button, Class<?> screen) {
        click(hub.findViewById(button));
        // getNextStartedActivity consumes the intent, so each assertion sees only the screen that
        // its own click started.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreenAndBackClosesTheHub() {
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without open ads the second group shows.
        assertEquals(View.GONE, hub.findViewById(R.id.lColor1).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.lColor2).getVisibility());

        assertOpens(hub, R.id.btnWebWhatz2, WebActivity.class);
        // Clicked a second time to read the extras: the web screen is opened with NO_ADS set to
        // true.
        click(hub.findViewById(R.id.btnWebWhatz2));
        assertTrue(shadowOf(hub).getNextStartedActivity().getBooleanExtra("NO_ADS", false));
        assertOpens(hub, R.id.btnDirectChat2, ChatActivity.class);
        assertOpens(hub, R.id.btnEmptyMsg2, EmptyMsgActivity.class);
        // In this group the settings button opens FirstActivity, while its counterpart in the
        // first group opens SettingActivity.
        assertOpens(hub, R.id.btnSettings2, FirstActivity.class);
        assertOpens(hub, R.id.btnMoreTools2, MoreToolsActivity.class);

        hub.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void withOpenAdsTheFirstGroupShowsAndOpensItsScreens() {
        // Writes the flag straight to MyAdsPrefs before the hub is built, because the hub reads it
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAdsPrefs", Context.MODE_PRIVATE)
                .edit().putString("app_details", "{\"open_ad_enabled\":\"1\"}").commit();
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.lColor1).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.lColor2).getVisibility());

        assertOpens(hub, R.id.btnWebWhatz, WebActivity.class);
        assertOpens(hub, R.id.btnDirectChat, ChatActivity.class);
        assertOpens(hub, R.id.btnEmptyMsg, EmptyMsgActivity.class);
        assertOpens(hub, R.id.btnSettings, SettingActivity.class);
        assertOpens(hub, R.id.btnMoreTools, MoreToolsActivity.class);
    }

    @Test
    public void videoButtonsAskForStorageFirstAndOpenTheMenuOnceGranted() {
        StartActivity hub = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(hub);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};

        click(hub.findViewById(R.id.btnVideoPlayer2));
        // Robolectric records a permission request as a started activity with this action, which
        // also shows that the menu has not opened yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Request code 11 is the one the result calls below must pass back.
        assertEquals(11, request.requestCode);
        assertEquals(storage[0], request.requestedPermissions[0]);

        // Denied: nothing opens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The clock also moves before each result, so each result lands outside the guard the way
        // a fresh tap would.
        hub.onRequestPermissionsResult(11, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        hub.onRequestPermissionsResult(11, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(VideoPlayerMenuActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Once the permission is held, both video buttons open the menu straight away.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // After the grant, neither video button asks again.
        assertOpens(hub, R.id.btnVideoPlayer2, VideoPlayerMenuActivity.class);
        assertOpens(hub, R.id.btnVideoPlayer, VideoPlayerMenuActivity.class);
    }
}
