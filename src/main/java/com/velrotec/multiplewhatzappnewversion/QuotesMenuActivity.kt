/*
 * Builds a quotes menu screen whose tiles, back actions and two native ad slots all go through the
 * shared ad objects held by MyApplicationWeb and WebAdManager. onCreate first wires the back
 * button and the first tile, then fills the large native slot through WebAdManager.showNativeAd.
 * It then fills the second slot from the primary cached ad, else the secondary cached ad, else a
 * fresh AdLoader request. Those caches and their retry counters live on WebAdManager, so they
 * carry over between screens. Every tile click and every back action asks for an interstitial and
 * passes a listener object built on this activity.
 */
package com.velrotec.multiplewhatzappnewversion

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb

import app.navigation.QuotesMenuIListener
import app.navigation.QuotesMenuJListener
import app.navigation.QuotesMenuNListener
import app.navigation.QuotesTextNineOpener
import app.navigation.QuotesTextNineRowOpener
import app.navigation.QuotesMenuCloser
import app.navigation.QuotesTextFirstOpener
import app.navigation.QuotesTextSecondOpener
import app.navigation.QuotesTextDefaultOpener
import app.navigation.QuotesTextThirdOpener
import app.navigation.QuoteTextPosTwoClick
import app.navigation.QuoteTextPosThreeClick
import app.navigation.QuoteTextPosThreeBClick
import app.navigation.QuotesMenuAQuote4Callback
import app.navigation.QuotesMenuBQuote4Callback
import app.navigation.QuotesMenuCQuote5Callback
import app.navigation.QuotesMenuDQuote5Callback
import app.navigation.QuotesMenuEQuote6Callback
import app.navigation.QuotesMenuFQuote6Callback
import app.navigation.QuotesMenuGQuote7Callback
import app.navigation.QuotesMenuHQuote7Callback
import app.ads.v2.WebAdManager
import app.ads.v2.HideOnFailBannerListenerB
import app.ads.v2.NativeAdListener

import java.util.Random

class QuotesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes_menu)

        // The on-screen back button calls the overridden onBackPressed below, so it also goes
        // through the interstitial path and not straight to the system back handling.
        findViewById<View>(R.id.buttonBack).setOnClickListener { onBackPressed() }
        // The label syntax here still points the listener at this activity, the same as the
        // this@QuotesMenuActivity form used by the other tiles.
        findViewById<View>(R.id.imgFriendshipQuote).setOnClickListener {  MyApplicationWeb.getInstance().showInterstitialAd(QuotesMenuActivity@this, QuotesMenuNListener(QuotesMenuActivity@this)) }

        val framNative = findViewById<FrameLayout>(R.id.framLarge)
        val frRlNativeViewPrimary = findViewById<RelativeLayout>(R.id.rlNative)
        // The large slot is handled entirely by WebAdManager, while the second slot below is
        // filled inline from the shared caches.
        WebAdManager.showNativeAd(this@QuotesMenuActivity, framNative, frRlNativeViewPrimary, false)

        val framNativeBanner = findViewById<FrameLayout>(R.id.frameLargeReward)
        val frRlNativeBanner = findViewById<RelativeLayout>(R.id.rlNativeReward)

        // This one shared requester fills an inflated view from a cached ad and reloads the
        // primary or secondary cache after it is used.
        val adRequester: WebAdManager.AdRequester = WebAdManager.requester

        try {
            // Pick one of the two native ad layouts at random
            val adData = if (Random().nextInt(2) + 1 == 1) {
                R.layout.native_web
            } else {
                R.layout.native_web_open
            }
            // A cached primary ad wins over a cached secondary ad, and a fresh network load is
            // only the last resort.
            if (WebAdManager.primaryBannerAd != null) {
                // The cached ad is used now, so its miss counter starts again from zero.
                WebAdManager.primaryBannerRetryCount = 0
                framNativeBanner.visibility = View.VISIBLE
                // The layout is inflated with no parent and cast to NativeAdView. If the root of
                // the layout is not a NativeAdView, the cast throws and the catch block hides the
                // slot.
                val nativeAdView = layoutInflater.inflate(adData, null) as NativeAdView
                // Clearing the frame first leaves exactly one ad view in it, even if the frame
                // already held one.
                framNativeBanner.removeAllViews()
                framNativeBanner.addView(nativeAdView)
                frRlNativeBanner.visibility = View.VISIBLE
                adRequester.populateMediaNativeAdView(WebAdManager.primaryBannerAd, (nativeAdView ))
                // Clearing the shared field means a cached ad is shown on only one screen, and the
                // reload on the next line refills the cache for the next visit.
                WebAdManager.primaryBannerAd = null
                adRequester.loadPrimaryBannerAd(this@QuotesMenuActivity)
            } else if (WebAdManager.secondaryBannerAd != null) {
                WebAdManager.secondaryBannerRetryCount = 0
                framNativeBanner.visibility = View.VISIBLE
                val nativeAdView = layoutInflater.inflate(adData, null) as NativeAdView
                framNativeBanner.removeAllViews()
                framNativeBanner.addView(nativeAdView)
                frRlNativeBanner.visibility = View.VISIBLE
                adRequester.populateMediaNativeAdView(WebAdManager.secondaryBannerAd, nativeAdView)
                WebAdManager.secondaryBannerAd = null
                adRequester.loadSecondaryBannerAd(this@QuotesMenuActivity)
                // Request a new cached ad once it has been missing five times
                if (WebAdManager.primaryBannerAd == null && ++WebAdManager.primaryBannerRetryCount >= 5) {
                    WebAdManager.primaryBannerRetryCount = 0
                    if (WebAdManager.primaryBannerAd == null) {
                        adRequester.loadPrimaryBannerAd(this@QuotesMenuActivity)
                    }
                }
            } else {
                // Only a result equal to true hides the slot; any other result goes on to load a
                // fresh ad.
                if (MyApplicationWeb.getInstance().isAdSwitchOff() == true) {
                    frRlNativeBanner.visibility = View.GONE
                } else {
                    framNativeBanner.visibility = View.VISIBLE
                    val nativeAdView = layoutInflater.inflate(adData, null) as NativeAdView
                    framNativeBanner.removeAllViews()
                    framNativeBanner.addView(nativeAdView)
                    // A fresh load needs a native ad unit id from the app details. A missing
                    // details object, a null id or an empty id all hide the slot instead.
                    val appDetails: DetailAppWeb? =
                        MyApplicationWeb.getInstance().getModelDetailApp()
                    if (appDetails != null && appDetails.getNativeAdUnitId() != null && !TextUtils.isEmpty(
                            appDetails.getNativeAdUnitId()
                        )
                    ) {
                        // Build a native ad loader for the configured ad unit and start loading
                        val adUnitId = appDetails.getNativeAdUnitId()
                        val adLoaderBuilder = AdLoader.Builder(this, adUnitId)
                        // AdLoader delivers the loaded native ad to this listener, which holds
                        // both the slot container and the inflated view to populate.
                        val nativeAdListener = NativeAdListener(frRlNativeBanner, nativeAdView)
                        adLoaderBuilder.forNativeAd(nativeAdListener)
                        // Any video in the native ad starts muted.
                        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                        adLoaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                        // This listener receives the ad load events and is given the slot
                        // container.
                        val adListener = HideOnFailBannerListenerB(false, frRlNativeBanner)
                        adLoaderBuilder.withAdListener(adListener)
                        val adLoader: AdLoader = adLoaderBuilder.build()
                        // The request is built with default settings; loadAd returns at once and
                        // the result arrives later through the two listeners above.
                        val adRequest = AdRequest.Builder().build()
                        adLoader.loadAd(adRequest)
                    } else {
                        frRlNativeBanner.visibility = View.GONE
                    }
                    // Request new cached ads once they have been missing five times
                    if (WebAdManager.primaryBannerAd == null && ++WebAdManager.primaryBannerRetryCount >= 5) {
                        WebAdManager.primaryBannerRetryCount = 0
                        if (WebAdManager.primaryBannerAd == null) {
                            adRequester.loadPrimaryBannerAd(this@QuotesMenuActivity)
                        }
                    }
                    if (WebAdManager.secondaryBannerAd == null && ++WebAdManager.secondaryBannerRetryCount >= 5) {
                        WebAdManager.secondaryBannerRetryCount = 0
                        if (WebAdManager.secondaryBannerAd == null) {
                            adRequester.loadSecondaryBannerAd(this@QuotesMenuActivity)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception during the inflate, cast or populate steps hides the second ad slot
            // instead of crashing the screen. The large slot and the click listeners are set up
            // outside this try block.
            frRlNativeBanner.visibility = View.GONE
        }



        // Each remaining tile follows the same pattern: the click asks MyApplicationWeb for an
        // interstitial and passes a different listener class built on this activity.
        findViewById<View>(R.id.imgFriendshipQuote2).setOnClickListener {
            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesTextFirstOpener(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgTrendingQuote).setOnClickListener {
            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesTextSecondOpener(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgTrendingQuote2).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesTextDefaultOpener(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgComedyQuote).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesTextThirdOpener(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgComedyQuote2).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuoteTextPosTwoClick(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgRomanticQuote).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuoteTextPosThreeClick(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgRomanticQuote2).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuoteTextPosThreeBClick(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgPopularQuote).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuAQuote4Callback(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgPopularQuote2).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuBQuote4Callback(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgFitnessquote).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuCQuote5Callback(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgFitnessquote2).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuDQuote5Callback(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgHolidayQuote).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuEQuote6Callback(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgHolidayQuote2).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuFQuote6Callback(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgSadQuote).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuGQuote7Callback(this@QuotesMenuActivity)
            ) }
        findViewById<View>(R.id.imgSadQuote2).setOnClickListener {

            MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity,
                QuotesMenuHQuote7Callback(this@QuotesMenuActivity)
            ) }
        // Inside these lambdas plain this still means the activity, because setOnClickListener
        // lambdas have no receiver of their own.
        findViewById<View>(R.id.imgBusinessQuote).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity, QuotesMenuIListener(this)) }
        findViewById<View>(R.id.imgBusinessQuote2).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity, QuotesMenuJListener(this)) }

        // Exactly one of the two layout pairs stays visible: the layColor2/lColor2 pair hides when
        // open ads are enabled, and the layColor1/lColor1 pair hides otherwise.
        if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
            findViewById<View>(R.id.layColor2).visibility = View.GONE
            findViewById<View>(R.id.lColor2).visibility = View.GONE
        } else {
            findViewById<View>(R.id.layColor1).visibility = View.GONE
            findViewById<View>(R.id.lColor1).visibility = View.GONE
        }
        // The two selfie tiles are wired after the layout pairs are hidden or shown. They use the
        // same interstitial path, each with its own listener class.
        findViewById<View>(R.id.imgSelfie).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity, QuotesTextNineOpener(this@QuotesMenuActivity)) }
        findViewById<View>(R.id.imgSelfie2).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(
            this@QuotesMenuActivity, QuotesTextNineRowOpener(this@QuotesMenuActivity)) }
    }

    /**
     * super.onBackPressed is not called here, so the activity does not leave on its own. Both the
     * system back action and the back button hand control to showFbInterstitialAd with a
     * QuotesMenuCloser.
     */
    override fun onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(this, QuotesMenuCloser(this))
    }
}
