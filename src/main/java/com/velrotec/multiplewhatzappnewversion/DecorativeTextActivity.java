/*
 * Hosts two tabs on a view pager, a symbol page at position 0 and a style page at position 1, with
 * a banner ad placed above them. Both the back key and the on-screen back button go through an
 * interstitial ad call, which is handed a closer object built from this activity.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import androidx.fragment.app.FragmentPagerAdapter;

import app.navigation.DecorativeTextCloser;
import app.ads.v2.WebAdManager;

public class DecorativeTextActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(DecorativeTextActivity.this,new DecorativeTextCloser(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorative_text);
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        WebAdManager.showBannerAd(DecorativeTextActivity.this,
                (FrameLayout)findViewById(R.id.framSmall),
                (RelativeLayout)findViewById(R.id.rlBanner)
        );

        // The tabs are built from the adapter's page count and titles, here SYMBOL then STYLE.
        viewPager.setAdapter(new DecorativePagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    public class DecorativePagerAdapter extends FragmentPagerAdapter {

        public DecorativePagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 yields the emoji fragment and every other position yields a new style
            // fragment; getCount limits positions to 0 and 1.
            if (0 != i) return new DecorationStyleFragment();
            return new DecorationEmojiFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles mirror getItem: 0 is SYMBOL and anything else is STYLE.
            if (0 != position) return "STYLE";
            return "SYMBOL";
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
