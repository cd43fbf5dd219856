/*
 * Once the ad flow calls back, opens SecondActivity with the held FirstActivity as launch context,
 * ignoring the string result.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FirstActivity;
import com.velrotec.multiplewhatzappnewversion.SecondActivity;

public final class OpenSecondFromFirstClick
implements MyApplicationWeb.AdResultListener {
    public final FirstActivity listener;

    public OpenSecondFromFirstClick(FirstActivity firstActivityThirdLink) {
        this.listener = firstActivityThirdLink;
    }

    @Override
    public final void onAdResult(String string) {
        // No extras or flags are set, and FirstActivity stays on the back stack under
        // SecondActivity.
        listener.startActivity(new Intent(listener, SecondActivity.class));
    }
}
