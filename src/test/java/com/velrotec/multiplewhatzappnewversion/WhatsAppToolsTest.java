/*
 * Exercises the messaging tools under Robolectric: the web screen, the chat link sender, the empty
 * message sender, the shake switch, the gesture service and its broadcast receiver. install()
 * fakes an installed package that has a launcher entry, so the app's choice between com.whatsapp
 * and com.whatsapp.w4b can be steered per test. The service tests move the shadow clock forward
 * and then hand accelerometer readings straight to service.shakeListener. They count broadcasts
 * whose action is key_shake_detector, and ShakeGestureReceiver then turns such a broadcast into an
 * activity launch.
 */
package com.velrotec.multiplewhatzappnewversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so the app's System.currentTimeMillis follows the test clock.
@Config(instrumentedPackages = "com.velrotec.multiplewhatzappnewversion")
public class WhatsAppToolsTest {

    /**
     * The same application instance is used for package setup, preferences, started services and
     * broadcasts, so all checks read one shared shadow state.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs a package with a launcher screen, as WhatsApp is on a phone. */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registering the PackageInfo makes the package visible to package lookups; on its own it
        // gives no launchable screen.
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        // The resolve entry is bound to a MAIN/LAUNCHER intent restricted to pkg, so launcher
        // lookups for that package resolve to pkg + ".Main".
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    private static void click(View view) {
        StartActivityTest.click(view);
    }

    @Test
    public void webLoadsWhatsAppWebWithDesktopAgentAndNoAdsKeepsTheSlotEmpty() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        // Building the activity loads the web client address at once, with JavaScript and DOM
        // storage switched on.
        assertEquals("https://web.whatsapp.com/", shadowOf(web.webView).getLastLoadedUrl());
        WebSettings settings = web.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // The user agent must carry a desktop Linux token, so the site serves its desktop layout.
        assertTrue(settings.getUserAgentString().contains("X11; Linux x86_64"));
        // Without the NO_ADS extra the reward frame holds one child.
        assertEquals(1, ((ViewGroup) web.findViewById(R.id.frameSmallReward)).getChildCount());

        Intent noAds = new Intent(app, WebActivity.class).putExtra("NO_ADS", true);
        WebActivity plain = Robolectric.buildActivity(WebActivity.class, noAds).setup().get();
        // With NO_ADS set, the frame gets no child and its banner wrapper is gone, so the slot
        // stays empty.
        assertEquals(0, ((ViewGroup) plain.findViewById(R.id.frameSmallReward)).getChildCount());
        assertEquals(View.GONE, plain.findViewById(R.id.rlBannerReward).getVisibility());

        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void chatOpensTheSendLinkAndAnEmptyNumberShowsTheError() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        EditText number = chat.findViewById(R.id.editNumber);
        ((EditText) chat.findViewById(R.id.editMessage)).setText("Hi & bye");

        // A number made only of spaces counts as empty: the field shows the error and no activity
        // is started.
        number.setText("  ");
        click(chat.findViewById(R.id.btnSend));
        assertEquals(chat.getString(R.string.hub_chat_number_error), number.getError().toString());
        assertNull(shadowOf(chat).getNextStartedActivity());

