/*
 * Ad-result callback owned by MainActivity: when the ad flow reports back it starts NameActivity.
 * The status string is ignored, so the user moves on whatever the ad's outcome was.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainActivity;
import com.velrotec.multiplewhatzappnewversion.NameActivity;

public final class MainEOpenNameCallback implements MyApplicationWeb.AdResultListener {
    public final MainActivity owner;

    public MainEOpenNameCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdResult(String status) {
        Intent intent = new Intent(owner, NameActivity.class);
        owner.startActivity(intent);
    }
}
