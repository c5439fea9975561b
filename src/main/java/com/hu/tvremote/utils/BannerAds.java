/*
 * Builds an AdMob smart banner, adds it to the given container straight away and starts the load.
 * The load result alone decides the container's visibility: VISIBLE once an ad arrives, GONE with
 * the error code logged when it fails.
 */
package com.hu.tvremote.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * An AdMob banner in the container, hidden when it fails.
 */
public class BannerAds {

    /**
     * Until a callback fires, the container keeps the visibility its layout gave it, with the
     * empty ad view already inside.
     */
    public static void BannerAdds(Context context, final RelativeLayout bannerAddContainer) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(CommonUtilities.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerAddContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("AM", "Banner Add Error " + errorCode);
                bannerAddContainer.setVisibility(View.GONE);
            }
        });
        bannerAddContainer.addView(adView);
        // The request marks CommonUtilities.TestDeviceID as a test device for this load.
        adView.loadAd(new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build());
    }
}
