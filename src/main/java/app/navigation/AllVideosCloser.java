/*
 * Closes an AllVideosActivity once its ad result callback fires, ignoring the result string, and
 * suppresses the exit animation.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideosActivity;

public final class AllVideosCloser implements MyApplicationWeb.AdResultListener {

    public final AllVideosActivity activity;

    public AllVideosCloser(AllVideosActivity activity) {
        this.activity = activity; }

    @Override
    public final void onAdResult(String result) {
        AllVideosActivity a = this.activity;
        a.finish();
        // Passing 0, 0 right after finish replaces the closing transition with none.
        a.overridePendingTransition(0, 0); }}
