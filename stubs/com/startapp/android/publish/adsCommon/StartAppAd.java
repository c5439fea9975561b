/*
 * Stand-in for StartApp's ads: there is no ad network here, so auto interstitials never show.
 */
package com.startapp.android.publish.adsCommon;

public class StartAppAd {
    public static void enableAutoInterstitial() {
    }
}
