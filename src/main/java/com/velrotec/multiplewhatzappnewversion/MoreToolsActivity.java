/*
 * Wires eight tiles, two per tool for the two colour variants, to
 * MyApplicationWeb.showInterstitialAd. Each tile passes a listener object that receives this
 * activity and carries on after the ad step. The shake tiles instead route through showShakeDialog
 * with a pair of listeners, one per answer. Back, by key or by the back button, goes through
 * showFbInterstitialAd with FinishToolsClick.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.navigation.DecorativeTextMenuOpener;
import app.navigation.DecorativeTextOpener;
import app.navigation.FinishToolsClick;
import app.navigation.MoreToolsQuotesListener;
import app.navigation.MoreToolsQuotesListenerC;
import app.navigation.OpenShakeFromToolsBClick;
import app.navigation.OpenShakeFromToolsClick;
import app.navigation.RepeaterTextMenuOpener;
import app.navigation.RepeaterTextOpener;
import app.navigation.ShakeOpenDialogClick;
import app.navigation.ShakeOpenDialogListener;

/**
 * Tools menu: each tile goes through the interstitial and its listener opens the tool. The shake
 * tile asks first; both answers of that dialog open the shake screen.
 */
public class MoreToolsActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(MoreToolsActivity.this, new FinishToolsClick(MoreToolsActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_tools);

        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the header's back button through onBackPressed, so it shows the same
                // interstitial as the system back key.
                onBackPressed();
            }
        });

        // Exactly one of the two colour variants stays visible, chosen by whether the open ad is
        // enabled.
        findViewById(MyApplicationWeb.getInstance().isOpenAdEnabled() ? R.id.layColor2 : R.id.layColor1).setVisibility(View.GONE);

        // Listeners are set on both variants' tiles even though one variant is hidden. Each tile
        // passes its own listener class, so what a tile opens is set by that class alone.
        findViewById(R.id.imgQuotes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, new MoreToolsQuotesListener(MoreToolsActivity.this));
            }
        });
        findViewById(R.id.imgQuotes2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, new MoreToolsQuotesListenerC(MoreToolsActivity.this));
            }
        });
        findViewById(R.id.imgDecorative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, new DecorativeTextOpener(MoreToolsActivity.this));
            }
        });
        findViewById(R.id.imgDecorative2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, new DecorativeTextMenuOpener(MoreToolsActivity.this));
            }
        });
        findViewById(R.id.imgRepeater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, new RepeaterTextOpener(MoreToolsActivity.this));
            }
        });
        findViewById(R.id.imgRepeater2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, new RepeaterTextMenuOpener(MoreToolsActivity.this));
            }
        });
        // A shake tile shows no ad by itself. The interstitial runs only after an answer is chosen
        // in showShakeDialog.
        findViewById(R.id.imgShake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShakeDialog(new ShakeOpenDialogClick(MoreToolsActivity.this), new ShakeOpenDialogListener(MoreToolsActivity.this));
            }
        });
        findViewById(R.id.imgShake2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second variant passes a different pair of listener classes to the same
                // dialog.
                showShakeDialog(new OpenShakeFromToolsClick(MoreToolsActivity.this), new OpenShakeFromToolsBClick(MoreToolsActivity.this));
            }
        });
    }

    /**
     * Asks before opening shake to open; each answer goes through the interstitial with its own
     * listener.
     */
    public void showShakeDialog(final MyApplicationWeb.AdResultListener yes, final MyApplicationWeb.AdResultListener no) {
        // yes and no are final so that the anonymous click listeners can capture them. Dismissing
        // the dialog with back or an outside tap calls neither listener, so nothing opens and no
        // ad is shown.
        new AlertDialog.Builder(MoreToolsActivity.this)
                .setTitle("Shake to Open")
                .setMessage("Open WhatsApp by shaking your phone?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The interstitial is shown against the activity, not the dialog, which
                        // dismisses itself after a button click.
                        MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, yes);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyApplicationWeb.getInstance().showInterstitialAd(MoreToolsActivity.this, no);
                    }
                })
                .show();
    }
}
