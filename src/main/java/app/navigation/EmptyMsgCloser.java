/*
 * Finishes an EmptyMsgActivity when its ad result arrives and skips the closing animation; the
 * result string has no effect.
 */
package app.navigation;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.EmptyMsgActivity;

public final class EmptyMsgCloser implements MyApplicationWeb.AdResultListener {

    public final EmptyMsgActivity activity;

    public EmptyMsgCloser(EmptyMsgActivity activity) {
        this.activity = activity; }

    @Override
    public final void onAdResult(String result) {
        EmptyMsgActivity a = this.activity;
        a.finish();
        // 0, 0 gives no transition for the finish just requested.
        a.overridePendingTransition(0, 0); }}
