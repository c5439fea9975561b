/*
 * Shows the main option screen: device tiles, plus a slide-down guillotine menu, with native and
 * banner ads placed at startup. A tile or menu click checks connectivity. Online, it shows a
 * loading dialog and loads a Facebook interstitial; if that errors, it falls back to an AdMob
 * interstitial. It then reaches the target screen through callHome once the ad is dismissed,
 * closed or fails. Offline, it calls callHome at once. The loading dialog, both ad fields and the
 * menu animation are shared by these callbacks.
 */
package com.hu.tvremote.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.hu.tvremote.utils.Common;
import com.hu.tvremote.utils.CommonUtilities;
import com.hu.tvremote.utils.ConnectionDetector;
import com.hu.tvremote.utils.SmallNativeAdds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;
import com.yalantis.guillotine.animation.GuillotineAnimation;

public class SelectOptionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Milliseconds passed to setStartDelay of the guillotine menu animation built in onCreate.
     */
    private static final long MENU_START_DELAY = 250;

    Toolbar toolbar;
    FrameLayout root;
    ImageView contentHamburger;
    /**
     * Menu rows are looked up by setDrawerInit in the inflated guillotine layout, not in the
     * activity layout, so they stay null until that method runs.
     */
    LinearLayout llTvRemote, llTheam, llHot, llCenter, llMore, llAbout, llPrivacy, llVersion, llMyRemote;
    /**
     * Device tiles found by init; setListener registers clicks on all of them but imgFree.
     */
    ImageView imgTv, imgBox, imgAv, imgAc, imgDvd, imgPro, imgCamera, imgFree;
    FrameLayout nativeAddContainer;
    RelativeLayout bannerAddContainer;
    /**
     * Built once at the end of onCreate and shown before each ad load; the ad callbacks dismiss it
     * when an ad loads or when AdMob fails.
     */
    AlertDialog loadingDialog;
    GuillotineAnimation guillotineAnimation;
    /**
     * Recreated on each click that needs it, so connectivity is checked at click time rather than
     * cached.
     */
    ConnectionDetector cd;

    /**
     * The current AdMob ad, read by displayInterstitial. Each fallback replaces it.
     */
    private InterstitialAd interstitial;
    /**
     * The Facebook interstitial currently loading or shown; loadInterstitialAd destroys the
     * previous one before replacing it, and onDestroy destroys the last one.
     */
    com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);
        // The Facebook SDK is initialized before app events are activated and before any Facebook
        // ad is requested below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        // init must run before the toolbar check and setListener, since both read the view fields
        // it assigns.
        init();

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Clearing the title keeps the action bar from drawing the activity label over the
            // toolbar.
            getSupportActionBar().setTitle(null);
        }
        // The menu is inflated without a parent and then added to root, so it lies on top of the
        // activity content inside the same FrameLayout.
        View guillotineMenu = LayoutInflater.from(this).inflate(R.layout.guillotine, null);
        root.addView(guillotineMenu);

        // The menu's own hamburger view closes it and contentHamburger opens it.
        // setClosedOnStart(true) keeps it hidden when the screen first appears, and the toolbar
        // takes part in the animation.
        guillotineAnimation = new GuillotineAnimation.GuillotineBuilder(guillotineMenu, guillotineMenu.findViewById(R.id.guillotine_hamburger), contentHamburger)
                .setStartDelay(MENU_START_DELAY)
                .setActionBarViewForAnimation(toolbar)
                .setClosedOnStart(true)
                .build();
        // setDrawerInit has to run before setListener, which registers click listeners on the menu
        // rows it assigns.
        setDrawerInit(guillotineMenu);
        setListener();
        /* Native Add */
        SmallNativeAdds.NativeBannerAdd(this, nativeAddContainer);
        /* Banner Add */
        BannerAds.BannerAdds(this, bannerAddContainer);
        // Clicks reach onClick only after onCreate returns, so the dialog built here already
        // exists when a click handler shows it.
        loadingDialog();
    }

    /**
     * Builds the loading dialog from dialog_layout and starts its spinner once; the same dialog is
     * then shown and dismissed on every ad round without being rebuilt.
     */
    private void loadingDialog() {
        View loadingDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        loadingDialog = new AlertDialog.Builder(this).create();
        loadingDialog.setView(loadingDialogView);
        AVLoadingIndicatorView avi = (AVLoadingIndicatorView) loadingDialogView.findViewById(R.id.loadingView);
        avi.show();
    }

    private void setDrawerInit(View guillotineMenu) {
        llTvRemote = (LinearLayout) guillotineMenu.findViewById(R.id.llTvRemote);
        llTheam = (LinearLayout) guillotineMenu.findViewById(R.id.llTheam);
        llHot = (LinearLayout) guillotineMenu.findViewById(R.id.llHot);
        llCenter = (LinearLayout) guillotineMenu.findViewById(R.id.llCenter);
        llMore = (LinearLayout) guillotineMenu.findViewById(R.id.llMore);
        llAbout = (LinearLayout) guillotineMenu.findViewById(R.id.llAbout);
        llPrivacy = (LinearLayout) guillotineMenu.findViewById(R.id.llPrivacy);
        llVersion = (LinearLayout) guillotineMenu.findViewById(R.id.llVersion);
        llMyRemote = (LinearLayout) guillotineMenu.findViewById(R.id.llMyRemote);
    }

    /**
     * Registers this activity as listener for tiles and menu rows, and onClick routes them by view
     * id. llVersion is registered, but no case in onClick matches its id, so its click passes
     * through the switch with no action.
     */
    private void setListener() {
        imgTv.setOnClickListener(this);
        imgBox.setOnClickListener(this);
        imgAv.setOnClickListener(this);
        imgAc.setOnClickListener(this);
        imgDvd.setOnClickListener(this);
        imgPro.setOnClickListener(this);
        imgCamera.setOnClickListener(this);

        llTvRemote.setOnClickListener(this);
        llTheam.setOnClickListener(this);
        llHot.setOnClickListener(this);
        llCenter.setOnClickListener(this);
        llMore.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);
        llVersion.setOnClickListener(this);
        llMyRemote.setOnClickListener(this);
    }

    private void init() {
        root = (FrameLayout) findViewById(R.id.root);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        contentHamburger = (ImageView) findViewById(R.id.content_hamburger);
        imgTv = (ImageView) findViewById(R.id.imgTv);
        imgBox = (ImageView) findViewById(R.id.imgBox);
        imgAv = (ImageView) findViewById(R.id.imgAv);
        imgAc = (ImageView) findViewById(R.id.imgAc);
        imgDvd = (ImageView) findViewById(R.id.imgDvd);
        imgPro = (ImageView) findViewById(R.id.imgPro);
        imgCamera = (ImageView) findViewById(R.id.imgCamera);
        nativeAddContainer = findViewById(R.id.nativeAddContainer);
        bannerAddContainer = findViewById(R.id.bannerAddContainer);
        imgFree = findViewById(R.id.imgFree);
    }

    /**
     * Device tiles pass their Common array and a type tag with an empty destination. Menu rows
     * pass an empty array and empty type with a destination tag. Each of these paths checks
     * connectivity first: online it shows the loading dialog and enters the ad chain, offline it
     * calls callHome directly. Exceptions are printed, not rethrown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTv:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(Common.tv, "tv", "");
                    } else {
                        callHome(Common.tv, "tv", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgBox:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(Common.box, "box", "");
                    } else {
                        callHome(Common.box, "box", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgAv:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(Common.av, "av", "");
                    } else {
                        callHome(Common.av, "av", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgAc:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(Common.ac, "ac", "");
                    } else {
                        callHome(Common.ac, "ac", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgDvd:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(Common.dvd, "dvd", "");
                    } else {
                        callHome(Common.dvd, "dvd", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgPro:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(Common.pro, "pro", "");
                    } else {
                        callHome(Common.pro, "pro", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgCamera:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(Common.camera, "camera", "");
                    } else {
                        callHome(Common.camera, "camera", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // This row stands for the current screen, so it only closes the menu.
            case R.id.llTvRemote:
                guillotineAnimation.close();
                break;
            case R.id.llTheam:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(new String[]{}, "", "theam");
                    } else {
                        callHome(new String[]{}, "", "theam");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Opens a store page with ACTION_VIEW. If no app handles the link,
            // ActivityNotFoundException is caught and nothing opens.
            case R.id.llHot:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=com.example.videoplayer")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llCenter:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=com.example.fakevideocall")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llMore:
                moreApps();
                break;
            case R.id.llAbout:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(new String[]{}, "", "about");
                    } else {
                        callHome(new String[]{}, "", "about");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llPrivacy:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(new String[]{}, "", "privacy");
                    } else {
                        callHome(new String[]{}, "", "privacy");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llMyRemote:
                try {
                    cd = new ConnectionDetector(this);
                    if (cd.isConnectingToInternet()) {
                        loadingDialog.show();
                        loadInterstitialAd(new String[]{}, "", "remote");
                    } else {
                        callHome(new String[]{}, "", "remote");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Starts the target screen 100 ms later through a Handler created on the calling thread. The
     * first branch runs when name is empty, type is empty or a destination is given. A menu call
     * such as ({}, "", "privacy") opens PrivacyActivity, and a destination matching none of the
     * four tags starts nothing. Otherwise, as for (Common.tv, "tv", ""), SelectTvActivity gets
     * name as the "name" extra and type as the "type" extra. This branch is reached only when name
     * is non-empty.
     */
    public void callHome(final String[] name, final String type, final String destinationActivity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (name.length == 0 || type.equals("") || !destinationActivity.equals("")) {
                    if (destinationActivity.equals("theam")) {
                        Intent intent = new Intent(SelectOptionActivity.this, SelectTheamActivity.class);
                        startActivity(intent);
                    } else if (destinationActivity.equals("remote")) {
                        Intent intent = new Intent(SelectOptionActivity.this, AllRemoteActivity.class);
                        startActivity(intent);
                    } else if (destinationActivity.equals("privacy")) {
                        Intent intent = new Intent(SelectOptionActivity.this, PrivacyActivity.class);
                        startActivity(intent);
                    } else if (destinationActivity.equals("about")) {
                        Intent intent = new Intent(SelectOptionActivity.this, AboutActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(SelectOptionActivity.this, SelectTvActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            }
        }, 100L);
    }

    /* Interstitial Add */
    public void loadInterstitialAd(final String[] name, final String type, final String destinationActivity) {
        // Loads a Facebook interstitial and carries the navigation arguments into its callbacks.
        // Once loaded, it hides the loading dialog and shows the ad; dismissing the ad continues
        // to callHome, and any error hands the same arguments to displayAdMobInAd. Destroying the
        // earlier instance first keeps one Facebook ad alive at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new com.facebook.ads.InterstitialAd(this, CommonUtilities.FBIntertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation waits until the user closes the ad.
                callHome(name, type, destinationActivity);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", adError.getErrorMessage() + "");
                // The loading dialog stays up here; displayAdMobInAd's callbacks dismiss it.
                displayAdMobInAd(name, type, destinationActivity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    // Wrapped so that an exception from dismiss does not keep the ad from being
                    // shown.
                    loadingDialog.dismiss();
                }catch (Exception e){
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
        // load the ad
        interstitialAd.loadAd();
    }

    /**
     * Fallback using the same arguments. The request carries a test device id, and the listener
     * decides the outcome. On load, the dialog is dismissed and displayInterstitial shows the ad.
     * On close, callHome runs. On failure, the dialog is dismissed, StartApp auto interstitials
     * are enabled and callHome runs at once, so the user still reaches the target screen with no
     * ad.
     */
    public void displayAdMobInAd(final String[] name, final String type, final String destinationActivity) {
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
                callHome(name, type, destinationActivity);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                try {
                    loadingDialog.dismiss();
                    // Shares the try with dismiss, so if dismiss throws this call is skipped,
                    // while callHome below still runs.
                    StartAppAd.enableAutoInterstitial();
                }catch (Exception e){
                    e.printStackTrace();
                }
                callHome(name, type, destinationActivity);
                Log.e("AM", "Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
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
     * Shows the AdMob ad only once it reports loaded; it is called from onAdLoaded, so the check
     * normally passes. Any exception is swallowed and nothing is shown.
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
        // Releases the last Facebook interstitial before the activity is torn down; nothing here
        // releases the AdMob ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Opens the developer page with whatever app handles the link, such as the Play Store or a
     * browser. With none, nothing opens.
     */
    public void moreApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
