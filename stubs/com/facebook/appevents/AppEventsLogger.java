/*
 * Stand-in for Facebook's app-event analytics: there is no analytics service here, so nothing is logged.
 */
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }
}
