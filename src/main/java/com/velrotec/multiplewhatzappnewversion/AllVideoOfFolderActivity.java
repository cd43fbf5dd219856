/*
 * Shows the device videos whose file path contains a folder name passed in through the launching
 * intent, with native ads mixed into the list. onCreate queries the media store for every external
 * video, keeps only matching paths and known extensions, and stores them in videoList. It then
 * calls insertAd at fixed positions, or shows a banner when the list is short. insertAd takes a
 * preloaded ad from WebAdManager's shared static slots, or loads one itself, and writes into the
 * same list object that VideoListAdapter renders. The adapter draws both VideoItem rows and
 * NativeAd rows from that one list.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import app.navigation.AllVideoFinishListener;
import app.navigation.VideoPlayClickListener;
import app.navigation.VideoPlayFolderListener;
import app.ads.v2.WebAdManager;
import e.h.a.model.VideoItem;

import java.util.ArrayList;

public class AllVideoOfFolderActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Holds VideoItem and NativeAd objects side by side; onCreate replaces it with the filtered
     * list, and that same object is handed to the adapter, so later ad insertions show up after a
     * notify.
     */
    public ArrayList<Object> videoList = new ArrayList<>();
    public VideoListAdapter adapter;
    public TextView titleView;

    /**
     * Tries the primary cached ad first, then the secondary cached ad, and only then a live
     * request; any exception is swallowed, leaving the list unchanged.
     */
    public final void insertAd(int index){
        try {
            DetailAppWeb detailAppWeb =
                    MyApplicationWeb.getInstance().getModelDetailApp();
            // Taking the ad clears the shared slot, so a later call can't insert the same NativeAd
            // again; the reload request refills the slot for the next call.
            if (WebAdManager.primaryNativeAd != null) {
                // Reset Retry Count
                WebAdManager.primaryNativeRetryCount = 0;
                // Add ad to list
                videoList.add(index, WebAdManager.primaryNativeAd);
                WebAdManager.primaryNativeAd = null;
                WebAdManager.requester.loadPrimaryNativeAd(this);
            } else if (WebAdManager.secondaryNativeAd != null) {
                WebAdManager.secondaryNativeRetryCount = 0;
                // Add ad to list
                videoList.add(index, WebAdManager.secondaryNativeAd);
                WebAdManager.secondaryNativeAd = null;
                WebAdManager.requester.loadSecondaryNativeAd(this);
            } else {
                // The switch only blocks the live request; ads already cached in WebAdManager are
                // still inserted above.
                if (MyApplicationWeb.getInstance().isAdSwitchOff()) {
                    return;
                }
                // A live request needs a non-empty native unit id from the app details; without
                // one no ad is added.
                if (detailAppWeb != null && detailAppWeb.getNativeAdUnitId() != null
                        && !TextUtils.isEmpty(detailAppWeb.getNativeAdUnitId())) {
                    AdLoader.Builder builder =
                            new AdLoader.Builder(this, detailAppWeb.getNativeAdUnitId());
                    builder.forNativeAd(
                            new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                    // Add ad to list
                                    videoList.add(index, unifiedNativeAd);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                    // Video ads start muted so they don't play sound inside the scrolling list.
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                    builder.withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions).build());

                    // A failed load is ignored, so that slot simply stays without an ad.
                    builder.withAdListener(
                            new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                }
                            });
                    AdLoader adLoader = builder.build();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }
            }
        }
        catch(Exception e){

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video_of_folder);

        View buttonBack = findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back button goes through the same interstitial path as the system
                // back key.
                onBackPressed();
            }
        });

        Intent intentTemp = getIntent();
        // The folder name is used both as the screen title and as the path segment that videos
        // must contain.
        String folderName=intentTemp.getStringExtra("folder_name");
        titleView = findViewById(R.id.titleVideoFolder);
        recyclerView = findViewById(R.id.rvAllVideoList);

        titleView.setText(folderName);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
        ));

        ArrayList<Object> videoItemList = new ArrayList<>();
        try {
            Cursor audiocursor;
            try{
                // Only the file path and display name are read; the query has no selection, so all
                // external videos come back and filtering happens in Java.
                String[] projection = new String[] { MediaStore.Video.Media.DATA,MediaStore.Video.Media.DISPLAY_NAME};
                audiocursor = getApplicationContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection, null,null,null);

                try{
                    // The result of moveToFirst isn't checked. On an empty cursor the loop body
                    // still runs once, getString throws, and the inner catch drops that pass. A
                    // null cursor throws here and the outer catch prints the trace.
                    audiocursor.moveToFirst();
                    do {
                        try{
                            String data = audiocursor.getString(audiocursor
                                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            // The match is case-sensitive and can occur anywhere in the path. With
                            // folderName "Movies", "/sdcard/Movies/a.mp4" and
                            // "/sdcard/Movies/Sub/a.avi" both match, while "/sdcard/Movies/a.MP4"
                            // does not.
                            if ((data.contains("/"+folderName+"/")) &&  (data.endsWith(".mp4")  || data.endsWith(".mkv")
                                    ||  data.endsWith(".f4v")  || data.endsWith(".3gp") ||  data.endsWith(".avi")
                                    ||  data.endsWith(".mkv") )) {

                                String displayName= audiocursor.getString(audiocursor
                                        .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                                videoItemList.add(new VideoItem(
                                        displayName,
                                        data
                                ));
                            }
                        }
                        catch(Exception e){

                        }

                    } while (audiocursor.moveToNext());
                        audiocursor.close();

                }catch(Exception e){e.printStackTrace();}

            }
            catch(Exception e){

            }


        }
        catch(Exception e){

        }
        // From here on the ads go into this filtered list, not into the original empty field list.
        videoList=videoItemList;

        // Insert Ads
        if (videoList.size() > 12) {
            // The banner is hidden as soon as inline ads are requested, even if none ends up being
            // inserted.
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            insertAd(3);
            insertAd(7);
            insertAd(11);
        } else if (videoList.size() > 8) {
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            insertAd(3);
            insertAd(7);
        } else if (videoList.size() > 4) {
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            insertAd(3);
        } else {
            WebAdManager.showBannerAd(this,(FrameLayout) findViewById(R.id.framSmall),(RelativeLayout) findViewById(R.id.rlBanner));
        }


        // The same flag decides whether each video row shows its open button.
        boolean openAd = MyApplicationWeb.getInstance().isOpenAdEnabled();
        adapter = new VideoListAdapter(videoList, openAd);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen first offers an interstitial; AllVideoFinishListener receives this
        // activity for what happens after it.
        MyApplicationWeb.getInstance().showFbInterstitialAd(this,new AllVideoFinishListener(this));
    }


    /**
     * Renders the shared mixed list; view type 1 marks NativeAd entries and type 0 covers
     * everything else, which onBindViewHolder casts to VideoItem.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<Object> items;
        public boolean showButtons = false;

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof NativeAd ? 1 : 0;
        }

        public VideoListAdapter(ArrayList<Object> _items, boolean _showButtons) {
            items = _items;
            showButtons = _showButtons;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != 1) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_all_videos, parent, false);
                return new VideoViewHolder(itemView);
            } else {
                View itemView = null;
                // The ad card layout is picked when the holder is created, so a change to the flag
                // only affects holders created afterwards.
                if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.banner_web_card_small_button, parent, false);
                } else {
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.banner_web_card, parent, false);
                }
                return new AdViewHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The type is read again here so the holder and the item are cast to matching classes.
            int viewType = getItemViewType(position);
            if (viewType != 1) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                VideoItem item = (VideoItem) items.get(position);
                videoViewHolder.videoNameView.setText(item.videoName.toString());

                // Glide loads the thumbnail straight from the video's file path, using the
                // application context rather than the activity.
                Glide.with(getApplicationContext())
                        .load(item.videoPath)
                        .into(videoViewHolder.thumbView);

                videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the row and tapping the open button both show an interstitial
                        // first, but they hand different listeners the same VideoItem.
                        MyApplicationWeb.getInstance().showInterstitialAd(AllVideoOfFolderActivity.this,
                                new VideoPlayClickListener(AllVideoOfFolderActivity.this,item));
                    }
                });
                // Visibility is set on every bind because recycled holders keep their previous
                // state.
                videoViewHolder.openButton.setVisibility(showButtons ? View.VISIBLE : View.GONE);
                videoViewHolder.openButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplicationWeb.getInstance().showInterstitialAd(AllVideoOfFolderActivity.this,
                                new VideoPlayFolderListener(AllVideoOfFolderActivity.this,item));
                    }
                });
            } else {
                NativeAd item = (NativeAd) items.get(position);
                NativeAdView adView = ((AdViewHolder) holder).nativeAdView;
                // WebAdManager fills the registered asset views from the ad object.
                WebAdManager.requester.populateNativeAdView(item,adView);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbView;
            public TextView videoNameView;
            public Button openButton;

            public VideoViewHolder(View itemView) {
                super(itemView);
                videoNameView = itemView.findViewById(R.id.textVideoName);
                thumbView = itemView.findViewById(R.id.imageThumbVideoItem);
                openButton = itemView.findViewById(R.id.buttonOpenVideo);
            }
        }

        // Holds each Native Ad
        public class AdViewHolder extends RecyclerView.ViewHolder {
            public NativeAdView nativeAdView;

            public AdViewHolder(View view) {
                super(view);
                RelativeLayout relativeLayout = view.findViewById(R.id.rlBackBanner);
                // Root
                nativeAdView = view.findViewById(R.id.ad_view);
                // Registers each asset view with the NativeAdView so the ads SDK knows which views
                // hold the icon, headline, body and call to action.
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));

                // Call To Action Button
                if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
                    // Set 1
                    nativeAdView
                            .findViewById(R.id.ad_call_to_action)
                            .setBackgroundResource(R.drawable.bg_ad_button1);
                } else {
                    // Set 2
                    nativeAdView
                            .findViewById(R.id.ad_call_to_action)
                            .setBackgroundResource(R.drawable.bg_ad_button2);
                }
            }
        }
    }

}
