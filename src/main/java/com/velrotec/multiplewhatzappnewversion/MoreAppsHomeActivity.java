/*
 * Reads the promoted-app list from MyApplicationWeb once in onCreate and binds it to a
 * RecyclerView through AppAdapter. The adapter loads each icon with Glide and gives each row a
 * MoreAppsLinkClickListener built from the adapter and that row's AppInfo. Back goes through
 * showFbInterstitialAd with MoreAppsFinishListener.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.MoreAppsFinishListener;
import app.navigation.MoreAppsLinkClickListener;
import e.h.a.model.AppInfo;

import java.util.List;

/**
 * The stored promoted apps in a list, each with its icon and name; a tap opens the app's link.
 */
public class MoreAppsHomeActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(MoreAppsHomeActivity.this, new MoreAppsFinishListener(MoreAppsHomeActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps_home);

        RecyclerView recyclerView = findViewById(R.id.rvMoreApps);
        // A null or empty list hides the list, as on the second screen.
        List<AppInfo> apps = MyApplicationWeb.getInstance().getAdsDetails();
        if (apps != null && apps.size() != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(MoreAppsHomeActivity.this));
            recyclerView.setAdapter(new AppAdapter(apps));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {

        /**
         * Exposes the enclosing activity to whatever holds the adapter, which is passed to
         * MoreAppsLinkClickListener.
         */
        public final MoreAppsHomeActivity outer = MoreAppsHomeActivity.this;
        /**
         * The list is kept as given, not copied, so changes to it show only after a notify call.
         */
        public List<AppInfo> items;

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView nameText;

            public AppViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.ivAppLogo);
                nameText = view.findViewById(R.id.tvAppName);
            }
        }

        public AppAdapter(List<AppInfo> items) {
            this.items = items;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent so layout params apply, but with attachToRoot false, since
            // RecyclerView attaches the row itself.
            return new AppViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_listweb, parent, false));
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            AppInfo app = items.get(position);
            // Glide is tied to the activity's lifecycle. Loading into a reused thumbnail replaces
            // any earlier pending load for that view.
            Glide.with(MoreAppsHomeActivity.this).load(app.getAppIcon()).into(holder.thumbnail);
            holder.nameText.setText(app.getAppName());
            // A new listener is set on each bind, so a recycled row always opens the app it now
            // shows.
            holder.itemView.setOnClickListener(new MoreAppsLinkClickListener(AppAdapter.this, app));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
