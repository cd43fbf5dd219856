package com.velrotec.multiplewhatzappnewversion

import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzady
import com.google.android.gms.internal.ads.zzagy
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb
import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb

import e.d.b.a.w2.k
import e.d.b.b.a.d_2
import e.d.b.b.a.r
import e.d.b.b.g.a.bo2
import e.d.b.b.g.a.i1
import e.d.b.b.g.a.j1
import e.d.b.b.g.a.po2
import e.d.b.b.g.a.q
import e.d.b.b.g.a.sc
import e.d.b.b.g.a.uo2
import e.d.b.b.g.a.vf
import e.d.b.b.g.a.vn2
import e.d.b.b.g.a.w1
import e.d.b.b.g.a.x1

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

import java.util.Objects
import java.util.Random

/**
 * Quote category menu. Every tile, and the back button, first goes through an interstitial call
 * and passes a listener that holds this activity, so the navigation itself happens in that
 * listener, not here.
 */
class QuotesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotes_menu)

        findViewById<View>(R.id.buttonBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.imgFriendshipQuote).setOnClickListener {  MyApplicationWeb.getInstance().showInterstitialAd(QuotesMenuActivity@this, QuotesMenuNListener(QuotesMenuActivity@this)) }

        val framNative = findViewById<FrameLayout>(R.id.framLarge)
        val frRlNativeViewPrimary = findViewById<RelativeLayout>(R.id.rlNative)
        // The large native ad in framLarge is handled entirely by WebAdManager and does not depend
        // on the banner logic that follows.
        WebAdManager.showNativeAd(this@QuotesMenuActivity, framNative, frRlNativeViewPrimary, false)

        val framNativeBanner = findViewById<FrameLayout>(R.id.frameLargeReward)
        val frRlNativeBanner = findViewById<RelativeLayout>(R.id.rlNativeReward)

        val adRequester: WebAdManager.Requester = WebAdManager.Requester

        try {
            // Pick one of the two native ad layouts at random
            val adData = if (Random().nextInt(2) + 1 == 1) {
                // The random pick gives each layout a 1 in 2 chance. Both layouts must have a
                // NativeAdView root to pass the cast below.
                R.layout.native_web
            } else {
                R.layout.native_web_open
            }
            // The banner slot is filled from the primary cached ad first, then the secondary one,
            // and only if both are empty is a fresh native ad requested here.
            if (WebAdManager.primaryBannerAd != null) {
                // A cached ad was available, so the miss counter for this slot starts over.
                WebAdManager.primaryBannerRetryCount = 0
                framNativeBanner.visibility = View.VISIBLE
                // The view is inflated with no parent and then attached by hand. Existing children
                // are removed first so that repeated calls never stack ads.
                val nativeAdView = layoutInflater.inflate(adData, null) as NativeAdView
                framNativeBanner.removeAllViews()
                framNativeBanner.addView(nativeAdView)
                frRlNativeBanner.visibility = View.VISIBLE
                adRequester.populateMediaNativeAdView(WebAdManager.primaryBannerAd, (nativeAdView ))
                // A cached ad is shown once. Clearing it keeps the next screen from reusing the
                // same object, and a replacement is requested straight away.
                WebAdManager.primaryBannerAd = null
                adRequester.loadPrimaryBannerAd(this@QuotesMenuActivity)
            } else if (WebAdManager.secondaryBannerAd != null) {
                // The secondary ad is used only when the primary is null, so the primary's miss
                // counter is still advanced below.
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
                // Only an explicit true hides the slot. Any other result falls through to loading
                // an ad.
                if (MyApplicationWeb.Companion.instance().isAdSwitchOff() == true) {
                    frRlNativeBanner.visibility = View.GONE
                } else {
                    framNativeBanner.visibility = View.VISIBLE
                    val nativeAdView = layoutInflater.inflate(adData, null) as NativeAdView
                    framNativeBanner.removeAllViews()
                    framNativeBanner.addView(nativeAdView)
                    val appDetails: DetailAppWeb? =
                        MyApplicationWeb.Companion.instance().getAppDetails()
                    // With no app details, or a null or empty native ad unit id, nothing is
                    // requested and the container is hidden.
                    if (appDetails != null && appDetails.getNativeAdUnitId() != null && !TextUtils.isEmpty(
                            appDetails.getNativeAdUnitId()
                        )
                    ) {
                        // Build a native ad loader for the configured ad unit and start loading
                        val adUnitId = appDetails.getNativeAdUnitId()
                        k.x(this, "context cannot be null")
                        val clientApi = uo2.g.b
                        val adapterCreator = sc()
                        Objects.requireNonNull(clientApi)
                        val adLoaderBuilder = po2(clientApi, this, adUnitId, adapterCreator).d(this, false) as q
                        // This listener gets both the container and the inflated view so it can
                        // fill the view once the ad arrives.
                        val nativeAdListener = NativeAdListener(frRlNativeBanner, nativeAdView)
                        // Each registration step catches its own RemoteException and only logs it,
                        // so a failure in one step does not stop the later steps or the load.
                        try {
                            adLoaderBuilder.j2(vf(nativeAdListener))
                        } catch (e2: RemoteException) {
                            e.d.b.b.c.a.H2("Failed to add google native ad listener", e2)
                        }
                        val videoOptionsBuilder = r.a()
                        videoOptionsBuilder.a = true
                        val videoOptions = r(videoOptionsBuilder)
                        try {
                            adLoaderBuilder.W2(zzagy(4, false, -1, false, 1, zzady(videoOptions), false, 0))
                        } catch (e2: RemoteException) {
                            e.d.b.b.c.a.H2("Failed to specify native ad options", e2)
                        }
                        // The container is passed in so this listener can act on the slot when the
                        // load fails.
                        val adListener = HideOnFailBannerListenerB(false, frRlNativeBanner)
                        try {
                            adLoaderBuilder.p0(vn2(adListener))
                        } catch (e2: RemoteException) {
                            e.d.b.b.c.a.H2("Failed to set AdListener.", e2)
                        }
                        // If the loader cannot be built, a loader wrapped around a new x1 is used
                        // instead, so the load call below always has an adLoader to use.
                        val adLoader: d_2 = try {
                            d_2(this, adLoaderBuilder.b(), bo2.a)
                        } catch (e2: RemoteException) {
                            e.d.b.b.c.a.y2("Failed to build AdLoader.", e2)
                            val fallbackLoader = x1()
                            d_2(this, w1(fallbackLoader), bo2.a)
                        }
                        val adRequestBuilder = i1()
                        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                        val adRequest = j1(adRequestBuilder)
                        try {
                            adLoader.c.V(adLoader.a_4.a(adLoader.b, adRequest))
                        } catch (e2: RemoteException) {
                            e.d.b.b.c.a.y2("Failed to load ad.", e2)
                        }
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
            frRlNativeBanner.visibility = View.GONE
        }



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
        findViewById<View>(R.id.imgBusinessQuote).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity, QuotesMenuIListener(this)) }
        findViewById<View>(R.id.imgBusinessQuote2).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity, QuotesMenuJListener(this)) }

        // Exactly one of the two colour variants stays visible, chosen by whether the open ad is
        // enabled.
        if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
            findViewById<View>(R.id.layColor2).visibility = View.GONE
            findViewById<View>(R.id.lColor2).visibility = View.GONE
        } else {
            findViewById<View>(R.id.layColor1).visibility = View.GONE
            findViewById<View>(R.id.lColor1).visibility = View.GONE
        }
        findViewById<View>(R.id.imgSelfie).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(this@QuotesMenuActivity, QuotesTextNineOpener(this@QuotesMenuActivity)) }
        findViewById<View>(R.id.imgSelfie2).setOnClickListener { MyApplicationWeb.getInstance().showInterstitialAd(
            this@QuotesMenuActivity, QuotesTextNineRowOpener(this@QuotesMenuActivity)) }
    }

    /**
     * Back does not call super. Closing is handed to QuotesMenuCloser, which runs after the
     * interstitial call.
     */
    override fun onBackPressed() {
        MyApplicationWeb.getInstance().showFbInterstitialAd(this, QuotesMenuCloser(this))
    }
}
