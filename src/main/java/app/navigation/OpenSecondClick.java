/*
 * When the ad flow reports back, starts SecondActivity from the held FirstActivity, whatever
 * string it receives.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.FirstActivity;
import com.velrotec.multiplewhatzappnewversion.SecondActivity;

public final class OpenSecondClick
implements MyApplicationWeb.AdResultListener {
    public final FirstActivity listener;

    public OpenSecondClick(FirstActivity firstActivityFirstLink) {
        this.listener = firstActivityFirstLink;
    }

    @Override
    public final void onAdResult(String string) {
        // FirstActivity is not finished, so pressing back from SecondActivity returns to it.
        listener.startActivity(new Intent(listener, SecondActivity.class));
    }
}
