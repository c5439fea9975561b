/*
 * Drives the app under Robolectric by clicking real views, then checks what followed: the next
 * intent a screen started, the THEAM and remote rows, the saved flag, and view visibility and
 * backgrounds. The helpers start an activity through its full setup, advance the paused main
 * looper by a span so posted delays and ad callbacks run, and pop the next started intent to check
 * its class. Each test gets a fresh application, so database and preferences start empty; tests
 * that read the theme launch IntroActivity first so THEAM has its row.
 */
package com.hu.tvremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hu.tvremote.activity.AboutActivity;
import com.hu.tvremote.activity.AllRemoteActivity;
import com.hu.tvremote.activity.ConnectingActivity;
import com.hu.tvremote.activity.IntroActivity;
import com.hu.tvremote.activity.MainActivity;
import com.hu.tvremote.activity.PrivacyActivity;
import com.hu.tvremote.activity.RemotTvActivity;
import com.hu.tvremote.activity.RemoteAcActivity;
import com.hu.tvremote.activity.RemoteAvActivity;
import com.hu.tvremote.activity.RemoteBoxActivity;
import com.hu.tvremote.activity.RemoteCameraActivity;
import com.hu.tvremote.activity.RemoteDvdActivity;
import com.hu.tvremote.activity.RemoteProjectorActivity;
import com.hu.tvremote.activity.SelectOptionActivity;
import com.hu.tvremote.activity.SelectTheamActivity;
import com.hu.tvremote.activity.SelectTvActivity;
import com.hu.tvremote.helper.DBManager;
import com.hu.tvremote.introFragment.FragmentThree;
import com.hu.tvremote.model.RemoteDetail;
import com.hu.tvremote.utils.AppPrefs;
import com.hu.tvremote.utils.Common;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One test a job, each started the way the app starts it, with the ad stand-ins failing as they do.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * REMOTES and PICTURES are parallel: entry i pairs a remote screen with the picture its
     * constructor passes, in the order of the headers checked in
     * remoteScreensShowTheirTypeOnTheSavedTheme.
     */
    static final Class<?>[] REMOTES = {RemotTvActivity.class, RemoteBoxActivity.class, RemoteAvActivity.class,
            RemoteAcActivity.class, RemoteDvdActivity.class, RemoteProjectorActivity.class, RemoteCameraActivity.class};
    static final int[] PICTURES = {R.drawable.bgtv, R.drawable.box, R.drawable.av, R.drawable.ac, R.drawable.dvd,
            R.drawable.pro, R.drawable.camera};

    /**
     * setup takes the activity through create, start, postCreate, resume and visible, so the
     * returned screen has its views attached; the overload below passes a null intent, for which
     * Robolectric builds a default one.
     */
    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> activity) {
        return start(activity, null);
    }

    /** Runs the main looper past the ad callbacks and the 100 ms navigation delay. */
    static void idle(long millis) {
        // idleFor moves the looper clock forward by the span and runs each task due by then, so a
        // step posted for 100 ms runs under idle(1000) but not under idle(50).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent started(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts, and a start no call consumes stays queued for the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static DBManager db() {
        // open returns the manager itself, so the chained call hands back one ready for fetch,
        // addRemote and getAllRemote.
        return new DBManager(RuntimeEnvironment.getApplication()).open();
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static boolean shows(Window window, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, so a
        // longer text that includes the resource string still counts.
        window.getDecorView().findViewsWithText(found, window.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void launchShowsTheIntroOnceThenGoesStraightToMain() {
        // A fresh install has no stored flag, so this launch shows the intro page, and the click
        // below starts its delayed step.
        ActivityController<IntroActivity> turned = Robolectric.buildActivity(IntroActivity.class).setup();
        turned.get().findViewById(R.id.mainLayout).performClick();
        idle(50); // the ads have failed: the page goes on in 100 ms, but is destroyed first
        // Destroying the activity before that step is due must cancel it: a further second later
        // nothing has been started.
        turned.pause().stop().destroy();
        idle(1000);
        assertNull(shadowOf(turned.get()).getNextStartedActivity());

        // The flag is still unset, since the destroyed page never reached the step that stores it,
        // so a second launch shows FragmentThree again.
        IntroActivity intro = start(IntroActivity.class);
        Fragment page = intro.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof FragmentThree);
        page.getView().findViewById(R.id.mainLayout).performClick();
        // One second covers the 100 ms delay, so the page has finished the activity, started
        // MainActivity and saved "True".
        idle(1000);
        assertTrue(intro.isFinishing());
        started(intro, MainActivity.class);
        assertEquals("True", new AppPrefs(intro).getIsFirstTimeLoading());

        IntroActivity again = start(IntroActivity.class);
        assertTrue(again.isFinishing());
        started(again, MainActivity.class);
        // Three launches leave one THEAM row, because IntroActivity inserts only when fetch finds
        // the table empty.
        assertEquals(1, db().fetch().getCount());
    }

    @Test
    public void startGoesToTheDevicesThroughTheLoadingDialog() {
        MainActivity main = start(MainActivity.class);
        // The Start image opens a loading dialog; a second later it is dismissed and the device
        // screen has been started.
        main.findViewById(R.id.imgStart).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(1000);
        assertFalse(loading.isShowing());
        started(main, SelectOptionActivity.class);
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        MainActivity main = start(MainActivity.class);
        // Back opens a confirmation dialog instead of leaving: No dismisses it and keeps
        // MainActivity, Yes finishes it.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(shows(exit.getWindow(), R.string.exit_question));
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachDeviceImageOpensItsBrandList() {
        SelectOptionActivity option = start(SelectOptionActivity.class);
        // images, types and brands are parallel, so image i must send type i and exactly the brand
        // array at i, compared element by element.
        int[] images = {R.id.imgTv, R.id.imgBox, R.id.imgAv, R.id.imgAc, R.id.imgDvd, R.id.imgPro, R.id.imgCamera};
        String[] types = {"tv", "box", "av", "ac", "dvd", "pro", "camera"};
        String[][] brands = {Common.tv, Common.box, Common.av, Common.ac, Common.dvd, Common.pro, Common.camera};
        for (int i = 0; i < images.length; i++) {
            option.findViewById(images[i]).performClick();
            idle(1000);
            Intent list = started(option, SelectTvActivity.class);
            assertEquals(types[i], list.getStringExtra("type"));
            assertArrayEquals(brands[i], list.getStringArrayExtra("name"));
        }
    }

    @Test
    public void menuOpensClosesAndLeadsOn() throws Exception {
        SelectOptionActivity option = start(SelectOptionActivity.class);
        ViewGroup root = option.findViewById(R.id.root);
        // The menu is taken as root's last child; it starts INVISIBLE and the hamburger button
        // opens it.
        View menu = root.getChildAt(root.getChildCount() - 1);
        assertEquals(View.INVISIBLE, menu.getVisibility());
        option.findViewById(R.id.content_hamburger).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Rotation 0 after the second means the opening animation has run to its end.
        assertEquals(0f, menu.getRotation(), 0.01f);
        option.findViewById(R.id.guillotine_hamburger).performClick();
        idle(1000);
        assertEquals(View.INVISIBLE, menu.getVisibility());
        option.findViewById(R.id.content_hamburger).performClick();
        idle(1000);
        // The TV remote row only closes the menu: had it started a screen, the started check on
        // the theme row would take that intent and fail.
        option.findViewById(R.id.llTvRemote).performClick();
        idle(1000);
        assertEquals(View.INVISIBLE, menu.getVisibility());

        int[] rows = {R.id.llTheam, R.id.llMyRemote, R.id.llPrivacy, R.id.llAbout};
        Class<?>[] screens = {SelectTheamActivity.class, AllRemoteActivity.class, PrivacyActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            option.findViewById(rows[i]).performClick();
            idle(1000);
            started(option, screens[i]);
        }
        int[] links = {R.id.llHot, R.id.llCenter, R.id.llMore};
        String[] addresses = {"market://details?id=com.example.videoplayer", "market://details?id=com.example.fakevideocall",
                "https://play.google.com/store/apps/developer?id=Example+Developer"};
        for (int i = 0; i < links.length; i++) {
            // Link rows start an ACTION_VIEW intent at once, with no idling, carrying the address
            // at the same index.
            option.findViewById(links[i]).performClick();
            Intent view = shadowOf(option).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(addresses[i], view.getDataString());
        }
        // The version row's first child must end with the package's versionName as the package
        // manager reports it.
        String version = option.getPackageManager().getPackageInfo(option.getPackageName(), 0).versionName;
        TextView versionRow = (TextView) ((ViewGroup) option.findViewById(R.id.llVersion)).getChildAt(0);
        assertTrue(versionRow.getText().toString().endsWith(version));
    }

    @Test
    public void brandListOpensConnectingForTheTappedBrand() {
        // The brand list is started the way the device screen starts it, here with the AC brands
        // and type "ac".
        SelectTvActivity brands = start(SelectTvActivity.class, new Intent().putExtra("name", Common.ac).putExtra("type", "ac"));
        ListView list = brands.findViewById(R.id.listTv);
        assertEquals(Common.ac.length, list.getAdapter().getCount());
        assertEquals(Common.ac[1], list.getAdapter().getItem(1));
        // performItemClick at position 1 with no view must send Common.ac[1], the second brand,
        // and pass the type through.
        list.performItemClick(null, 1, 1);
        Intent connecting = started(brands, ConnectingActivity.class);
        assertEquals(Common.ac[1], connecting.getStringExtra("remote_name"));
        assertEquals("ac", connecting.getStringExtra("type"));
        brands.findViewById(R.id.imgBack).performClick();
        assertTrue(brands.isFinishing());
    }

    @Test
    public void connectingSavesTheRemoteAndOpensItsScreen() {
        String[] types = {"tv", "camera"};
        Class<?>[] screens = {RemotTvActivity.class, RemoteCameraActivity.class};
        int[] pictures = {R.drawable.bgtv, R.drawable.camera};
        for (int i = 0; i < types.length; i++) {
            // Each pass connects to the same brand with a different type, so the header shows the
            // brand while the picture and the opened screen follow the type.
            ConnectingActivity connecting = start(ConnectingActivity.class,
                    new Intent().putExtra("remote_name", "Sony").putExtra("type", types[i]));
            assertEquals("Sony", ((TextView) connecting.findViewById(R.id.txtHeader)).getText().toString());
            assertEquals(pictures[i], resId(connecting.findViewById(R.id.imgDest).getBackground()));
            View panel = connecting.findViewById(R.id.llConnecting);
            // The idles add up: 4.9 s after start the connecting panel is GONE, and at 7.4 s it is
            // VISIBLE with llConnectingDevice faded to alpha 0.
            idle(4900);
            assertEquals(View.GONE, panel.getVisibility());
            idle(2500);
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertEquals(0f, connecting.findViewById(R.id.llConnectingDevice).getAlpha(), 0.01f);
            panel.performClick();
            idle(1000);
            started(connecting, screens[i]);
            connecting.findViewById(R.id.imgBack).performClick();
            assertTrue(connecting.isFinishing());
        }
        // Each pass saved one remote in start order, so row 1 is the camera pass.
        List<RemoteDetail> saved = db().getAllRemote();
        assertEquals(2, saved.size());
        assertEquals("camera", saved.get(1).getType());
        assertEquals("Sony", saved.get(1).getName());
    }

    @Test
    public void remoteScreensShowTheirTypeOnTheSavedTheme() {
        // This launch inserts THEAM's row with theme 1, so every remote must show the theam1
        // background.
        start(IntroActivity.class);
        String[] headers = {"TV Remote", "Set-top Box Remote", "AV Receiver Remote", "AC Remote", "DVD Player Remote",
                "Projector Remote", "Camera Remote"};
        for (int i = 0; i < REMOTES.length; i++) {
            // asSubclass turns the Class<?> into the Activity subclass type start needs;
            // headers[i] is the text RemoteActivity builds from the type name of REMOTES[i].
            Activity remote = start(REMOTES[i].asSubclass(Activity.class));
            assertEquals(headers[i], ((TextView) remote.findViewById(R.id.txtHeader)).getText().toString());
            assertEquals(PICTURES[i], resId(remote.findViewById(R.id.imgDest).getBackground()));
            assertEquals(R.drawable.theam1, resId(remote.findViewById(R.id.remoteLayout).getBackground()));
            remote.findViewById(R.id.imgBack).performClick();
            assertTrue(remote.isFinishing());
        }
    }

    @Test
    public void myRemotesOpensAndDeletesSavedRemotes() {
        DBManager db = db();
        // Both remotes are stored before the screen opens, so the grid reads them at start, in
        // insertion order.
        db.addRemote(new RemoteDetail("tv", "Sony"));
        db.addRemote(new RemoteDetail("ac", "LG"));
        AllRemoteActivity all = start(AllRemoteActivity.class);
        GridView grid = all.findViewById(R.id.listRemote);
        // getView builds row 1 straight from the adapter, so its brand text and its "ac" icon can
        // be checked without a layout pass.
        View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("LG", ((TextView) row.findViewById(R.id.txtTvBrandName)).getText().toString());
        assertEquals(R.drawable.ac, resId(row.findViewById(R.id.imgIcon).getBackground()));
        grid.performItemClick(row, 1, 0);
        idle(1000);
        started(all, RemoteAcActivity.class);

        // Cancel keeps both remotes; each confirm deletes the first, so LG moves to index 0 and
        // the next confirm empties the list, showing the no-data text instead of the grid.
        longPressFirstAndAnswer(grid, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, grid.getAdapter().getCount());
        longPressFirstAndAnswer(grid, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("LG", ((RemoteDetail) grid.getAdapter().getItem(0)).getName());
        longPressFirstAndAnswer(grid, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, all.findViewById(R.id.txtNoData).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        all.findViewById(R.id.imgBack).performClick();
        assertTrue(all.isFinishing());
    }

    private static void longPressFirstAndAnswer(GridView grid, int button) {
        // Calls the long-click listener directly at position 0 with no view, answers the dialog it
        // opened, then idle(0) runs tasks already due so the adapter has updated before the caller
        // counts.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void appliedThemeIsStoredAndShownOnTheRemotes() {
        start(IntroActivity.class);
        SelectTheamActivity theam = start(SelectTheamActivity.class);
        ((ViewPager) theam.findViewById(R.id.vpPager)).setCurrentItem(2);
        theam.findViewById(R.id.btnApply).performClick();
        assertEquals("Thank you for Selecting Theam!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(theam.isFinishing());
        Cursor row = db().fetch();
        assertEquals(1, row.getCount());
        assertEquals("3", row.getString(1));
        Activity remote = start(RemoteDvdActivity.class);
        assertEquals(R.drawable.theam3, resId(remote.findViewById(R.id.remoteLayout).getBackground()));
    }

    @Test
    public void aboutAndPrivacyShowTheirText() {
        // Each screen passes as long as some view includes its full text resource.
        assertTrue(shows(start(AboutActivity.class).getWindow(), R.string.about_text));
        assertTrue(shows(start(PrivacyActivity.class).getWindow(), R.string.privacy_text));
    }

    @Test
    public void adContainersWithoutAnAdAreHidden() {
        // A 100 ms idle lets each ad request report failure; then the native container is GONE,
        // and the banner container is GONE or absent from that screen's layout.
        Activity[] screens = {start(MainActivity.class), start(PrivacyActivity.class), start(AboutActivity.class)};
        idle(100);
        for (Activity screen : screens) {
            assertEquals(View.GONE, screen.findViewById(R.id.nativeAddContainer).getVisibility());
            View banner = screen.findViewById(R.id.bannerAddContainer);
            assertTrue(banner == null || banner.getVisibility() == View.GONE);
        }
    }
}
