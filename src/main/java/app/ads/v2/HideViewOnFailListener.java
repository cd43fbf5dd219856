/*
 * Collapses a container with GONE when its ad fails to load, so the layout stops reserving space
 * for it; no other ad event is handled.
 */
package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class HideViewOnFailListener extends AdListener {
    public final RelativeLayout layout;

    public HideViewOnFailListener(RelativeLayout relativeLayout) {
        super();
        this.layout = relativeLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        layout.setVisibility(View.GONE);
    }
}
