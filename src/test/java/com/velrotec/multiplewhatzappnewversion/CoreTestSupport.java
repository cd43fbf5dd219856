/*
 * Shared helpers for the core tests. serve starts an AdminServer on a free port and points the app
 * at it through system properties. reset clears the static ad state that outlives a test and
 * stores app details in preferences, and settle, nextCall and idle advance Robolectric's main
 * looper. Tests call reset before building screens, because screens read the stored details and
 * the static caches when they are created.
 */
package com.velrotec.multiplewhatzappnewversion;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import admin.AdminServer;
import app.ads.v2.GsonProvider;
import app.ads.v2.InterstitialAdManager;
import app.ads.v2.WebAdManager;

/** Shared setup for the core tests: the admin stand-in, stored details and the main looper. */
public final class CoreTestSupport {
    /**
     * All ad switches are on, counters are at 1, and the unit ids are text that tests replace,
     * such as "counter":"1" becoming "3"; open_ad_enabled and privacy_policy_url are absent, so
     * their getters return null.
     */
    public static final String DETAILS = "{\"ad_enabled\":\"1\",\"ad_status\":\"1\",\"ad_unit_id\":\"inter-1\","
            + "\"interstitial_ad_id\":\"inter-1\",\"fb_ad_enabled\":\"1\",\"fb_ad_unit_id\":\"inter-2\","
            + "\"native_ad_unit_id\":\"native-1\",\"banner_ad_unit_id\":\"banner-1\",\"counter\":\"1\","
            + "\"fbcounter\":\"1\",\"reward_ad_enabled\":\"1\"}";

    private CoreTestSupport() {
    }

    /** Serves dataJson (null: the stand-in's own data file) and points the app at it. */
    public static AdminServer serve(String dataJson) throws Exception {
        // With null the server reads AdminServer.DEFAULT_DATA_FILE; otherwise the JSON goes into a
        // temp file that is deleted when the JVM exits.
        File data = new File(AdminServer.DEFAULT_DATA_FILE);
        if (dataJson != null) {
            data = File.createTempFile("app-details", ".json");
            data.deleteOnExit();
            Files.writeString(data.toPath(), dataJson);
        }
        // Port 0 lets the OS pick a free port; start returns the URL used as admin.url, and
        // getPort returns the chosen number.
        AdminServer server = new AdminServer(0, data);
        System.setProperty("admin.url", server.start());
        // The internet check is aimed at the same local server, so it succeeds while the server is
        // up.
        System.setProperty("internet.check.host", "127.0.0.1");
        System.setProperty("internet.check.port", String.valueOf(server.getPort()));
        // Cleared after admin.url changes, so a client held for an earlier server is not kept.
        GsonProvider.retrofit = null;
        return server;
    }

    public static int closedPort() throws Exception {
        // The socket is closed on return, so the port is free, with nothing listening, at the
        // moment it is handed back.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Clears the statics that outlive one test and stores the given app details. */
    public static void reset(String detailsJson) {
        // Frequencies go back to 3 and counts to 0, so each test's gating starts from its first
        // call.
        MyApplicationWeb.adFrequency = 3;
        MyApplicationWeb.fbAdFrequency = 3;
        MyApplicationWeb.adShowCount = 0;
        MyApplicationWeb.fbAdShowCount = 0;
        MyApplicationWeb.isAdAllowed = true;
        MyApplicationWeb.isFbAdAllowed = true;
        MyApplicationWeb.interstitialCounter = 0;
        MyApplicationWeb.secondaryCounter = 0;
        MyApplicationWeb.isAdLoading = false;
        MyApplicationWeb.showAdOnStart = true;
        // These statics live as long as the JVM, so a loaded ad or retry count would otherwise
        // carry into the next test.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading = false;
        InterstitialAdManager.retryCount = 0;
        InterstitialAdManager.retryEnabled = true;
        WebAdManager.primaryNativeAd = null;
        WebAdManager.secondaryNativeAd = null;
        WebAdManager.primaryBannerAd = null;
        WebAdManager.secondaryBannerAd = null;
        WebAdManager.primaryNativeRetryCount = 0;
        WebAdManager.secondaryNativeRetryCount = 0;
        WebAdManager.primaryBannerRetryCount = 0;
        WebAdManager.secondaryBannerRetryCount = 0;
        // null leaves whatever details are already stored.
        if (detailsJson != null) {
            // commit writes synchronously, so a screen built right after reads the new details.
            MyApplicationWeb.preferences.edit().putString("app_details", detailsJson).commit();
        }
    }

    /** Runs the main looper (and lets real threads work) until cond holds; 100 ms of clock a step. */
    public static void settle(BooleanSupplier cond) throws InterruptedException {
        // At most 300 steps with 10 ms of real sleep each; the clock moves 100 ms only when i is
        // 0, 5, 10 and so on, so 300 steps advance 6 s of looper time. It returns without failing
        // if cond never holds.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i % 5 == 0 ? 100 : 0));
            Thread.sleep(10);
        }
    }

    /** Waits out the 600 ms that must pass (in real time) between two interstitial calls. */
    public static void nextCall() {
        try {
            // 650 ms leaves 50 ms over the 600 ms gap; idle then runs whatever the previous call
            // posted.
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idle(100);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
