/*
 * Closes ShakeOpenActivity once the ad flow reports back, for any status. Calling
 * overridePendingTransition(0, 0) after finish() turns off the exit transition animation.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.ShakeOpenActivity;

public final class ShakeOpenFinishCallback implements MyApplicationWeb.AdResultListener {
    public final ShakeOpenActivity owner;

    public ShakeOpenFinishCallback(ShakeOpenActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        owner.finish();
        owner.overridePendingTransition(0, 0);
    }
}
