package com.hu.tvremote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.hu.tvremote.activity.*;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void all() {
        Class<?>[] cs = {IntroActivity.class, MainActivity.class, SelectOptionActivity.class, AllRemoteActivity.class, SelectTheamActivity.class, AboutActivity.class, PrivacyActivity.class, RemotTvActivity.class};
        for (Class<?> c : cs) {
            Activity a = Robolectric.buildActivity((Class<Activity>) c).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("OK " + c);
        }
    }
}
