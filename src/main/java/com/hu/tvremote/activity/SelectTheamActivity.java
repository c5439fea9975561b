/*
 * Lets the user page through five theme previews and save the one on screen. Page changes keep the
 * static theamId at position + 1. The apply button writes that value to row 1 through DBManager,
 * shows a toast and closes the screen.
 */
package com.hu.tvremote.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.hu.tvremote.R;
import com.hu.tvremote.helper.DBManager;
import com.hu.tvremote.theamFragment.TheamFive;
import com.hu.tvremote.theamFragment.TheamFour;
import com.hu.tvremote.theamFragment.TheamOne;
import com.hu.tvremote.theamFragment.TheamThree;
import com.hu.tvremote.theamFragment.TheamTwo;
import com.hu.tvremote.utils.CommonUtilities;
import com.hu.tvremote.utils.SmallNativeAdds;

import me.relex.circleindicator.CircleIndicator;

public class SelectTheamActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnApply;
    DBManager dbManager;
    FrameLayout nativeAddContainer;
    MyPagerAdapter adapterViewPager;
    /**
     * Static, so it keeps the last chosen id across instances; values run 1 to 5, one more than
     * the zero-based page index.
     */
    public static int theamId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theam);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        ViewPager vpPager = (ViewPager) findViewById(R.id.vpPager);
        // Built on the support fragment manager, so the pager asks getItem for each theme page it
        // needs.
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        // Match the theme shown on the first page, not a value left from an earlier visit
        theamId = vpPager.getCurrentItem() + 1;
        indicator.setViewPager(vpPager);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page index 2, the third preview, gives theamId 3.
                theamId = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        init();
        setListener();
        /* Native Add */
        SmallNativeAdds.NativeBannerAdd(this, nativeAddContainer);
    }


    private void setListener() {
        btnApply.setOnClickListener(this);
    }

    private void init() {
        btnApply = (Button) findViewById(R.id.btnApply);
        dbManager = new DBManager(this);
        nativeAddContainer = findViewById(R.id.nativeAddContainer);
    }

    /**
     * btnApply is the only view registered here, so every click saves. The database is opened, row
     * 1 is updated with theamId as text (theme 3 becomes "3"), and it is closed before the toast
     * and finish.
     */
    @Override
    public void onClick(View v) {
        dbManager.open();
        dbManager.update(1, theamId + "");
        dbManager.close();
        Toast.makeText(this, "Thank you for Selecting Theam!!!", Toast.LENGTH_LONG).show();
        finish();
    }

    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the number of cases in getItem; a larger count would reach the default
         * branch, which returns null.
         */
        private static int NUM_ITEMS = 5;

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TheamOne.newInstance();
                case 1:
                    return TheamTwo.newInstance();
                case 2:
                    return TheamThree.newInstance();
                case 3:
                    return TheamFour.newInstance();
                case 4:
                    return TheamFive.newInstance();
                default:
                    return null;
            }
        }
    }
}
