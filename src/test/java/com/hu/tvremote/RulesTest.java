/*
 * Checks, under Robolectric, the database rules the other tests build on and how the screens
 * behave with no network. Each test gets its DBManager from the shared db() helper and reads back
 * what it wrote. The offline test walks the screens in order. At each one it taps the trigger,
 * waits with idle(100) and checks which activity was started next.
 */
package com.hu.tvremote;

import static com.hu.tvremote.JobsTest.db;
import static com.hu.tvremote.JobsTest.idle;
import static com.hu.tvremote.JobsTest.start;
import static com.hu.tvremote.JobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.hu.tvremote.activity.AllRemoteActivity;
import com.hu.tvremote.activity.ConnectingActivity;
import com.hu.tvremote.activity.IntroActivity;
import com.hu.tvremote.activity.MainActivity;
import com.hu.tvremote.activity.RemoteBoxActivity;
import com.hu.tvremote.activity.RemoteProjectorActivity;
import com.hu.tvremote.activity.SelectOptionActivity;
import com.hu.tvremote.activity.SelectTvActivity;
import com.hu.tvremote.helper.DBManager;
import com.hu.tvremote.model.RemoteDetail;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules the jobs rest on: the database's, and the offline branch of every screen that waits
 * for an ad when online.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void remotesKeepTypeAndNameAndGoByName() {
        DBManager db = db();
        db.addRemote(new RemoteDetail("tv", "LG"));
        db.addRemote(new RemoteDetail("ac", "LG"));
        db.addRemote(new RemoteDetail("dvd", "Sony"));
        List<RemoteDetail> all = db.getAllRemote();
        // Index 1 is the second row added, so getAllRemote must keep insertion order.
        assertEquals("ac", all.get(1).getType());
        assertEquals("LG", all.get(1).getName());
        // getType looks a remote up by its name and returns the type stored with it.
        assertEquals("dvd", db.getType("Sony"));

        // Deleting by name takes both LG rows whatever their type, leaving only Sony.
        db.deleteTitle("LG");
        all = db.getAllRemote();
        assertEquals(1, all.size());
        assertEquals("Sony", all.get(0).getName());
    }

    @Test
    public void themeRowIsUpdatedOnlyByItsIdAndOutlivesDeleteAll() {
        DBManager db = db();
        db.insert("1");
        // No theme row has id 2, so the update must report zero rows changed and leave the value
        // "1" in place.
        assertEquals(0, db.update(2, "4"));
        db.addRemote(new RemoteDetail("tv", "Sony"));
        // deleteAll clears the remotes only; the theme row read below must survive it.
        db.deleteAll();
        assertEquals(0, db.getAllRemote().size());
        Cursor theam = db.fetch();
        assertEquals(1, theam.getCount());
        // getString is read with no moveToFirst, so fetch must return a cursor already on its
        // first row.
        assertEquals("1", theam.getString(1));
    }

    @Test
    public void offlineTapsGoOnAtOnceWithoutTheLoadingDialog() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection, so no screen should wait for an
        // ad.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        IntroActivity intro = start(IntroActivity.class);
        intro.findViewById(R.id.mainLayout).performClick();
        idle(100);
        started(intro, MainActivity.class);
        // Besides starting the main screen, the intro screen must finish itself.
        assertTrue(intro.isFinishing());

        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.imgStart).performClick();
        idle(100);
        started(main, SelectOptionActivity.class);

        SelectOptionActivity option = start(SelectOptionActivity.class);
        option.findViewById(R.id.imgPro).performClick();
        idle(100);
        started(option, SelectTvActivity.class);

        // The "pro" type is what should route the connecting screen to the projector remote.
        ConnectingActivity connecting = start(ConnectingActivity.class,
                new Intent().putExtra("remote_name", "Epson").putExtra("type", "pro"));
        connecting.findViewById(R.id.llConnecting).performClick();
        idle(100);
        started(connecting, RemoteProjectorActivity.class);

        db().addRemote(new RemoteDetail("box", "Roku"));
        AllRemoteActivity all = start(AllRemoteActivity.class);
        GridView grid = all.findViewById(R.id.listRemote);
        // The click at position 1 must open the box remote, matching the type of the Roku row just
        // added.
        grid.performItemClick(null, 1, 0);
        idle(100);
        started(all, RemoteBoxActivity.class);

        // No dialog may have appeared at any step, the loading dialog included.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
