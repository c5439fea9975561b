package com.hu.tvremote.utils;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdView;

/**
 * A tall native ad in the container, hidden when it fails.
 */
public class BigNativeAdds {

    public static void NativeBannerAdd(Context context, FrameLayout nativeAddContainer) {
        BigNativeAddWithAnimation.loadNativeAdd(context, nativeAddContainer, null, NativeAdView.Type.HEIGHT_300);
    }
}
