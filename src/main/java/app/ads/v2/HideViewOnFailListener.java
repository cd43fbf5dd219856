package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * On load failure, removes the container from the layout with GONE.
 */
public final class HideViewOnFailListener extends e.d.b.b.a.b {
    public final RelativeLayout layout;

    public HideViewOnFailListener(RelativeLayout relativeLayout) {
        super();
        this.layout = relativeLayout;
    }

    @Override
    public void c(e.d.b.b.a.k loadAdError) {
        g.i.b.g_2.e(loadAdError, "loadAdError");
        layout.setVisibility(View.GONE);
    }
}
