/*
 * Shows the privacy layout with a native ad and a banner ad, initialising the Facebook SDK before
 * either ad is requested.
 */
package com.hu.tvremote.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.hu.tvremote.R;
import com.hu.tvremote.utils.BannerAds;
import com.hu.tvremote.utils.BigNativeAdds;
import com.hu.tvremote.utils.CommonUtilities;

public class PrivacyActivity extends AppCompatActivity {
    FrameLayout nativeAddContainer;
    RelativeLayout bannerAddContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        setContentView(R.layout.activity_privacy);
        // Runs after setContentView() because it looks up the ad containers in that layout, and
        // both ad calls below need them bound.
        init();

        BigNativeAdds.NativeBannerAdd(PrivacyActivity.this, nativeAddContainer);
        BannerAds.BannerAdds(PrivacyActivity.this, bannerAddContainer);
    }

    private void init() {
        nativeAddContainer = (FrameLayout) findViewById(R.id.nativeAddContainer);
        bannerAddContainer = (RelativeLayout) findViewById(R.id.bannerAddContainer);
    }
}
