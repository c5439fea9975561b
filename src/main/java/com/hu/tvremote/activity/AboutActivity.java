/*
 * Shows the about screen and puts a small native banner ad into its container. Before loading the
 * ad, it starts the Facebook SDK, turns on app-event logging and registers the ad test device.
 */
package com.hu.tvremote.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.hu.tvremote.R;
import com.hu.tvremote.utils.CommonUtilities;
import com.hu.tvremote.utils.SmallNativeAdds;

public class AboutActivity extends AppCompatActivity {
    FrameLayout nativeAddContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Initialize the Facebook SDK and register the ad test device
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        nativeAddContainer = (FrameLayout)findViewById(R.id.nativeAddContainer);

        // The container is found first because the ad helper uses it as the place to put the ad.
        SmallNativeAdds.NativeBannerAdd(this,nativeAddContainer);
    }
}
