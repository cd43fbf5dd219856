package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.DecorativeTextActivity;
import com.velrotec.multiplewhatzappnewversion.MoreToolsDecorativeRowClick;

/**
 * Row-click path to the decorative text screen. It opens from the owner's activity whatever the ad
 * result string holds.
 */
public final class DecorativeTextMenuOpener implements MyApplicationWeb.AdResultListener {

    public final MoreToolsDecorativeRowClick owner;

    public DecorativeTextMenuOpener(MoreToolsDecorativeRowClick owner) {
        this.owner = owner; }

    @Override
    public final void onAdResult(String result) {
        MoreToolsDecorativeRowClick o = this.owner;
        Intent intent = new Intent(o.activity, DecorativeTextActivity.class);
        o.activity.startActivity(intent); }}
