/*
 * Drives the step between choosing a remote and using it. It reads a remote name and device type
 * from the launching intent, shows the device picture, plays a 5-second spinner and then reveals a
 * tappable llConnecting panel. A tap stores a RemoteDetail through DBManager. When online, it
 * shows loadingDialog while a Facebook interstitial loads, falling back to an AdMob interstitial
 * if that errors. Closing the ad or its failing to load ends in callHome(), which opens the
 * activity matching type, and offline taps go straight there. The type string, loadingDialog and
 * the two ad fields are shared across these callbacks.
 */
package com.hu.tvremote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hu.tvremote.R;
import com.hu.tvremote.helper.DBManager;
import com.hu.tvremote.model.RemoteDetail;
import com.hu.tvremote.utils.BannerAds;
import com.hu.tvremote.utils.BigNativeAddWithAnimation;
import com.hu.tvremote.utils.CommonUtilities;
import com.hu.tvremote.utils.ConnectionDetector;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

public class ConnectingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate() and opened on every llConnecting tap before a remote is added.
     */
    DBManager dbManager;
    LinearLayout llConnectingDevice, llConnecting;
    AVLoadingIndicatorView loadingView;
    ImageView imgBack, imgDest, imgFree;
    TextView txtHeader;
    /**
     * Both come from intent extras in setHeaderName(). Type must be one of tv, box, av, ac, dvd,
     * pro or camera for a picture, an ad flow and a navigation target to be chosen.
     */
    String name, type;
    ConnectionDetector cd;
    /**
     * Facebook interstitial, replaced on every loadInterstitialAd() call and destroyed in
     * onDestroy().
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * AdMob interstitial, created only after the Facebook ad has reported an error.
     */
    private InterstitialAd interstitial;
    /**
     * Shown while an online ad loads and dismissed by whichever ad callback ends the wait.
     */
    AlertDialog loadingDialog;
    FrameLayout nativeAddContainer;
    RelativeLayout bannerAddContainer;

    /**
     * Order matters: init() binds the views before setHeaderName() writes txtHeader, and
     * setHeaderName() reads "type" before setTypeImage() and onClick() use it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connenctive);
        // Runs before any Facebook ad object is built in this activity.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        dbManager = new DBManager(this);

        init();
        setHeaderName();
        setTypeImage();
        setListener();
        startLoading();

        // Fills nativeAddContainer and bannerAddContainer, which init() has already bound.
        BigNativeAddWithAnimation.NativeBannerAdd(this, nativeAddContainer, imgFree);
        BannerAds.BannerAdds(this, bannerAddContainer);

        // Builds loadingDialog here, before any click can arrive, because onClick() and the ad
        // callbacks show and dismiss it.
        loadingDialog();
    }

    private void loadingDialog() {
        // Inflated with a null parent because the dialog, not the activity layout, hosts this
        // view.
        View loadingDialogView = LayoutInflater.from(ConnectingActivity.this).inflate(R.layout.dialog_layout, null);
        loadingDialog = new AlertDialog.Builder(ConnectingActivity.this).create();
        loadingDialog.setView(loadingDialogView);
        // This local spinner belongs to the dialog and shadows the field of the same name, which
        // stays bound to the activity's own spinner.
        AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) loadingDialogView.findViewById(R.id.loadingView);
        // Started once here, so it is already spinning whenever the dialog is shown later.
        loadingView.show();
    }

    /**
     * When type matches none of the seven values, no background is set. The intent must supply a
     * non-null type, because equals() is called on it directly.
     */
    private void setTypeImage() {
        if (type.equals("tv")) {
            imgDest.setBackgroundDrawable(getDrawable(R.drawable.bgtv));
        } else if (type.equals("box")) {
            imgDest.setBackgroundDrawable(getDrawable(R.drawable.box));
        } else if (type.equals("av")) {
            imgDest.setBackgroundDrawable(getDrawable(R.drawable.av));
        } else if (type.equals("ac")) {
            imgDest.setBackgroundDrawable(getDrawable(R.drawable.ac));
        } else if (type.equals("dvd")) {
            imgDest.setBackgroundDrawable(getDrawable(R.drawable.dvd));
        } else if (type.equals("pro")) {
            imgDest.setBackgroundDrawable(getDrawable(R.drawable.pro));
        } else if (type.equals("camera")) {
            imgDest.setBackgroundDrawable(getDrawable(R.drawable.camera));
        }
    }

    private void setHeaderName() {
        // Either extra is null if the intent omitted it. A null name leaves the header text empty,
        // while a null type fails in setTypeImage().
        name = getIntent().getStringExtra("remote_name");
        type = getIntent().getStringExtra("type");
        txtHeader.setText(name);
    }

    /**
     * The spinner runs for 5000 ms. Only then is llConnecting made visible and animated in, while
     * llConnectingDevice fades out over 2000 ms.
     */
    private void startLoading() {
        loadingView.show();
        // Created on the main thread, so the delayed runnable runs on the UI thread and may touch
        // views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingView.hide();
                // The panel that accepts the tap is made visible only here. setListener() already
                // attached its click handler in onCreate().
                llConnecting.setVisibility(View.VISIBLE);

                // Both animations share one animator
                ViewAnimator viewAnimator = new ViewAnimator();
                viewAnimator
                        .addAnimationBuilder(llConnecting)
                        .duration(2000)
                        .newsPaper()
                        .start();

                viewAnimator
                        .addAnimationBuilder(llConnectingDevice)
                        .duration(2000)
                        .fadeOut()
                        .start();
            }
        }, 5000);

    }

    private void setListener() {
        imgBack.setOnClickListener(this);
        // These are the only two views routed to onClick(), and its switch handles just their ids.
        llConnecting.setOnClickListener(this);
    }

    /**
     * Must run right after setContentView(), since each findViewById here searches that layout and
     * every later step uses the bound views.
     */
    private void init() {
        llConnecting = (LinearLayout) findViewById(R.id.llConnecting);
        llConnectingDevice = (LinearLayout) findViewById(R.id.llConnectingDevice);
        loadingView = (AVLoadingIndicatorView) findViewById(R.id.loadingView);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgDest = (ImageView) findViewById(R.id.imgDest);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        imgFree = (ImageView) findViewById(R.id.imgFree);
        nativeAddContainer = (FrameLayout) findViewById(R.id.nativeAddContainer);
        bannerAddContainer = (RelativeLayout) findViewById(R.id.bannerAddContainer);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.llConnecting:
                dbManager.open();
                RemoteDetail remoteDetail = new RemoteDetail(type, name);
                // The remote is stored before type is checked, so it is saved even if no branch
                // below matches. Each further tap passes the same detail to addRemote() again.
                dbManager.addRemote(remoteDetail);
                // All seven branches do the same steps with their own type string. Online, they
                // show loadingDialog and start the Facebook ad, and offline they navigate at once.
                // For example, with "dvd" online the sequence is loadingDialog.show(), then
                // loadInterstitialAd("dvd"), and callHome("dvd") runs only after an ad closes or
                // AdMob fails. An exception inside a branch is printed and the tap ends without
                // navigating.
                if (type.equals("tv")) {
                    try {
                        cd = new ConnectionDetector(ConnectingActivity.this);
                        if (cd.isConnectingToInternet()) {
                            loadingDialog.show();
                            loadInterstitialAd(type);
                        } else {
                            callHome(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equals("box")) {
                    try {
                        cd = new ConnectionDetector(ConnectingActivity.this);
                        if (cd.isConnectingToInternet()) {
                            loadingDialog.show();
                            loadInterstitialAd(type);
                        } else {
                            callHome(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equals("av")) {
                    try {
                        cd = new ConnectionDetector(ConnectingActivity.this);
                        if (cd.isConnectingToInternet()) {
                            loadingDialog.show();
                            loadInterstitialAd(type);
                        } else {
                            callHome(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equals("ac")) {
                    try {
                        cd = new ConnectionDetector(ConnectingActivity.this);
                        if (cd.isConnectingToInternet()) {
                            loadingDialog.show();
                            loadInterstitialAd(type);
                        } else {
                            callHome(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equals("dvd")) {
                    try {
                        cd = new ConnectionDetector(ConnectingActivity.this);
                        if (cd.isConnectingToInternet()) {
                            loadingDialog.show();
                            loadInterstitialAd(type);
                        } else {
                            callHome(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equals("pro")) {
                    try {
                        cd = new ConnectionDetector(ConnectingActivity.this);
                        if (cd.isConnectingToInternet()) {
                            loadingDialog.show();
                            loadInterstitialAd(type);
                        } else {
                            callHome(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equals("camera")) {
                    try {
                        cd = new ConnectionDetector(ConnectingActivity.this);
                        if (cd.isConnectingToInternet()) {
                            loadingDialog.show();
                            loadInterstitialAd(type);
                        } else {
                            callHome(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Waits 100 ms on a main-thread Handler, then starts the activity for the given type. For
     * example, "pro" opens RemoteProjectorActivity. An unmatched type starts nothing. This
     * activity is not finished, so going back from the remote screen returns here.
     */
    public void callHome(final String type) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type.equals("tv")) {
                    Intent remote = new Intent(ConnectingActivity.this, RemotTvActivity.class);
                    startActivity(remote);
                } else if (type.equals("box")) {
                    Intent box = new Intent(ConnectingActivity.this, RemoteBoxActivity.class);
                    startActivity(box);
                } else if (type.equals("av")) {
                    Intent remote = new Intent(ConnectingActivity.this, RemoteAvActivity.class);
                    startActivity(remote);
                } else if (type.equals("ac")) {
                    Intent remote = new Intent(ConnectingActivity.this, RemoteAcActivity.class);
                    startActivity(remote);
                } else if (type.equals("dvd")) {
                    Intent remote = new Intent(ConnectingActivity.this, RemoteDvdActivity.class);
                    startActivity(remote);
                } else if (type.equals("pro")) {
                    Intent remote = new Intent(ConnectingActivity.this, RemoteProjectorActivity.class);
                    startActivity(remote);
                } else if (type.equals("camera")) {
                    Intent remote = new Intent(ConnectingActivity.this, RemoteCameraActivity.class);
                    startActivity(remote);
                }
            }
        }, 100);
    }

    /**
     * Called only while online, with loadingDialog showing. A loaded ad is shown and navigation
     * waits for its dismissal. An error hands off to displayAdMobInAd() with the dialog still up.
     */
    public void loadInterstitialAd(final String type) {
        // Releases the ad from an earlier tap before the field is replaced.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new com.facebook.ads.InterstitialAd(ConnectingActivity.this, CommonUtilities.FBIntertitial_KEY);
        // The listener is attached before loadAd() below, so every load result reaches it.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome(type);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", "" + adError.getErrorMessage());
                // loadingDialog stays visible here; the AdMob listener dismisses it when that ad
                // loads or fails.
                displayAdMobInAd(type);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Wrapped so that a failed dismiss cannot stop the ad from being shown.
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
     * Loads an AdMob interstitial for the same type. A successful load leads to
     * displayInterstitial(). Either closing the shown ad or failing to load ends in
     * callHome(type), so the remote screen opens once AdMob answers.
     */
    public void displayAdMobInAd(final String type) {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(CommonUtilities.INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the test-device id held in CommonUtilities.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Navigation waits until the user closes the ad.
                callHome(type);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try {
                    loadingDialog.dismiss();
                    // Turns on StartApp automatic interstitials. callHome() below sits outside the
                    // try, so navigation still happens if this throws.
                    StartAppAd.enableAutoInterstitial();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callHome(type);
                Log.e("AM", "Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Dismissed before displayInterstitial(), which shows the ad only when isLoaded()
                // is true.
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
     * Reads the "interstitial" field set by displayAdMobInAd(). If the ad is not loaded, nothing
     * is shown and nothing navigates from here. Exceptions are dropped silently.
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
        // Releases the Facebook ad before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
