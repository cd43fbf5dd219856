/*
 * Keeps a started service watching a motion sensor for shakes and broadcasting the
 * "key_shake_detector" action after three shakes in a short burst. The start action posts an
 * ongoing notification, registers the inner ShakeListener on the first sensor found and registers
 * a ShakeGestureReceiver for that action; the stop action drops the foreground state and stops the
 * service. ShakeListener sends the broadcast through the service's context, so the receiver
 * registered here handles it. onDestroy and onTaskRemoved send the start action again while
 * "isShakeGestureOn" is true, reading the preferences that onStartCommand loads, so a start must
 * have run before either.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import java.util.List;

public class ServiceGesture extends Service {


    public ShakeGestureReceiver shakeReceiver;
    /**
     * Null until the first start action; the null check before unregistering relies on that.
     */
    public SensorManager sensorManager;
    public ShakeListener shakeListener;
    public NotificationCompat.Builder notificationBuilder;

    public SharedPreferences preferences;

    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A sticky restart brings no intent; the service starts watching again.
        if (intent == null) {
            intent = new Intent("ACTION_STARTFOREGROUND");
        }

        try {
            // An intent with no action throws here and the outer catch swallows it, so nothing
            // gets registered for that start.
            if (intent.getAction().equals("ACTION_STARTFOREGROUND")) {
                NotificationManager mNotifyMgr =
                        (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                this.notificationBuilder = new NotificationCompat.Builder(this, (String) null);

                this.notificationBuilder.setContentTitle(getString(R.string.app_name));
                this.notificationBuilder.setContentText("Detect shake gesture...");
                this.notificationBuilder.setSmallIcon(R.drawable.notification_icon);
                NotificationCompat.Builder builder = this.notificationBuilder;
                builder.setPriority(1);


                long[] vibratePattern = {1000};
                builder.setVibrate(vibratePattern);
                NotificationCompat.Builder ongoingBuilder = this.notificationBuilder;
                ongoingBuilder.setVisibility(1);
                ongoingBuilder.setOngoing(true);
                this.notificationBuilder.setAutoCancel(false);
                // From O on, a channel must exist before the notification is posted, and
                // startForeground both posts it and keeps the service in the foreground; below O
                // the notification is only posted, under the same id 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("14", "My_Notifications", 4);
                    notificationChannel.setDescription("Channel description");
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(-65536);
                    notificationChannel.setVibrationPattern(new long[]{1000});
                    notificationChannel.enableVibration(true);
                    notificationChannel.setLockscreenVisibility(1);
                    mNotifyMgr.createNotificationChannel(notificationChannel);
                    this.notificationBuilder.setChannelId("14");
                    startForeground(1, this.notificationBuilder.build());
                } else {
                    this.notificationBuilder.setChannelId("14");
                    mNotifyMgr.notify(1, this.notificationBuilder.build());
                }
                try {
                    // A repeated start replaces the listener and receiver of the one before.
                    if (this.sensorManager != null) {
                        this.sensorManager.unregisterListener(this.shakeListener);
                    }
                    this.shakeListener = new ShakeListener(this);
                    this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                    // Only the first sensor of the requested type is used; when the list is empty
                    // no listener is registered, but the notification and receiver setup still
                    // run.
                    List<Sensor> sensors = this.sensorManager.getSensorList(1);
                    if (sensors.size() > 0) {
                        this.sensorManager.registerListener(this.shakeListener, sensors.get(0), 1);
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (this.shakeReceiver != null) {
                        unregisterReceiver(this.shakeReceiver);
                    }
                    this.shakeReceiver = new ShakeGestureReceiver();
                } catch (Exception ignored) {
                }
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("key_shake_detector");
                registerReceiver(this.shakeReceiver, intentFilter);



            } else if (intent.getAction().equals("ACTION_STOPFOREGROUND")) {
                // stopSelfResult stops the service only if startId is the most recent start, so a
                // later start request keeps it alive.
                stopForeground(true);
                stopSelfResult(startId);
            }

        } catch (Exception ignored) {
        }

        return START_STICKY;
    }

    public void onDestroy() {
        // The default here is true, so a missing key still makes the service restart itself.
        boolean shakeGestureOn = this.preferences.getBoolean("isShakeGestureOn", true);

        try {
            // Restart the service while the shake gesture stays enabled
            if (shakeGestureOn) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(getApplicationContext(), getClass());
                    intent.setAction("ACTION_STARTFOREGROUND");
                    intent.setPackage(getPackageName());
                    startForegroundService(intent);
                } else {
                    Intent intent2 = new Intent(getApplicationContext(), getClass());
                    intent2.setAction("ACTION_STARTFOREGROUND");
                    intent2.setPackage(getPackageName());
                    startService(intent2);
                }
            }
            // The sensor listener and receiver are released after the restart request is sent; an
            // exception anywhere in the block skips the rest, but super.onDestroy still runs.
            this.sensorManager.unregisterListener(this.shakeListener);
            unregisterReceiver(this.shakeReceiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }


    /**
     * Called when the app's task is removed; it sends the same start action as onDestroy while the
     * preference is on.
     */
    public void onTaskRemoved(Intent intent) {

        boolean shakeGestureOn = this.preferences.getBoolean("isShakeGestureOn", true);
        if (shakeGestureOn) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent2 = new Intent(getApplicationContext(), getClass());
                    intent2.setAction("ACTION_STARTFOREGROUND");
                    intent2.setPackage(getPackageName());
                    startForegroundService(intent2);
                } else {
                    Intent intent3 = new Intent(getApplicationContext(), getClass());
                    intent3.setAction("ACTION_STARTFOREGROUND");
                    intent3.setPackage(getPackageName());
                    startService(intent3);
                }
            } catch (Exception ignored) {
            }

        }


        super.onTaskRemoved(intent);
    }

    public class ShakeListener implements SensorEventListener {
        /**
         * Shakes counted in the current burst; reset when more than 2000 ms pass between counted
         * shakes.
         */
        public int shakeCount;

        public Context context;


        public long lastShakeTime;

        public ShakeListener(Context context) {
            this.context = context;
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent sensorEvent) {
            float[] values = sensorEvent.values;
            // Dividing by standard gravity turns m/s² into g: a reading of (19.6, 9.8, 9.8) gives
            // about (2, 1, 1), a magnitude near 2.45 that passes the test, while a device at rest
            // reads about 1.
            float gForceX = values[0] / 9.80665f;
            float gForceY = values[1] / 9.80665f;
            float gForceZ = values[2] / 9.80665f;
            // A shake counts above 2g; the third shake in a row sends the broadcast
            if (((float) Math.sqrt((double) (((gForceX * gForceX) + (gForceY * gForceY)) + (gForceZ * gForceZ)))) > 2.0f) {
                long currentTimeMillis = System.currentTimeMillis();
                // Readings within 500 ms of the last counted shake are ignored, so one physical
                // shake spread over several samples counts once.
                if (this.lastShakeTime + 500 <= currentTimeMillis) {
                    // Example: counted shakes at 0, 600 and 1300 ms give counts 1, 2 and 3 and one
                    // broadcast; a next one at 3400 ms, 2100 ms later, resets and counts as 1.
                    if (this.lastShakeTime + 2000 < currentTimeMillis) {
                        this.shakeCount = 0;
                    }
                    this.lastShakeTime = currentTimeMillis;
                    this.shakeCount++;
                    // The test is equality, so one broadcast per burst: a fourth shake at 1900 ms
                    // makes the count 4 and sends nothing until a gap over 2000 ms resets it.
                    if (3 == this.shakeCount) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("key_shake_detector");
                            // An implicit broadcast by action only, caught by the receiver
                            // registered in onStartCommand and by any other receiver registered
                            // for the same action.
                            this.context.sendBroadcast(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }
}
