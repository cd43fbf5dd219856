/*
 * Sends a retry tap on a video entry through an interstitial ad, hosted by the adapter's fragment
 * activity, with a PlayVideoFromItemClick built from this listener and the item as callback.
 */
package app.navigation;

import android.view.View;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.VideoFragment;

import e.h.a.model.VideoItem;

public class VideoFragmentRetryClickListener implements View.OnClickListener {

    public final VideoFragment.VideoAdapter fragment;
    public final VideoItem item;

    public VideoFragmentRetryClickListener(VideoFragment.VideoAdapter fragment, VideoItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener and item are handed on unchanged; getActivity is null if the fragment is
        // detached.
        MyApplicationWeb.getInstance().showInterstitialAd(
                fragment.videoFragment.getActivity(),
                new PlayVideoFromItemClick(this, item)
        );
    }
}
