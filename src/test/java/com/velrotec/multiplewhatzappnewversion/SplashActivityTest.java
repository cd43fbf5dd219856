/*
 * Robolectric tests for the launch path. SplashActivity fetches app details from a local
 * AdminServer, keeps them in MyApplicationWeb, loads ads when the details switch them on, and
 * opens FirstActivity. Each test serves its own JSON body, or the default data for null, and
 * launches the splash through launch. It then checks the started intent together with the state in
 * MyApplicationWeb and WebAdManager. The connectivity check reads the internet.check.port system
 * property, so pointing it at a closed port makes the app see no connection.
 */
package com.velrotec.multiplewhatzappnewversion;

import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.closedPort;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.reset;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.serve;
import static com.velrotec.multiplewhatzappnewversion.CoreTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import admin.AdminServer;
import app.ads.v2.WebAdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String PACKAGE = "com.velrotec.multiplewhatzappnewversion";
    /**
     * Set by each test through serve and stopped in tearDown, so no server outlives its test.
     */
    private AdminServer server;

    @Before
    public void setUp() {
        // reset(null) runs before every test, because values asserted here, such as
        // WebAdManager.primaryNativeAd and MyApplicationWeb.adFrequency, are static and would
        // otherwise carry over between tests.
        reset(null);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Returns the intent the splash started, or null when it showed a dialog instead.
     */
    private Intent launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // settle waits for either outcome, since neither has happened right after setup.
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchStoresDetailsLoadsAdsAndOpensFirstScreen() throws Exception {
        server = serve(null);
        Intent next = launch();

        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        MyApplicationWeb app = MyApplicationWeb.getInstance();
        assertEquals("stand-in-native", app.getModelDetailApp().getNativeAdUnitId());
        // The default data lists three entries under adsdetail, and the first one carries the name
        // asserted next.
        assertEquals(3, app.getAdsDetails().size());
        assertEquals("Notes Example", app.getAdsDetails().get(0).getAppName());
        // The details switch the ads on, so the caches hold ads for their unit ids.
        assertEquals("stand-in-native", WebAdManager.primaryNativeAd.getHeadline());
        assertEquals("stand-in-banner", WebAdManager.secondaryBannerAd.getHeadline());
        // An interstitial is already held by the time the first screen opens.
        assertNotNull(app.interstitialAd);
    }

    @Test
    public void frequencyThatIsNoNumberCountsAsThreeAndOpensFirstScreen() throws Exception {
        String data = Files.readString(Paths.get(AdminServer.DEFAULT_DATA_FILE));
        // The replace matches only the exact spacing used in the data file. If it matched nothing,
        // the stored frequency would stay "3" and the next assertion would fail rather than pass
        // silently.
        server = serve(data.replace("\"ad_frequency\": \"3\"", "\"ad_frequency\": \"often\""));
        Intent next = launch();

        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        // The model keeps the raw text, while the parsed frequency falls back to 3 for a value
        // that is not a number.
        assertEquals("often", MyApplicationWeb.getInstance().getModelDetailApp().getAdFrequency());
        assertEquals(3, MyApplicationWeb.adFrequency);
    }

    @Test
    public void adSwitchOffOpensFirstScreenWithoutAds() throws Exception {
        // Both ad_status and ad_enabled are "0" here, so no ad is loaded even though unit ids are
        // given.
        server = serve("{\"" + PACKAGE + "\":{\"appdetail\":{\"ad_status\":\"0\",\"ad_enabled\":\"0\","
                + "\"native_ad_unit_id\":\"native-1\",\"ad_unit_id\":\"inter-1\"},\"adsdetail\":[]}}");
        Intent next = launch();

        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", MyApplicationWeb.getInstance().getModelDetailApp().getAdStatus());
        assertNull(WebAdManager.primaryNativeAd);
        assertNull(MyApplicationWeb.getInstance().interstitialAd);
    }

    @Test
    public void noConnectionShowsDialogAndRetryGoesOn() throws Exception {
        server = serve(null);
        // The current port is saved so that a later retry can go online again. System.setProperty
        // throws on a null value, so this relies on the property being set before the test runs.
        String openPort = System.getProperty("internet.check.port");
        System.setProperty("internet.check.port", String.valueOf(closedPort()));
        // With the port closed the check fails, no screen starts, and launch returns null.
        assertNull(launch());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.txt)).getText().toString().contains("No internet"));

        // Retry while still offline shows the dialog again.
        dialog.findViewById(R.id.r_retry).performClick();
        // The retry runs the check again; settle waits until the same Dialog object shows once
        // more.
        settle(dialog::isShowing);
        assertTrue(dialog.isShowing());
        // SplashActivity.instance is used here because the test does not keep the splash that
        // launch built.
        assertNull(shadowOf(SplashActivity.instance).peekNextStartedActivity());

        System.setProperty("internet.check.port", openPort);
        dialog.findViewById(R.id.r_retry).performClick();
        // Once the port is restored, a retry goes through the fetch and opens the first screen.
        settle(() -> shadowOf(SplashActivity.instance).peekNextStartedActivity() != null);
        assertEquals(FirstActivity.class.getName(),
                shadowOf(SplashActivity.instance).getNextStartedActivity().getComponent().getClassName());
        assertEquals("stand-in-push-app-id", MyApplicationWeb.getInstance().getModelDetailApp().getOneSignalAppId());
    }

    @Test
    public void unknownPackageStillOpensFirstScreen() throws Exception {
        // The details sit under another package's key, so none match this app: no model detail is
        // stored, yet the splash still opens the first screen.
        server = serve("{\"some.other.app\":{\"appdetail\":{\"ad_status\":\"1\"},\"adsdetail\":[]}}");
        Intent next = launch();

        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertNull(MyApplicationWeb.getInstance().getModelDetailApp());
    }
}