        number.setText("15551234567");
        click(chat.findViewById(R.id.btnSend));
        // A valid number produces an ACTION_VIEW intent whose data is the send link.
        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri link = view.getData();
        assertEquals("api.whatsapp.com", link.getHost());
        assertEquals("/send", link.getPath());
        assertEquals("15551234567", link.getQueryParameter("phone"));
        // getQueryParameter decodes the value, so getting back "Hi & bye" intact shows the "&" was
        // encoded in the link and did not split the query.
        assertEquals("Hi & bye", link.getQueryParameter("text"));

        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    private Intent sendEmptyMessage() {
        // A fresh screen is built on every call, so each send sees the packages installed at that
        // moment.
        EmptyMsgActivity screen = Robolectric.buildActivity(EmptyMsgActivity.class).setup().get();
        // Without open ads only the second send button shows.
        assertEquals(View.GONE, screen.findViewById(R.id.sendbtn).getVisibility());
        click(screen.findViewById(R.id.sendbtn2));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void emptyMessageGoesToWhatsAppThenBusinessElseToast() {
        // With neither package installed nothing is started and a toast is shown instead.
        assertNull(sendEmptyMessage());
        assertEquals("Whatzapp not install...", ShadowToast.getTextOfLatestToast());

        install("com.whatsapp.w4b");
        // With only the business package present, the intent targets it.
        Intent business = sendEmptyMessage();
        assertEquals("com.whatsapp.w4b", business.getPackage());
        // The text extra is a fixed string, and it is the same for both targets.
        assertEquals("\u200f\u200f", business.getStringExtra(Intent.EXTRA_TEXT));

        install("com.whatsapp");
        // Once both packages are installed, com.whatsapp wins over the business app.
        Intent send = sendEmptyMessage();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("\u200f\u200f", send.getStringExtra(Intent.EXTRA_TEXT));
        // The jid extra is sent as well, with no number in front of the domain.
        assertEquals("@s.whatsapp.net", send.getStringExtra("jid"));
    }

    private static int shownSwitch(ShakeOpenActivity screen) {
        // getCreatedFromResId reports which drawable resource the switch image was made from,
        // which is how on and off are told apart.
        return shadowOf(((ImageView) screen.findViewById(R.id.switchShake)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchTurnsTheGestureOnAfterOverlayPermissionAndOff() {
        ShakeOpenActivity screen = Robolectric.buildActivity(ShakeOpenActivity.class).setup().get();
        assertEquals(R.drawable.switch_off_green, shownSwitch(screen));

        // Without overlay permission, the first tap asks for it with a for-result request to the
        // overlay settings screen for this package.
        click(screen.findViewById(R.id.switchShake));
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", ask.getAction());
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        // Returning without the permission leaves the gesture off.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null);
        // A cancelled result must not start the gesture service.
        assertNull(shadowOf(app).getNextStartedService());

        // canDrawOverlays now reports true, so the same result delivered with RESULT_OK turns the
        // switch on, saves the preference and starts the service in the foreground.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals(R.drawable.switch_on_green, shownSwitch(screen));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isShakeGestureOn", false));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ServiceGesture.class.getName(), start.getComponent().getClassName());
        assertEquals("ACTION_STARTFOREGROUND", start.getAction());

        // A second tap turns the gesture off: the image, the saved flag and a stop action to the
        // service all change together.
        click(screen.findViewById(R.id.switchShake));
        assertEquals(R.drawable.switch_off_green, shownSwitch(screen));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isShakeGestureOn", true));
        assertEquals("ACTION_STOPFOREGROUND", shadowOf(app).getNextStartedService().getAction());
    }

    private int shakeBroadcasts() {
        int n = 0;
        // getBroadcastIntents returns every broadcast sent during the test, so the count is
        // cumulative rather than per reading.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("key_shake_detector".equals(sent.getAction())) n++;
        }
        return n;
    }

    /** Feeds one accelerometer reading in m/s², after the given pause. */
    private static void reading(ServiceGesture service, long afterMillis, float x, float y, float z) {
        // The clock moves before the event is built, so the listener sees the pause as time
        // elapsed between readings.
        ShadowSystemClock.advanceBy(Duration.ofMillis(afterMillis));
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, z}).build();
        // The reading goes to the listener directly instead of through SensorManager, so the
        // timing depends only on the advanced clock.
        service.shakeListener.onSensorChanged(event);
    }

    @Test
    public void serviceBroadcastsOnTheThirdStrongShakeWithinTwoSeconds() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer must be registered with the shadow before the service starts, or it
        // has no sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent start = new Intent(app, ServiceGesture.class).setAction("ACTION_STARTFOREGROUND");
        ServiceGesture service = Robolectric.buildService(ServiceGesture.class, start).create().startCommand(0, 1).get();
        assertTrue(shadowOf(sensors).hasListener(service.shakeListener));
        // Starting with ACTION_STARTFOREGROUND puts the service in the foreground under
        // notification id 1.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());

        // 1.73 g is not a shake; 2.24 g is.
        reading(service, 5000, 9.8f, 9.8f, 9.8f);
        reading(service, 600, 9.8f, 9.8f, 9.8f);
        reading(service, 600, 9.8f, 9.8f, 9.8f);
        assertEquals(0, shakeBroadcasts());

        // A gap over 2 s starts the count again.
        reading(service, 600, 19.6f, 0f, 9.8f);
        reading(service, 600, 19.6f, 0f, 9.8f);
        reading(service, 2100, 19.6f, 0f, 9.8f);
        reading(service, 600, 19.6f, 0f, 9.8f);
        assertEquals(0, shakeBroadcasts());
        // A reading within 500 ms of the last shake is the same jolt.
        reading(service, 100, 19.6f, 0f, 9.8f);
        assertEquals(0, shakeBroadcasts());
        // This reading comes 600 ms after the last counted shake, which makes the third strong
        // shake and sends the first broadcast.
        reading(service, 500, 19.6f, 0f, 9.8f);
        assertEquals(1, shakeBroadcasts());
        // A fourth shake in the same run sends nothing more.
        reading(service, 600, 19.6f, 0f, 9.8f);
        assertEquals(1, shakeBroadcasts());
    }

