/*
 * Routes a tap on a video entry through an interstitial ad: the adapter's fragment activity hosts
 * the ad, and a PlayVideoClick built from this listener and the item is the callback.
 */
package app.navigation;

import android.view.View;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.VideoFragment;

import e.h.a.model.VideoItem;

public class VideoFragmentClickListener implements View.OnClickListener {

    public final VideoFragment.VideoAdapter fragment;
    public final VideoItem item;

    public VideoFragmentClickListener(VideoFragment.VideoAdapter fragment, VideoItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // getActivity returns null when the fragment is not attached to an activity.
        MyApplicationWeb.getInstance().showInterstitialAd(
                fragment.videoFragment.getActivity(),
                new PlayVideoClick(this, item)
        );
    }
}
