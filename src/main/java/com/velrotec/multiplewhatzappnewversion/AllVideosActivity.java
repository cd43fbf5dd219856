/*
 * Shows the device's videos, as loaded by VideoRepository, in a vertical list and mixes native ads
 * into that same list at fixed positions once it is long enough; shorter lists get a banner
 * instead. insertAdAt takes a ready ad from WebAdManager's shared static slots and asks for a
 * refill, or else requests one through AdLoader and adds it when it arrives. VideoAdapter holds
 * the same list object as the activity, so ads added later show up once the adapter is notified.
 * Going back and tapping a video both go through MyApplicationWeb's interstitial calls, which are
 * handed the navigation object to use.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import app.media.VideoRepository;
import app.navigation.AllVideosCloser;
import app.navigation.VideoItemPlayOpener;
import app.navigation.VideoPlayOpener;
import app.ads.v2.WebAdManager;
import e.h.a.model.VideoItem;

import java.util.ArrayList;

public class AllVideosActivity extends AppCompatActivity {

    /**
     * Holds VideoItem and NativeAd objects together; the adapter keeps a reference to this same
     * list rather than a copy.
     */
    public ArrayList<Object> videos = new ArrayList<>();
    public RecyclerView videoList;
    public VideoAdapter adapter;

    // Inserts a native ad at the given position: a preloaded one if available, otherwise a freshly requested one
    public final void insertAdAt(final int index) {
        // The primary slot is tried first, then the secondary slot, and only then a fresh request;
        // the fresh request adds nothing right away.
        DetailAppWeb detailData;
        try {
            detailData = MyApplicationWeb.getInstance().getModelDetailApp();
            if (WebAdManager.primaryNativeAd != null) {
                WebAdManager.primaryNativeRetryCount = 0;
                videos.add(index, WebAdManager.primaryNativeAd);
                // The slot is cleared before the refill request so the same ad object cannot be
                // placed in the list twice.
                WebAdManager.primaryNativeAd = null;
                WebAdManager.requester.loadPrimaryNativeAd(this);

            } else if (WebAdManager.secondaryNativeAd != null) {
                WebAdManager.secondaryNativeRetryCount = 0;
                videos.add(index, WebAdManager.secondaryNativeAd);
                WebAdManager.secondaryNativeAd = null;
                WebAdManager.requester.loadSecondaryNativeAd(this);

            } else {
                // With the ad switch off and no preloaded ad, this position simply gets no ad.
                if (MyApplicationWeb.getInstance().isAdSwitchOff()) return;

                if (detailData != null) {
                    // TextUtils.isEmpty is also true for null, so this skips the request when
                    // there is no unit id or it is empty.
                    if (detailData.getNativeAdUnitId() != null && !TextUtils.isEmpty(detailData.getNativeAdUnitId())) {
                        AdLoader.Builder builder = new AdLoader.Builder(this, detailData.getNativeAdUnitId());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd ad) {
                                // The index is applied to the list as it is when the ad arrives,
                                // after any ads that landed earlier have already shifted the later
                                // items.
                                videos.add(index, ad);
                                // notify the list that its data changed
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // Video assets in these native ads start muted.
                        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                            }
                        });

                        AdLoader adLoader = builder.build();

                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                }
            }
        } catch (Exception e) {
        }

    }


    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(AllVideosActivity.this, (new AllVideosCloser(this)));
    }


    /**
     * View type 1 marks a NativeAd row and 0 marks every other item, which is taken to be a
     * VideoItem.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<Object> items;
        /**
         * Decides whether each video row shows its open button; onCreate passes the
         * isOpenAdEnabled flag here.
         */
        public boolean showButton;

        @Override
        public int getItemViewType(int position) {
            if (items.get(position) instanceof NativeAd) {
                return 1;
            } else
                return 0;
        }


        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView thumbView;
            public Button openButton;

            public VideoViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.textVideoName);
                thumbView = itemView.findViewById(R.id.imageThumbVideoItem);
                openButton = itemView.findViewById(R.id.buttonOpenVideo);
            }


        }


        public class NativeAdViewHolder extends RecyclerView.ViewHolder {

            /**
             * Asset views are registered on the NativeAdView in the constructor, once per holder,
             * so binding only has to fill in the ad.
             */
            public NativeAdView adView;

            public NativeAdViewHolder(View itemView) {
                super(itemView);
                RelativeLayout backBanner = itemView.findViewById(R.id.rlBackBanner);
                adView = itemView.findViewById(R.id.ad_view);

                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                // The call-to-action background follows the same isOpenAdEnabled flag that picks
                // the ad card layout in onCreateViewHolder.
                if (MyApplicationWeb.getInstance().isOpenAdEnabled())
                    adView.findViewById(R.id.ad_call_to_action).setBackgroundResource(R.drawable.bg_ad_button1);
                else {
                    adView.findViewById(R.id.ad_call_to_action).setBackgroundResource(R.drawable.bg_ad_button2);
                }
            }
        }


        public VideoAdapter(ArrayList<Object> videos, boolean b) {
            items = videos;
            showButton = b;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            // Ad rows use the small-button card when open ads are enabled and the plain card
            // otherwise; every other type inflates a video row.
            if (viewType == 1) {

                if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    View adLayout = inflater.inflate(R.layout.banner_web_card_small_button, parent, false);
                    return new NativeAdViewHolder(adLayout);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    View adLayout = inflater.inflate(R.layout.banner_web_card, parent, false);
                    return new NativeAdViewHolder(adLayout);
                }
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_videos, parent, false);
                return new VideoViewHolder(v);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder hol, int position) {
            // Any item that is not a NativeAd is cast to VideoItem, so the list may hold only
            // these two types.
            if (getItemViewType(position) != 1) {
                final VideoViewHolder holder = (VideoViewHolder) hol;
                final VideoItem videoItem = (VideoItem) items.get(position);
                holder.titleView.setText(videoItem.videoName.toString());
                // The thumbnail is loaded by Glide straight from the video's file path.
                Glide.with(getApplicationContext()).load(videoItem.videoPath).into(holder.thumbView);
                // Tapping the row opens the video with VideoPlayOpener and the button uses
                // VideoItemPlayOpener; both go through showInterstitialAd first.
                hol.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplicationWeb.getInstance().showInterstitialAd(AllVideosActivity.this, new VideoPlayOpener(AllVideosActivity.this, videoItem));
                    }
                });
                // Visibility is set on every bind because holders are reused between rows.
                if (showButton) {
                    holder.openButton.setVisibility(View.VISIBLE);
                } else {
                    holder.openButton.setVisibility(View.GONE);
                }
                holder.openButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplicationWeb.getInstance().showInterstitialAd(AllVideosActivity.this, new VideoItemPlayOpener(AllVideosActivity.this, videoItem));
                    }
                });
            } else {
                final NativeAd nativeAd = (NativeAd) items.get(position);
                NativeAdViewHolder adViewHolder = (NativeAdViewHolder) hol;

                // Filling the ad assets is left to WebAdManager.requester.
                WebAdManager.requester.populateAdView(nativeAd, adViewHolder.adView);

            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_videos);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoList = findViewById(R.id.rvAllVideoList);
        videoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Replaces the empty list from the field initializer, so any ads must be inserted after
        // this line.
        videos = VideoRepository.getAllVideos(this);
        // With more than 12 videos, ads go in at indexes 3, 7 and 11 in ascending order. When all
        // three come from the preloaded slots, each insert shifts what follows, giving three
        // videos, an ad, three videos, an ad, three videos, an ad. For example, 10 videos take the
        // second branch (ads at 3 and 7), and 3 videos fall through to the banner.
        if (videos.size() > 12) {
            // The banner area is hidden whenever in-list ads are attempted, even if none are
            // actually added.
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            insertAdAt(3);
            insertAdAt(7);
            insertAdAt(11);
        } else if (videos.size() > 8) {
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            insertAdAt(3);
            insertAdAt(7);
        } else if (videos.size() > 4) {
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            insertAdAt(3);
        } else {
            WebAdManager.showBannerAd(AllVideosActivity.this, findViewById(R.id.framSmall),
                    findViewById(R.id.rlBanner));
        }
        // Ads that arrive later are added to the same list object and picked up through
        // notifyDataSetChanged.
        adapter = new VideoAdapter(videos, MyApplicationWeb.getInstance().isOpenAdEnabled());
        videoList.setAdapter(adapter);

    }
}
