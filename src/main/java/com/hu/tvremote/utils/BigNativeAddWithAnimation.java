package com.hu.tvremote.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.hu.tvremote.R;

/**
 * Loads a Facebook native ad into the container and turns the "free" badge over it once it shows.
 * A failed ad hides the container, badge and all.
 */
public class BigNativeAddWithAnimation {

    public static void NativeBannerAdd(Context context, FrameLayout nativeAddContainer, ImageView imgFree) {
        loadNativeAdd(context, nativeAddContainer, imgFree, NativeAdView.Type.HEIGHT_300);
    }

    /**
     * Shared by the native ad helpers; imgFree may be null, for no animation.
     */
    static void loadNativeAdd(final Context context, final FrameLayout nativeAddContainer, final ImageView imgFree,
                              final NativeAdView.Type type) {
        final NativeAd nativeAd = new NativeAd(context, CommonUtilities.FBNative_KEY);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Native Add Error: " + adError.getErrorMessage());
                nativeAddContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Index 0 keeps the badge of the layout above the ad.
                nativeAddContainer.addView(NativeAdView.render(context, nativeAd, type), 0);
                nativeAddContainer.setVisibility(View.VISIBLE);
                if (imgFree != null) {
                    imgFree.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotation));
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
