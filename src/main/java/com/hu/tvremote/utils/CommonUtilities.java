package com.hu.tvremote.utils;

/**
 * Ad ids shared by the screens. These are placeholders: fill in your own ad accounts' ids.
 */
public class CommonUtilities {
    public static final String TestDeviceFB = "FACEBOOK_TEST_DEVICE_HASH";
    public static final String TestDeviceID = "ADMOB_TEST_DEVICE_ID";
    public static final String FBIntertitial_KEY = "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static final String FBNative_KEY = "FACEBOOK_NATIVE_PLACEMENT_ID";
    public static final String INTERTITIAL = "ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static final String BANNER = "ADMOB_BANNER_AD_UNIT_ID";
}
