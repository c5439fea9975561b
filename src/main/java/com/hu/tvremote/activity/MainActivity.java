/*
 * Serves as the start screen: a rotating shadow image, native and banner ads, and a start button.
 * Tapping start while online shows loadingDialog and tries a Facebook interstitial, falling back
 * to AdMob on error. Any path that closes or fails the ad ends in callHome(), which opens
 * SelectOptionActivity after 100 ms, and offline taps go there directly. A back press opens an
 * exit dialog instead of closing the screen at once.
 */
package com.hu.tvremote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hu.tvremote.R;
import com.hu.tvremote.utils.BannerAds;
import com.hu.tvremote.utils.BigNativeAddWithAnimation;
import com.hu.tvremote.utils.CommonUtilities;
import com.hu.tvremote.utils.ConnectionDetector;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imgShadow, imgStart, imgFree;
    ConnectionDetector cd;
    com.facebook.ads.InterstitialAd interstitialAd;
    private InterstitialAd interstitial;
    AlertDialog loadingDialog;
    /**
     * Ends up as the spinner inside loadingDialog, not the one in the activity layout.
     */
    AVLoadingIndicatorView loadingView;
    FrameLayout nativeAddContainer;
    RelativeLayout bannerAddContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        init();
        setAnimation();
        setListener();

        BigNativeAddWithAnimation.NativeBannerAdd(this, nativeAddContainer, imgFree);
        BannerAds.BannerAdds(this, bannerAddContainer);

        // Must run after init(), so that its spinner replaces the one init() bound.
        loadingDialog();
    }

    private void loadingDialog() {
        View loadingDialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_layout, null);
        loadingDialog = new AlertDialog.Builder(MainActivity.this).create();
        loadingDialog.setView(loadingDialogView);
        // Overwrites the field set in init(), so later show() calls drive the dialog's spinner.
        loadingView = (AVLoadingIndicatorView) loadingDialogView.findViewById(R.id.loadingView);
    }

    private void setListener() {
        // Only imgStart is registered, which is why onClick() needs no id check.
        imgStart.setOnClickListener(this);
    }

    private void setAnimation() {
        // The rotation starts as soon as the screen is created.
        Animation aniRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotation);
        imgShadow.startAnimation(aniRotate);
    }

    private void init() {
        imgShadow = (ImageView) findViewById(R.id.imgShadow);
        imgStart = (ImageView) findViewById(R.id.imgStart);
        imgFree = (ImageView) findViewById(R.id.imgFree);
        loadingView = (AVLoadingIndicatorView) findViewById(R.id.loadingView);
        nativeAddContainer = (FrameLayout) findViewById(R.id.nativeAddContainer);
        bannerAddContainer = (RelativeLayout) findViewById(R.id.bannerAddContainer);
    }

    @Override
    public void onClick(View v) {
        // An exception from the connection check or from starting the ad is printed, and the tap
        // does nothing more.
        try {
            cd = new ConnectionDetector(MainActivity.this);
            if (cd.isConnectingToInternet()) {
                // Starts the dialog spinner before the dialog appears, since loadingDialog() does
                // not start it.
                loadingView.show();
                loadingDialog.show();
                loadInterstitialAd();
            } else {
                callHome();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MainActivity stays on the back stack, so going back from SelectOptionActivity returns to
     * this screen.
     */
    public void callHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MainActivity.this, SelectOptionActivity.class);
                startActivity(intent);
            }
        }, 100);
    }

    /**
     * A loaded ad is shown and navigation waits for its dismissal. An error moves on to AdMob with
     * the dialog still showing.
     */
    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Any previous ad was destroyed just above, so only one Facebook interstitial is held at a
        // time.
        interstitialAd = new com.facebook.ads.InterstitialAd(MainActivity.this, CommonUtilities.FBIntertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", "" + adError.getErrorMessage());
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Every outcome of the AdMob load ends in callHome(). That happens either after the shown ad
     * is closed, or after a failed load has dismissed the dialog and enabled StartApp auto
     * interstitials.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(CommonUtilities.INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try {
                    loadingDialog.dismiss();
                    StartAppAd.enableAutoInterstitial();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callHome();
                Log.e("AM", "Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Dismissed before displayInterstitial(), which shows the ad only if isLoaded() is
                // true.
                loadingDialog.dismiss();
                Log.e("AM", "Add Loaded");
                displayInterstitial();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Exceptions from isLoaded() or show() are swallowed. An unloaded ad means nothing navigates
     * from here.
     */
    public void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        exitDialog();
    }

    /**
     * Builds a new dialog on every back press and loads a native ad into that dialog's own
     * container.
     */
    private void exitDialog() {
        View alertDialogView = LayoutInflater.from(this).inflate(R.layout.custom_exit_dialog, null);
        Button btnYes = (Button) alertDialogView.findViewById(R.id.btnYes);
        Button btnNo = (Button) alertDialogView.findViewById(R.id.btnNo);
        FrameLayout nativeAddContainer = (FrameLayout) alertDialogView.findViewById(R.id.nativeAddContainer);
        ImageView imgFree = (ImageView) alertDialogView.findViewById(R.id.imgFree);

        BigNativeAddWithAnimation.NativeBannerAdd(this, nativeAddContainer, imgFree);

        final AlertDialog exitDialog = new AlertDialog.Builder(this).create();
        exitDialog.setView(alertDialogView);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only this activity.
                finish();

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog and keeps the user on the start screen.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }
}
