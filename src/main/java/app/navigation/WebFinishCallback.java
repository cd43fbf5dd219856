/*
 * Closes WebActivity when the ad flow reports back, whatever the status. Calling
 * overridePendingTransition(0, 0) right after finish() suppresses the exit animation.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.WebActivity;

public final class WebFinishCallback implements MyApplicationWeb.AdResultListener {
    public final WebActivity owner;

    public WebFinishCallback(WebActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        owner.finish();
        owner.overridePendingTransition(0, 0);
    }
}
