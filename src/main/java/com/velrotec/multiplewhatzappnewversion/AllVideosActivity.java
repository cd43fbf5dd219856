package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.os.RemoteException;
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzagy;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import app.media.VideoRepository;
import app.navigation.AllVideosCloser;
import app.navigation.VideoItemPlayOpener;
import app.navigation.VideoPlayOpener;
import app.ads.v2.WebAdManager;
import e.h.a.model.VideoItem;

import e.d.b.b.a.k;
import e.d.b.b.a.r;
import e.d.b.b.g.a.i1;
import e.d.b.b.g.a.j1;

import java.util.ArrayList;

public class AllVideosActivity extends AppCompatActivity {

    public ArrayList<Object> videos = new ArrayList<>();
    public RecyclerView videoList;
    public VideoAdapter adapter;

    // Inserts a native ad at the given position: a preloaded one if available, otherwise a freshly requested one
    public final void insertAdAt(final int index) {
        DetailAppWeb detailData;
        try {
            detailData = MyApplicationWeb.getInstance().getAppDetails();
            if (WebAdManager.primaryNativeAd != null) {
                // A preloaded ad was delivered, so its retry counter starts over.
                WebAdManager.primaryNativeRetryCount = 0;
                videos.add(index, WebAdManager.primaryNativeAd);
                // The slot is cleared before the reload so the same ad object is never placed in
                // the list twice.
                WebAdManager.primaryNativeAd = null;
                WebAdManager.requester.loadPrimaryNativeAd(this);

            } else if (WebAdManager.secondaryNativeAd != null) {
                WebAdManager.secondaryNativeRetryCount = 0;
                videos.add(index, WebAdManager.secondaryNativeAd);
                WebAdManager.secondaryNativeAd = null;
                WebAdManager.requester.loadSecondaryNativeAd(this);

            } else {
                // This switch only blocks fresh requests; preloaded ads above are still inserted
                // while it is off.
                if (MyApplicationWeb.getInstance().isAdSwitchOff()) return;

                if (detailData != null) {
                    // Both a null and an empty unit id skip the request.
                    if (detailData.getNativeAdUnitId() != null && !TextUtils.isEmpty(detailData.getNativeAdUnitId())) {
                        e.d.b.b.a.d_2.a builder = new e.d.b.b.a.d_2.a(this, detailData.getNativeAdUnitId());
                        builder.b(new e.d.b.b.a.a0.a.c_2() {
                            @Override
                            public void a(e.d.b.b.a.a0.a ad) {
                                // Runs when the requested ad arrives, so it lands at the index
                                // that was current when insertAdAt was called. The adapter is then
                                // told its data changed.
                                videos.add(index, ad);
                                // notify the list that its data changed
                                adapter.a_4.b();
                            }
                        });
                        r.a videoOptionsBuilder = new r.a();
                        videoOptionsBuilder.a = true;
                        r videoOptions = new r(videoOptionsBuilder);
                        try {
                            builder.b.W2(new zzagy(4, false, -1, false, 1, new zzady(videoOptions), false, 0));
                        } catch (RemoteException ex) {
                            e.d.b.b.c.a.H2("Failed to specify native ad options", ex);
                        }
                        // Load failures are ignored, so no ad is added for this position and
                        // nothing is retried here.
                        builder.c(new e.d.b.b.a.b() {
                            @Override
                            public void c(k error) {
                            }
                        });

                        e.d.b.b.a.d_2 adLoader = builder.a();

                        i1 builder1 = new i1();
                        builder1.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        j1 request = new j1(builder1);
                        try {
                            adLoader.c.V(adLoader.a_4.a(adLoader.b, request));
                        } catch (RemoteException ex) {
                            e.d.b.b.c.a.y2("Failed to load ad.", ex);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }


    @Override
    public void onBackPressed() {
        // Back navigation is routed through showFbInterstitialAd with an AllVideosCloser, not the
        // default finish.
        MyApplicationWeb.getInstance().showFbInterstitialAd(AllVideosActivity.this, (new AllVideosCloser(this)));
    }


    /**
     * Holds videos and native ads in one list; the two kinds are told apart by their runtime type.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.x> {

        public ArrayList<Object> items;
        public boolean showButton;

        @Override
        public int c(int position) {
            if (items.get(position) instanceof e.d.b.b.a.a0.a) {
                return 1;
            } else
                return 0;
        }


        public class VideoViewHolder extends RecyclerView.x {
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


        public class NativeAdViewHolder extends RecyclerView.x {

            public NativeAdView adView;

            /**
             * Both ad layouts inflated in e must contain these ids, since the views are registered
             * on the NativeAdView.
             */
            public NativeAdViewHolder(View itemView) {
                super(itemView);
                RelativeLayout backBanner = itemView.findViewById(R.id.rlBackBanner);
                adView = itemView.findViewById(R.id.ad_view);

                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                // The button style follows the same isOpenAdEnabled flag that chose the layout.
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
        public RecyclerView.x e(ViewGroup parent, int viewType) {
            View v;
            // The ad layout is chosen from isOpenAdEnabled each time a holder is created.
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
        public void d(RecyclerView.x hol, int position) {
            // Every item that is not a native ad must be a VideoItem, or the cast below fails.
            if (c(position) != 1) {
                final VideoViewHolder holder = (VideoViewHolder) hol;
                final VideoItem videoItem = (VideoItem) items.get(position);
                holder.titleView.setText(videoItem.videoName.toString());
                e.c.a.b.d(getApplicationContext()).l(videoItem.videoPath).y(holder.thumbView);
                hol.a_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplicationWeb.getInstance().showInterstitialAd(AllVideosActivity.this, new VideoPlayOpener(this, videoItem));
                    }
                });
                // showButton is fixed when the adapter is built, so every row uses the same
                // visibility.
                if (showButton) {
                    holder.openButton.setVisibility(View.VISIBLE);
                } else {
                    holder.openButton.setVisibility(View.GONE);
                }
                // Listeners are set on every bind so a recycled holder opens its current item, not
                // an earlier one.
                holder.openButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplicationWeb.getInstance().showInterstitialAd(AllVideosActivity.this, new VideoItemPlayOpener(this, videoItem));
                    }
                });
            } else {
                final e.d.b.b.a.a0.a nativeAd = (e.d.b.b.a.a0.a) items.get(position);
                NativeAdViewHolder adViewHolder = (NativeAdViewHolder) hol;

                WebAdManager.requester.populateAdView(nativeAd, adViewHolder.adView);

            }
        }

        @Override
        public int a() {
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
        videoList.setLayoutManager(new LinearLayoutManager(1, false));
        videos = VideoRepository.getAllVideos(this);
        // Ads go after every three videos when all are available at once. With 13 videos the order
        // is 3 videos, ad, 3 videos, ad, 3 videos, ad, 4 videos. Inline ads replace the banner,
        // and lists of 4 or fewer show only the banner.
        if (videos.size() > 12) {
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
        // Ads inserted above are already in the list that is handed to the adapter.
        adapter = new VideoAdapter(videos, MyApplicationWeb.getInstance().isOpenAdEnabled());
        videoList.setAdapter(adapter);

    }
}
