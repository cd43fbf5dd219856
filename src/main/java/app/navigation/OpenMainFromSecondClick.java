/*
 * When the ad flow reports back, starts MainActivity with the held SecondActivity as context,
 * ignoring the string.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivity;
import com.velrotec.multiplewhatzappnewversion.SecondActivity;

public final class OpenMainFromSecondClick
implements MyApplicationWeb.AdResultListener {
    public final SecondActivity activity;

    public OpenMainFromSecondClick(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public final void onAdResult(String string) {
        // The source screen is left open on the back stack, since nothing here finishes it.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
