/*
 * Lists the saved remotes from the database in a grid and opens the remote screen that matches the
 * tapped item's type. When the device is online, an interstitial ad is shown first. A tap shows
 * loadingDialog and loads a Facebook interstitial: if it loads, it is shown and closing it opens
 * the remote; if it fails, an AdMob interstitial is tried, and closing or failing that one opens
 * the remote. Offline taps go straight to callHome. A long press asks for confirmation, deletes
 * the remote by name and reloads the grid.
 */
package com.hu.tvremote.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.hu.tvremote.adapter.AllRemoteAdapter;
import com.hu.tvremote.helper.DBManager;
import com.hu.tvremote.model.RemoteDetail;
import com.hu.tvremote.utils.BannerAds;
import com.hu.tvremote.utils.BigNativeAddWithAnimation;
import com.hu.tvremote.utils.CommonUtilities;
import com.hu.tvremote.utils.ConnectionDetector;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class AllRemoteActivity extends AppCompatActivity {
    TextView txtNoData;
    GridView listAllRemote;
    DBManager dbManager;
    /**
     * Grid positions index into this list, so it must be the same list the current adapter was
     * built from. getData replaces it on every reload.
     */
    ArrayList<RemoteDetail> remoteDetails = new ArrayList<>();
    AllRemoteAdapter allRemoteAdapter;
    ImageView imgBack,imgFree;
    FrameLayout nativeAddContainer;
    RelativeLayout bannerAddContainer;
    /**
     * Holds the current Facebook interstitial. loadInterstitialAd destroys the previous one before
     * making a new one, and onDestroy releases the last one.
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * The AdMob interstitial of this screen, read by displayInterstitial.
     */
    private InterstitialAd interstitial;
    /**
     * Created again on every tap before the connection check.
     */
    ConnectionDetector cd;
    /**
     * Shown on online taps and dismissed by whichever ad callback ends the wait.
     */
    AlertDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_remote);

        // Initialize the Facebook SDK and register the ad test device
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        // Created before getData, which opens it and reads every saved remote from it.
        dbManager = new DBManager(this);

        // init must run first, because getData, setListener and both ad helpers use the views it
        // looks up.
        init();
        getData();
        setListener();
        BigNativeAddWithAnimation.NativeBannerAdd(this,nativeAddContainer,imgFree);
        BannerAds.BannerAdds(this,bannerAddContainer);

        // Builds loadingDialog before any tap can happen, because the item click handler shows it.
        loadingDialog();
    }

    /**
     * Builds the dialog once and starts its indicator here, so later taps only need to call show
     * and dismiss.
     */
    private void loadingDialog() {
        View loadingDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        loadingDialog = new AlertDialog.Builder(this).create();
        loadingDialog.setView(loadingDialogView);
        AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) loadingDialogView.findViewById(R.id.loadingView);
        loadingView.show();
    }

    private void setListener() {

        listAllRemote.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The type picks the branch. The seven known types behave the same and differ only
                // in the type passed on; any other type does nothing. For example, "dvd" while
                // online shows the dialog and loads an ad, and while offline calls callHome("dvd")
                // directly.
                final String type = remoteDetails.get(position).getType();

                if (type.equals("tv")) {
                    // An exception from the connection check or the ad setup is printed, and the
                    // tap then does nothing more.
                    try {
                        cd = new ConnectionDetector(AllRemoteActivity.this);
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
                        cd = new ConnectionDetector(AllRemoteActivity.this);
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
                        cd = new ConnectionDetector(AllRemoteActivity.this);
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
                        cd = new ConnectionDetector(AllRemoteActivity.this);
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
                        cd = new ConnectionDetector(AllRemoteActivity.this);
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
                        cd = new ConnectionDetector(AllRemoteActivity.this);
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
                        cd = new ConnectionDetector(AllRemoteActivity.this);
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
            }
        });

        // Returning true consumes the long press, so the normal item click does not also fire for
        // the same touch.
        listAllRemote.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AllRemoteActivity.this);
                alertDialog.setTitle("Confirm Delete...");
                alertDialog.setMessage("Are you sure you want delete this?");
                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is found by the name of the remote at the long-pressed position.
                        // getData then reloads the list so the grid and remoteDetails stay
                        // aligned.
                        dbManager.open();
                        dbManager.deleteTitle(remoteDetails.get(position).getName());
                        getData();
                    }
                });

                alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                alertDialog.show();
                return true;
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reloads the whole list from the database and builds a new adapter. With zero remotes, the
     * grid is hidden and the no-data text is shown instead.
     */
    private void getData() {
        dbManager.open();
        remoteDetails = dbManager.getAllRemote();
        if (remoteDetails.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            listAllRemote.setVisibility(View.VISIBLE);
            allRemoteAdapter = new AllRemoteAdapter(this,remoteDetails);

            listAllRemote.setAdapter(allRemoteAdapter);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
            listAllRemote.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up every view the other methods use. It must run after setContentView, or the lookups
     * find nothing.
     */
    private void init() {
        txtNoData = (TextView) findViewById(R.id.txtNoData);
        listAllRemote = (GridView) findViewById(R.id.listRemote);
        imgBack = (ImageView)findViewById(R.id.imgBack);
        imgFree = (ImageView)findViewById(R.id.imgFree);
        nativeAddContainer = (FrameLayout)findViewById(R.id.nativeAddContainer);
        bannerAddContainer = (RelativeLayout)findViewById(R.id.bannerAddContainer);
    }


    /**
     * Starts the activity for the given type after a 100 ms delay, posted on a Handler tied to the
     * calling thread's looper. Unknown types start nothing. For example, "pro" starts
     * RemoteProjectorActivity and "camera" starts RemoteCameraActivity.
     */
    public void callHome(final String type) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type.equals("tv")) {
                    Intent remote = new Intent(AllRemoteActivity.this, RemotTvActivity.class);
                    startActivity(remote);
                } else if (type.equals("box")) {
                    Intent box = new Intent(AllRemoteActivity.this, RemoteBoxActivity.class);
                    startActivity(box);
                } else if (type.equals("av")) {
                    Intent remote = new Intent(AllRemoteActivity.this, RemoteAvActivity.class);
                    startActivity(remote);
                } else if (type.equals("ac")) {
                    Intent remote = new Intent(AllRemoteActivity.this, RemoteAcActivity.class);
                    startActivity(remote);
                } else if (type.equals("dvd")) {
                    Intent remote = new Intent(AllRemoteActivity.this, RemoteDvdActivity.class);
                    startActivity(remote);
                } else if (type.equals("pro")) {
                    Intent remote = new Intent(AllRemoteActivity.this, RemoteProjectorActivity.class);
                    startActivity(remote);
                } else if (type.equals("camera")) {
                    Intent remote = new Intent(AllRemoteActivity.this, RemoteCameraActivity.class);
                    startActivity(remote);
                }
            }
        }, 100);
    }

    /**
     * Each call replaces the Facebook interstitial with a new one. The listener keeps the type, so
     * whichever callback finishes the flow can open the right remote.
     */
    public void loadInterstitialAd(final String type) {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Instantiate an InterstitialAd object.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, CommonUtilities.FBIntertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Called when the interstitial is displayed.
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The remote opens only after the user closes the ad, so it never opens underneath
                // it.
                callHome(type);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", "" + adError.getErrorMessage());
                // Fall back to an AdMob interstitial
                displayAdMobInAd(type);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Called when the interstitial is loaded and ready to be displayed.
                try {
                    // The dialog is dismissed before the ad is shown. If dismiss throws, the error
                    // is printed and the ad is still shown.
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

        // Loading is asynchronous; the result arrives in onAdLoaded or onError above.
        interstitialAd.loadAd();
    }

    /**
     * Builds a new AdMob interstitial for the configured unit, requests it with the test device
     * added, and attaches a listener. Loading it either shows it or, on failure, opens the remote
     * directly. The type is carried into the listener in the same way as in loadInterstitialAd.
     */
    public void displayAdMobInAd(final String type) {
        try {
            // Create the InterstitialAd and set it up.
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(CommonUtilities.INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(CommonUtilities.TestDeviceID)
                .build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Opens the remote after the user closes the AdMob ad, mirroring the Facebook
                // dismissal path.
                callHome(type);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try {
                    loadingDialog.dismiss();
                    // On failure, StartApp auto interstitials are enabled and the remote is still
                    // opened, so the user is not left on the loading dialog.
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
                // The dialog is dismissed before displayInterstitial shows the loaded ad.
                loadingDialog.dismiss();
                super.onAdLoaded();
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
     * Shows the AdMob ad only when isLoaded reports true; any exception thrown while checking or
     * showing is ignored.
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
        // Releases the Facebook interstitial before the activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
