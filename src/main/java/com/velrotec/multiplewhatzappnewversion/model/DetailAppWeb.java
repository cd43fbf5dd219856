/*
 * Holds the app details parsed from JSON, with every switch, counter, frequency and id kept as a
 * String. Callers must parse numbers and compare switches such as "1" themselves. The tests store
 * such JSON in preferences under "app_details", and the screens read ad switches, unit ids,
 * counters and the privacy URL from it.
 */
package com.velrotec.multiplewhatzappnewversion.model;

/**
 * The app details sent by the admin server. JSON keys are the field names (GsonProvider uses
 * IDENTITY naming), and every getter returns null while its key is absent.
 */
public class DetailAppWeb {

    /**
     * No field is numeric, so a counter such as "often" is accepted here and only fails where it
     * is parsed; InterstitialTest shows both calls then answering at once.
     */
    private String ad_enabled;
    private String ad_status;
    private String ad_unit_id;
    private String interstitial_ad_id;
    private String fb_ad_enabled;
    private String fb_ad_unit_id;
    private String native_ad_unit_id;
    private String banner_ad_unit_id;
    /**
     * Numeric text: with counter "3" InterstitialTest sees ads on calls one and four.
     */
    private String counter;
    private String fbcounter;
    private String ad_frequency;
    private String fb_ad_frequency;
    /**
     * Absent from the tests' DETAILS, so this getter returns null there and the first button set
     * shows.
     */
    private String open_ad_enabled;
    private String reward_ad_enabled;
    /**
     * An empty string is kept as is; EntryScreensTest shows an empty URL handled like a missing
     * one.
     */
    private String privacy_policy_url;
    private String one_signal_app_id;

    public String getAdEnabled() {
        return ad_enabled;
    }

    public String getAdStatus() {
        return ad_status;
    }

    public String getAdUnitId() {
        return ad_unit_id;
    }

    public String getInterstitialAdId() {
        return interstitial_ad_id;
    }

    public String getFbAdEnabled() {
        return fb_ad_enabled;
    }

    public String getFbAdUnitId() {
        return fb_ad_unit_id;
    }

    public String getNativeAdUnitId() {
        return native_ad_unit_id;
    }

    public String getBannerAdUnitId() {
        return banner_ad_unit_id;
    }

    public String getCounter() {
        return counter;
    }

    public String getFbcounter() {
        return fbcounter;
    }

    public String getAdFrequency() {
        return ad_frequency;
    }

    public String getFbAdFrequency() {
        return fb_ad_frequency;
    }

    public String getOpenAdEnabled() {
        return open_ad_enabled;
    }

    public String getRewardAdEnabled() {
        return reward_ad_enabled;
    }

    public String getPrivacyPolicyUrl() {
        return privacy_policy_url;
    }

    public String getOneSignalAppId() {
        return one_signal_app_id;
    }
}
