package com.hu.tvremote.utils;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdView;

/**
 * A short native ad in the container, hidden when it fails.
 */
public class SmallNativeAdds {

    public static void NativeBannerAdd(Context context, FrameLayout nativeAddContainer) {
        BigNativeAddWithAnimation.loadNativeAdd(context, nativeAddContainer, null, NativeAdView.Type.HEIGHT_100);
    }
}
