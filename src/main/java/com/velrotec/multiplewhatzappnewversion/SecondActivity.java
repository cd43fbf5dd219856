/*
 * Shows a grid of promoted apps taken from the application's ad details, with banner and
 * reward-banner ads and a skip control that moves on through an interstitial ad. onCreate shows
 * one of two skip views depending on isOpenAdEnabled, and both views share the activity's onClick.
 * The inner AdAdapter binds each AppInfo's icon and name into a three-column grid and attaches a
 * SecondActivityLinkListener to the icon. Back calls the interstitial-ad method with a
 * FinishSecondClick callback.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.SecondActivityLinkListener;
import app.navigation.FinishSecondClick;
import app.navigation.OpenMainFromSecondClick;
import app.navigation.OpenMainFromSecondBClick;
import e.h.a.model.AppInfo;
import app.ads.v2.WebAdManager;

import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(SecondActivity.this, new FinishSecondClick(SecondActivity.this));
    }


    /**
     * Replaced in onCreate by whatever getAdsDetails returns, which may be null, so the checks
     * below guard against both null and empty.
     */
    public ArrayList<AppInfo> adItems = new ArrayList<>();
    public AdAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Button btnSkipToNext = (Button) findViewById(R.id.btnSkipToNext);
        ImageView btnSkipToNext2 = (ImageView) findViewById(R.id.btnSkipToNext2);
        // Both skip views get this listener even though one is hidden below, and onClick tells
        // them apart by view id.
        btnSkipToNext.setOnClickListener(this);
        btnSkipToNext2.setOnClickListener(this);

        // Exactly one skip view stays visible: btnSkipToNext2 when open ads are off, btnSkipToNext
        // when they are on.
        if (!MyApplicationWeb.getInstance().isOpenAdEnabled())
            btnSkipToNext.setVisibility(View.GONE);
        else
            btnSkipToNext2.setVisibility(View.GONE);

        WebAdManager.Companion.showBannerAdWithRetry(SecondActivity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner), true);

        recyclerView = (RecyclerView) findViewById(R.id.rvAdListView);

        adItems = MyApplicationWeb.getInstance().getAdsDetails();
        // With null or empty ad details, the list is hidden and no adapter or layout manager is
        // set.
        if (adItems != null && adItems.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new AdAdapter(adItems);
            final GridLayoutManager layoutManager =
                    new GridLayoutManager(SecondActivity.this, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        WebAdManager.showRewardBannerAd(SecondActivity.this, findViewById(R.id.frameSmallReward), findViewById(R.id.rlBannerReward));

    }

    @Override
    public void onClick(View view) {
        // The two cases differ only in the callback object passed to showInterstitialAd, and any
        // other view id does nothing.
        switch (view.getId()) {
            case R.id.btnSkipToNext:
                MyApplicationWeb.getInstance().showInterstitialAd(SecondActivity.this, new OpenMainFromSecondClick(SecondActivity.this));
                break;
            case R.id.btnSkipToNext2:
                MyApplicationWeb.getInstance().showInterstitialAd(SecondActivity.this, new OpenMainFromSecondBClick(SecondActivity.this));
                break;

        }
    }

    public class AdAdapter
            extends RecyclerView.Adapter {

        public List<AppInfo> items;
        public final SecondActivity outer = SecondActivity.this;

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView nameText;

            public AdViewHolder(View view) {
                super(view);
                thumbnail = (ImageView) view.findViewById(R.id.ivAppLogo);
                nameText = (TextView) view.findViewById(R.id.tvAppName);
            }
        }


        public AdAdapter(List<AppInfo> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_listweb, parent, false);

            return new AdViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AdViewHolder myViewHolder = (AdViewHolder) holder;
            // Any exception thrown while binding is caught and ignored, so the row keeps whatever
            // its holder last displayed.
            try {
                final AppInfo adItem = items.get(position);

                // Passing the activity to Glide.with ties the image request to the activity's
                // lifecycle.
                Glide.with(SecondActivity.this)
                        .load(adItem.getAppIcon())
                        .into(myViewHolder.thumbnail);

                myViewHolder.nameText.setText(adItem.getAppName());


                // Only the icon is clickable, and its listener receives this adapter together with
                // the item for this row.
                myViewHolder.thumbnail.setOnClickListener(new SecondActivityLinkListener(AdAdapter.this, adItem));
            } catch (Exception ex) {

            }
        }

        @Override
        public int getItemCount() {
            // Counts the list given to the constructor, which onCreate creates only when that list
            // is non-empty.
            return items.size();
        }
    }
}
