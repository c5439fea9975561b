/*
 * Wraps one private SharedPreferences file that holds a single string flag, read and written as
 * text rather than as a boolean.
 */
package com.hu.tvremote.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: whether the intro has been seen ("True" once it has).
 */
public class AppPrefs {
    private static final String PREFS_NAME = "tvremote_prefs";
    private static final String IS_FIRST_TIME_LOADING = "is_first_time_loading";
    private SharedPreferences preferences;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getIsFirstTimeLoading() {
        // Returns the empty string, not null, until a value is stored, so equals("True") is false
        // on a fresh install.
        return preferences.getString(IS_FIRST_TIME_LOADING, "");
    }

    public void setIsFirstTimeLoading(String isFirstTimeLoading) {
        // apply writes to disk in the background, while later reads through these preferences see
        // the new value at once.
        preferences.edit().putString(IS_FIRST_TIME_LOADING, isFirstTimeLoading).apply();
    }
}
