/*
 * Gives the pager a FragmentPagerAdapter with two fixed pages, and TabLayout takes its tab titles
 * from that adapter. Back, by key or by the back button, goes through the interstitial with
 * MixVideoFinishCallback.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.MixVideoFinishCallback;

/**
 * The videos and their folders as two tabs, the way DecorativeTextActivity shows its two.
 */
public class MixVideoActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(MixVideoActivity.this, new MixVideoFinishCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_video);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through onBackPressed, so both back paths show
                // the same interstitial.
                onBackPressed();
            }
        });

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.pager);

        viewPager.setAdapter(new MixVideoPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    public class MixVideoPagerAdapter extends FragmentPagerAdapter {

        public MixVideoPagerAdapter(FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
            // shown tab's fragment is resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 is the all-videos page. Any other position, which given getCount can only
            // be 1, is the folders page.
            if (0 != i) return new FolderFragment();
            return new VideoFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (0 != position) return getString(R.string.video_folders);
            return getString(R.string.video_all_videos);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
