/*
 * Shows the third intro page; tapping it leads to the main screen. When online, a tap first shows
 * a loading dialog and tries a Facebook interstitial. If that fails, it falls back to an AdMob
 * interstitial, and if that also fails, it goes straight on. Closing either ad, an AdMob load
 * failure, or being offline all end in callHome, which marks the first launch as done and swaps
 * the host activity for MainActivity.
 */
package com.hu.tvremote.introFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hu.tvremote.activity.MainActivity;
import com.hu.tvremote.utils.AppPrefs;
import com.hu.tvremote.utils.CommonUtilities;
import com.hu.tvremote.utils.ConnectionDetector;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Introduction Screen Third
 */
public class FragmentThree extends Fragment {

    AppPrefs appPrefs;
    ConnectionDetector cd;
    RelativeLayout mainLayout;
    /**
     * Replaced on every load attempt and destroyed in onDestroy. onAdLoaded shows it through this
     * field.
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    AlertDialog loadingDialog;
    AVLoadingIndicatorView loadingView;
    /**
     * This page's AdMob interstitial, read by displayInterstitial().
     */
    private InterstitialAd interstitial;

    public static FragmentThree newInstance() {
        return new FragmentThree();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the fragment_one layout. Only the intro3 background set below sets this page
        // apart.
        View rootView = inflater.inflate(R.layout.fragment_one, container, false);

        appPrefs = new AppPrefs(getActivity());
        FacebookSdk.sdkInitialize(getActivity());
        AppEventsLogger.activateApp(getActivity());
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        // Must run before any click, since the click handler shows loadingDialog and loadingView.
        loadingDialog();
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.mainLayout);
        mainLayout.setBackground(getActivity().getDrawable(R.drawable.intro3));
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cd = new ConnectionDetector(getActivity());
                    // Without a connection, no ad is tried and the page goes home directly.
                    if (cd.isConnectingToInternet()) {
                        // The dialog stays up until a Facebook load succeeds or an AdMob load
                        // succeeds or fails. Those callbacks are the only places that dismiss it.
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
        });
        return rootView;
    }

    private void loadingDialog() {
        View loadingDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout, null);

        loadingDialog = new AlertDialog.Builder(getActivity()).create();
        loadingDialog.setView(loadingDialogView);

        loadingView = loadingDialogView.findViewById(R.id.loadingView);
    }

    public void callHome() {
        // Posts after 100 ms on this thread's looper. finish() only requests closing, so the
        // activity can still start MainActivity afterwards. A page whose activity has been
        // destroyed meanwhile has no activity left, and goes nowhere.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                // Stored as the string "True", not a boolean.
                appPrefs.setIsFirstTimeLoading("True");
                getActivity().finish();
                Intent i = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(i);
            }
        }, 100);
    }

    public void loadInterstitialAd() {
        // A repeated tap would otherwise leave the previous ad object alive. It is destroyed
        // before a new one takes the field.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), CommonUtilities.FBIntertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                callHome();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                Log.e("FB", "" + adError.getErrorMessage());
                displayAdMobInAd();
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shown as soon as it loads, so the user sees it right after the dialog closes.
                interstitialAd.show();
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }

    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(CommonUtilities.INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every request registers the configured test device id.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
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
                // The dialog is closed before the ad is shown, so it does not sit over or after
                // the ad.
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
     * Shows the ad only if loading finished. Any exception is swallowed, so a failure here leaves
     * the page as it is.
     */
    public void displayInterstitial() {
        try {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Only the Facebook ad is released here. The AdMob interstitial has no destroy step in
        // this class.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
