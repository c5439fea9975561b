/*
 * Stand-in for Facebook Audience Network's settings: with no ad network here, a test device changes nothing.
 */
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
