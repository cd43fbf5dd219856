package app.ads.v2;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * On load failure, hides the container: INVISIBLE keeps its space in the layout, GONE removes it.
 */
public final class HideOnFailBannerListenerB extends e.d.b.b.a.b {
    public final boolean invisibleOnFail;
    public final RelativeLayout layout;

    public HideOnFailBannerListenerB(boolean invisibleOnFail, RelativeLayout relativeLayout) {
        super();
        this.invisibleOnFail = invisibleOnFail;
        this.layout = relativeLayout;
    }

    @Override
    public void c(e.d.b.b.a.k loadAdError) {
        g.i.b.g_2.e(loadAdError, "loadAdError");
        if (invisibleOnFail) {
            layout.setVisibility(View.INVISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
