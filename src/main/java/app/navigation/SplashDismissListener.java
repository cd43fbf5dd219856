/*
 * Click handler that finishes the splash activity along with the activities below it in its task
 * that share its affinity, and then dismisses the activity's dialog.
 */
package app.navigation;

import android.view.View;

import com.velrotec.multiplewhatzappnewversion.SplashActivity;

public class SplashDismissListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
        activity.dialog.dismiss();
    }
}
