/*
 * Completion callback that asks the splash screen to schedule its first activity. Any exception,
 * including one from a null splash instance, is swallowed, and the constructor argument is
 * ignored.
 */
package app.ads.v2;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.SplashActivity;

public class SplashDismissCallback implements MyApplicationWeb.SimpleCallback {
    @Override
    public void onComplete() {
        try {
            SplashActivity.instance.scheduleFirstActivity();
        } catch (Exception ignored) {}
    }

    public SplashDismissCallback(InterstitialAdLoadCallback loadCallback) {}
}
