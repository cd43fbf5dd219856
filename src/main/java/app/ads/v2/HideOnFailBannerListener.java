/*
 * Hides a banner container when its ad fails to load. The flag given at construction picks
 * INVISIBLE, which keeps the container's space in the layout, or GONE, which collapses it; no
 * other ad event is handled.
 */
package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class HideOnFailBannerListener extends AdListener {
    public final RelativeLayout layout;
    public final boolean invisibleOnFail;

    public HideOnFailBannerListener(boolean invisibleOnFail, RelativeLayout relativeLayout) {
        super();
        this.invisibleOnFail = invisibleOnFail;
        this.layout = relativeLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (invisibleOnFail) {
            layout.setVisibility(View.INVISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
