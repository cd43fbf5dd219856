package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.MainMenuBListener;
import com.velrotec.multiplewhatzappnewversion.MoreAppsHomeActivity;

/**
 * Opens MoreAppsHomeActivity from the MainMenuBListener host once onAdResult fires; no extras are
 * passed.
 */
public final class OpenMoreAppsClick
implements MyApplicationWeb.AdResultListener {
    public final MainMenuBListener listener;

    public OpenMoreAppsClick(MainMenuBListener mainMenuBListener) {
        this.listener = mainMenuBListener;
    }

    @Override
    public final void onAdResult(String string) {
        // The host is not finished here.
        listener.this$0.startActivity(new Intent(listener.this$0, MoreAppsHomeActivity.class));
    }
}
