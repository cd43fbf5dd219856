/*
 * Keeps four one-ad caches as shared companion state and fills screen ad slots from them. A slot
 * call first takes a cached ad, empties that cache field and restarts its load. With both caches
 * empty, it makes a direct load into the slot's NativeAdView instead. The native slot and the
 * retry banner slot also count calls that met an empty cache and restart that cache's load every
 * fifth time. Unit ids and flags always come from MyApplicationWeb's instance, and every AdLoader
 * is built in AdRequester.loadAd.
 */
package app.ads.v2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb
import com.velrotec.multiplewhatzappnewversion.R

/**
 * Native ad slots of the screens. Two native and two banner ads are kept loaded ahead; a slot
 * shows a cached ad first (and asks for its replacement), else loads a fresh one into the inflated
 * ad layout. The slot's container is hidden when the ad switch is off, no unit id is set, or the
 * load fails.
 */
class WebAdManager {

    companion object {
        @JvmField
        var primaryNativeAd: NativeAd? = null
        @JvmField
        var secondaryNativeAd: NativeAd? = null
        @JvmField
        var primaryBannerAd: NativeAd? = null
        @JvmField
        var secondaryBannerAd: NativeAd? = null

        // Slot calls that found a cache empty; at five the cache is asked to load again.
        @JvmField
        var primaryNativeRetryCount = 0
        @JvmField
        var secondaryNativeRetryCount = 0
        @JvmField
        var primaryBannerRetryCount = 0
        @JvmField
        var secondaryBannerRetryCount = 0

        @JvmField
        val requester = AdRequester()

        /**
         * The large native slot. invisibleOnFail keeps the container's space when a fresh load
         * fails.
         */
        @JvmStatic
        fun showNativeAd(activity: Activity, frameLayout: FrameLayout, rlNative: RelativeLayout, invisibleOnFail: Boolean) {
            // Both large layouts must declare ad_view, since attach asserts it with !!. They also
            // need the headline, body, call-to-action and icon ids, which populateNativeAdView
            // asserts the same way.
            val layout = if (MyApplicationWeb.getInstance().isOpenAdEnabled()) R.layout.native_web_open else R.layout.native_web
            val nativeAdView = attach(activity, frameLayout, layout)
            // Primary wins when both caches hold an ad. The identity check below then tells which
            // field the ad came from, so only that cache is emptied, its counter reset and its
            // load restarted.
            val cached = primaryNativeAd ?: secondaryNativeAd
            if (cached != null) {
                rlNative.visibility = View.VISIBLE
                requester.populateMediaNativeAdView(cached, nativeAdView)
                if (cached === primaryNativeAd) {
                    primaryNativeRetryCount = 0
                    primaryNativeAd = null
                    requester.loadPrimaryNativeAd(activity)
                } else {
                    secondaryNativeRetryCount = 0
                    secondaryNativeAd = null
                    requester.loadSecondaryNativeAd(activity)
                }
                return
            }
            // A null id, from the switch being off or no id in the details, makes loadAd hide
            // rlNative and request nothing.
            val adUnitId = unitId(true)
            requester.loadAd(activity, adUnitId, NativeAdLoadedListener(rlNative, nativeAdView),
                HideOnFailBannerListener(invisibleOnFail, rlNative), rlNative)
            // Without a unit id the counters stay as they are, so slots with ads switched off
            // never trigger cache reloads.
            if (adUnitId == null) return
            // The pre-increment counts this call before the test. From 0, the fifth direct-load
            // call that finds primaryNativeAd null lifts the count to 5, resets it to 0 and
            // restarts the primary load. A filled cache is never counted because && stops first.
            // The secondary cache is counted on its own, so both loads may start on one call.
            if (primaryNativeAd == null && ++primaryNativeRetryCount >= 5) {
                primaryNativeRetryCount = 0
                requester.loadPrimaryNativeAd(activity)
            }
            if (secondaryNativeAd == null && ++secondaryNativeRetryCount >= 5) {
                secondaryNativeRetryCount = 0
                requester.loadSecondaryNativeAd(activity)
            }
        }

        /**
         * A banner slot without the retry counting: a cached banner, else a fresh load that
         * removes the container on failure.
         */
        @JvmStatic
        fun showBannerAd(activity: Activity, frameLayout: FrameLayout, rlBanner: RelativeLayout) {
            val nativeAdView = attach(activity, frameLayout, bannerLayout())
            // showCachedBanner consumes a cached banner and starts its reload. A direct load is
            // made only when both banner caches are empty, and the banner retry counters are never
            // advanced here.
            if (!showCachedBanner(activity, rlBanner, nativeAdView)) {
                requester.loadAd(activity, unitId(false), BannerNativeAdListener(rlBanner, nativeAdView),
                    HideViewOnFailListener(rlBanner), rlBanner)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun showBannerAdWithRetry(activity: Activity, frameLayout: FrameLayout, rlBanner: RelativeLayout, invisibleOnFail: Boolean = false) {
            val nativeAdView = attach(activity, frameLayout, bannerLayout())
            if (showCachedBanner(activity, rlBanner, nativeAdView)) return
            val adUnitId = unitId(false)
            requester.loadAd(activity, adUnitId, BannerAdLoadedListener(rlBanner, nativeAdView),
                HideOnFailBannerListenerB(invisibleOnFail, rlBanner), rlBanner)
            // The banner counters follow the same fifth-call rule as showNativeAd, and
            // showCachedBanner resets them whenever it hands out a banner.
            if (adUnitId == null) return
            if (primaryBannerAd == null && ++primaryBannerRetryCount >= 5) {
                primaryBannerRetryCount = 0
                requester.loadPrimaryBannerAd(activity)
            }
            if (secondaryBannerAd == null && ++secondaryBannerRetryCount >= 5) {
                secondaryBannerRetryCount = 0
                requester.loadSecondaryBannerAd(activity)
            }
        }

        /**
         * The reward banner slot shows only while the reward-ad flag is on.
         */
        @JvmStatic
        fun showRewardBannerAd(activity: Activity, frameLayout: FrameLayout, rlBanner: RelativeLayout) {
            // With the flag off, nothing is inflated or requested and only rlBanner is hidden; the
            // frame keeps whatever it held.
            if (MyApplicationWeb.getInstance().isRewardAdEnabled()) {
                showBannerAdWithRetry(activity, frameLayout, rlBanner)
            } else {
                rlBanner.visibility = View.GONE
            }
        }

        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            // getPackageInfo with flags 0 is called only to see whether it throws
            // NameNotFoundException. It throws that for a package that is absent or not visible to
            // this app. Any other exception propagates.
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        private fun bannerLayout(): Int =
            if (MyApplicationWeb.getInstance().isOpenAdEnabled()) R.layout.banner_web_card_small_button else R.layout.banner_web_card

        // The ad layout (a NativeAdView with the id ad_view, or a card holding one) is inflated with no parent and replaces whatever the frame held.
        private fun attach(activity: Activity, frameLayout: FrameLayout, layout: Int): NativeAdView {
            val adLayout = activity.layoutInflater.inflate(layout, null)
            // Clearing first keeps repeated calls on one frame from stacking layouts. The frame is
            // shown at once; a missing unit id later hides the slot container passed to loadAd,
            // not this frame.
            frameLayout.removeAllViews()
            frameLayout.addView(adLayout)
            frameLayout.visibility = View.VISIBLE
            return adLayout.findViewById(R.id.ad_view)!!
        }

        /**
         * Returns false, with nothing changed, when both banner caches are empty. Otherwise it
         * fills nativeAdView from primary before secondary, empties that field, resets its
         * counter, restarts its load and returns true.
         */
        private fun showCachedBanner(activity: Activity, rlBanner: RelativeLayout, nativeAdView: NativeAdView): Boolean {
            val cached = primaryBannerAd ?: secondaryBannerAd ?: return false
            rlBanner.visibility = View.VISIBLE
            requester.populateNativeAdView(cached, nativeAdView)
            if (cached === primaryBannerAd) {
                primaryBannerRetryCount = 0
                primaryBannerAd = null
                requester.loadPrimaryBannerAd(activity)
            } else {
                secondaryBannerRetryCount = 0
                secondaryBannerAd = null
                requester.loadSecondaryBannerAd(activity)
            }
            return true
        }

        // Null while the ad switch is off or the unit id is missing.
        private fun unitId(native: Boolean): String? {
            val app = MyApplicationWeb.getInstance()
            val details = app.getModelDetailApp()
            if (app.isAdSwitchOff() || details == null) return null
            val id = if (native) details.getNativeAdUnitId() else details.getBannerAdUnitId()
            // TextUtils.isEmpty catches both null and empty, so loadAd only ever receives a
            // non-empty id or null.
            return if (TextUtils.isEmpty(id)) null else id
        }
    }

    /**
     * Loads native ads, into the caches or straight into a slot, and fills ad views.
     */
    class AdRequester {
        /**
         * The four cache loads differ only in the id kind and the onLoaded singleton. They pass no
         * AdListener and no container, so a skipped or failed cache load changes no view.
         */
        fun loadPrimaryNativeAd(context: Context) {
            loadAd(context, unitId(true), NativeAdRefresher.INSTANCE, null, null)
        }

        fun loadSecondaryNativeAd(context: Context) {
            loadAd(context, unitId(true), AdSlotResetter.INSTANCE, null, null)
        }

        fun loadPrimaryBannerAd(context: Context) {
            loadAd(context, unitId(false), AdSlotFResetter.INSTANCE, null, null)
        }

        fun loadSecondaryBannerAd(context: Context) {
            loadAd(context, unitId(false), AdSlotGResetter.INSTANCE, null, null)
        }

        /**
         * With no unit id nothing is requested and the container, if any, is hidden.
         */
        internal fun loadAd(context: Context, adUnitId: String?, onLoaded: NativeAd.OnNativeAdLoadedListener,
                   adListener: AdListener?, container: View?) {
            if (adUnitId == null) {
                container?.visibility = View.GONE
                return
            }
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Each call builds a new AdLoader that makes a single request, with video starting
            // muted. A missing AdListener is replaced by an empty anonymous one.
            AdLoader.Builder(context, adUnitId)
                .forNativeAd(onLoaded)
                .withAdListener(adListener ?: object : AdListener() {})
                .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .build()
                .loadAd(AdRequest.Builder().build())
        }

        /**
         * Registers the layout's headline, body, call-to-action and icon views and shows the ad's
         * texts in them.
         */
        fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView) {
            if (nativeAd == null) return
            // Asset views are registered first and setNativeAd runs last, because the Mobile Ads
            // library needs those views in place to track clicks on the assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
            adView.setBodyView(adView.findViewById(R.id.ad_body))
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
            adView.setIconView(adView.findViewById(R.id.ad_app_icon))
            adView.findViewById<TextView>(R.id.ad_headline)!!.text = nativeAd.getHeadline()
            val body = adView.findViewById<TextView>(R.id.ad_body)!!
            // A missing body or call-to-action is made INVISIBLE and keeps its space. A missing
            // icon is made GONE and gives its space up, and the null icon also clears the image.
            body.visibility = if (nativeAd.getBody() == null) View.INVISIBLE else View.VISIBLE
            body.text = nativeAd.getBody()
            val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)!!
            callToAction.visibility = if (nativeAd.getCallToAction() == null) View.INVISIBLE else View.VISIBLE
            callToAction.text = nativeAd.getCallToAction()
            val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)!!
            icon.visibility = if (nativeAd.getIcon() == null) View.GONE else View.VISIBLE
            icon.setImageDrawable(nativeAd.getIcon()?.getDrawable())
            adView.setNativeAd(nativeAd)
        }

        // The large layouts also hold a media view.
        fun populateMediaNativeAdView(nativeAd: NativeAd?, adView: NativeAdView) {
            // The media view is registered before the shared fill, so it is in place when
            // setNativeAd runs. It is set even for a null ad, which the fill then ignores.
            adView.setMediaView(adView.findViewById(R.id.ad_media))
            populateNativeAdView(nativeAd, adView)
        }

        fun populateAdView(nativeAd: NativeAd?, adView: NativeAdView) {
            populateNativeAdView(nativeAd, adView)
        }
    }
}
