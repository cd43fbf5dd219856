// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Unlike the SDK's Builder, no targeting setters such as addKeyword.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