    @Test
    public void serviceStartedAgainAfterTheTaskIsRemovedListensAndAShakeOpensWhatsApp() {
        install("com.whatsapp");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isShakeGestureOn", true).commit();
        Intent start = new Intent(app, ServiceGesture.class).setAction("ACTION_STARTFOREGROUND");
        ServiceGesture service = Robolectric.buildService(ServiceGesture.class, start).create().startCommand(0, 1).get();
        // Removing the task makes the service ask to be started again, and the next started
        // service intent is that request.
        service.onTaskRemoved(new Intent());

        Intent again = shadowOf(app).getNextStartedService();
        // The restarted instance gets a new startId and must register its own listener and go back
        // into the foreground.
        ServiceGesture restarted = Robolectric.buildService(ServiceGesture.class, again).create().startCommand(0, 2).get();
        assertTrue(shadowOf(sensors).hasListener(restarted.shakeListener));
        assertEquals(1, shadowOf(restarted).getLastForegroundNotificationId());
        for (int shake = 0; shake < 3; shake++) {
            // The vector (2,2,1) in g has length 3, well above the shake level; three of them 600
            // ms apart reach the count.
            reading(restarted, 600, 19.6f, 19.6f, 9.8f);
        }
        // Idling runs whatever the third shake posted to the main looper before the launched
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.whatsapp", shadowOf(app).getNextStartedActivity().getPackage());
    }

    @Test
    public void stickyRestartListensAgainAndAnotherStartReplacesTheListener() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // No start intent is given here, so the only start comes from the null-intent call below.
        ServiceGesture service = Robolectric.buildService(ServiceGesture.class).create().get();
        // A sticky restart brings no intent.
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(sensors).hasListener(service.shakeListener));
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());

        // Another start, as each visit to the shake screen sends, takes the place of the first.
        ServiceGesture.ShakeListener first = service.shakeListener;
        service.onStartCommand(new Intent(app, ServiceGesture.class).setAction("ACTION_STARTFOREGROUND"), 0, 2);
        // The first listener is unregistered when the second start replaces it, so only one
        // listener feeds the count.
        assertFalse(shadowOf(sensors).hasListener(first));
        assertTrue(shadowOf(sensors).hasListener(service.shakeListener));
    }

    private String openedByShake() {
        // The receiver is called directly with the shake action, so no registration or broadcast
        // delivery is involved.
        new ShakeGestureReceiver().onReceive(app, new Intent("key_shake_detector"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A null result means no launch happened and is passed on as null.
        return opened == null ? null : opened.getPackage();
    }

    @Test
    public void receiverOpensWhatsAppElseBusinessElseNothing() {
        // With neither package installed, the shake opens nothing.
        assertNull(openedByShake());
        install("com.whatsapp.w4b");
        assertEquals("com.whatsapp.w4b", openedByShake());
        install("com.whatsapp");
        // Once both are installed, com.whatsapp is preferred, the same order the empty message
        // sender uses.
        assertEquals("com.whatsapp", openedByShake());
        // Another broadcast opens nothing.
        new ShakeGestureReceiver().onReceive(app, new Intent("other"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
