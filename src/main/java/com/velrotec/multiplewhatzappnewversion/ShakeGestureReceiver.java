/*
 * Reacts to the "key_shake_detector" broadcast by starting the launch intent of one of two
 * packages, checked with WebAdManager.isPackageInstalled in a fixed order so the first wins; with
 * neither installed it returns quietly.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.v2.WebAdManager;

public class ShakeGestureReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        Intent launchIntentForPackage;
        try {
            if (intent != null && intent.getAction().equals("key_shake_detector")) {
                if (WebAdManager.isPackageInstalled(context, "com.whatsapp")) {
                    launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                } else if (!WebAdManager.isPackageInstalled(context, "com.whatsapp.w4b")) {
                    return;
                } else {
                    launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
                }
                // A null launch intent or a failed start throws, and the catch swallows it.
                context.startActivity(launchIntentForPackage);
            }
        } catch (Exception ignored) {
        }
    }
}
