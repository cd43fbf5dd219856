/*
 * Lists the device's video folders by name in a vertical list under a banner ad. Each row gets a
 * click listener built from the adapter and the row's position. The folder list is fetched once in
 * onCreate and handed to the adapter. The back key and the back button both go through an
 * interstitial ad call with a finishing object.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.util.FolderUtils;
import app.navigation.FinishFolderClick;
import app.navigation.FolderItemClickListener;
import app.ads.v2.WebAdManager;
import e.h.a.model.VideoFolder;

import java.util.ArrayList;

public class FolderActivity extends AppCompatActivity {

    public ArrayList<VideoFolder> folderList = new ArrayList<>();

    public RecyclerView videoFolderList;

    public class FolderActivityAdapter extends RecyclerView.Adapter {

        public ArrayList<VideoFolder> folders;
        /**
         * Exposes the activity, so a listener holding only the adapter can reach its fields.
         */
        public final FolderActivity outer = FolderActivity.this;

        public FolderActivityAdapter(ArrayList<VideoFolder> items) {
            this.folders = items;
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folders, parent, false);
            return new FolderActivityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((FolderActivityViewHolder) holder).folderNameView.setText(folders.get(position).FolderName);
            // Position is captured at bind time, so after any list change the adapter must be
            // notified to keep rows and click positions aligned.
            holder.itemView.setOnClickListener(new FolderItemClickListener(this , position));
        }

        public class FolderActivityViewHolder extends RecyclerView.ViewHolder {
            public TextView folderNameView;
            public FolderActivityViewHolder(View view) {
                super(view);
                folderNameView = (TextView) view.findViewById(R.id.textFolderName);
            }
        }
    }

    @Override
    public void onBackPressed() {

        MyApplicationWeb.getInstance().showFbInterstitialAd(
                FolderActivity.this,
                new FinishFolderClick(FolderActivity.this)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so the on-screen button shows the same ad before
                // leaving.
                onBackPressed();
            }
        });

        videoFolderList = (RecyclerView) findViewById(R.id.rvVideoFolder);

        videoFolderList.setLayoutManager(new LinearLayoutManager(FolderActivity.this, LinearLayoutManager.VERTICAL , false));


        WebAdManager.showBannerAd(FolderActivity.this,
            (FrameLayout)findViewById(R.id.framSmall),
            (RelativeLayout)findViewById(R.id.rlBanner)
        );


        // The returned list replaces the field's initial empty list, and the adapter below keeps
        // this same object; assigning a new list to folderList later would not change what the
        // adapter shows.
        folderList = FolderUtils.getVideoFolders(FolderActivity.this);

        videoFolderList.setAdapter(new FolderActivityAdapter(folderList));
    }

}
