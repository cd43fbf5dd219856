/*
 * Handles taps on the splash screen: repeat taps are dropped, the pending timeout is cancelled,
 * and an internet check either resumes loading or shows a toast.
 */
package app.navigation;

import android.view.View;
import android.widget.Toast;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.SplashActivity;

public class SplashClickListener implements View.OnClickListener {

    public final SplashActivity splash;

    public SplashClickListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        // Ignore taps within 1.2s of the previous one
        long now = System.currentTimeMillis();
        // With startTime 9500 and a tap at 10000, the 500 ms gap is under 1200, so the tap is
        // dropped and startTime is kept, measuring from the last accepted tap.
        if (now - splash.startTime < 1200L) return;
        splash.startTime = now;

        try {
            // Any exception is swallowed so the internet check below still runs.
            splash.timeoutHandler.removeCallbacks(splash.timeoutRunnable);
        } catch (Exception ignored) {
        }

        splash.new InternetCheckTask(new SplashActivity.InternetCheckCallback() {
            @Override
            public void onResult(boolean hasInternet) {
                if (hasInternet) {
                    // Cleared before the dialog is dismissed and the timeout and details fetch
                    // restart.
                    MyApplicationWeb.showAdOnStart = false;
                    splash.dismissDialog();
                    splash.startAdTimeout();
                    splash.fetchAppDetails();
                } else {
                    Toast.makeText(splash, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
