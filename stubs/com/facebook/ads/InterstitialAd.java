/*
 * Stand-in for Facebook Audience Network's full-screen ad. There is no ad network here: every load
 * reports a failure, posted to the main looper, and nothing is ever shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Releases the ad: a load still pending reports nothing.
     */
    public void destroy() {
        listener = null;
    }

    /**
     * Returns whether the ad was shown: never, as none ever loads.
     */
    public boolean show() {
        return false;
    }
}
