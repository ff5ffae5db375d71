/*
 * Robolectric tests of the app's navigation: splash to MainActivity, drawer rows to screens, and
 * the Contact and Logo buttons that restart MainActivity at a chosen screen. open() drives a new
 * MainActivity the way a drawer tap does. screen() reads whichever fragment manager holds the
 * frame and checks that both never do at once. The reset before each test matters because
 * SplashActivity's statics outlive individual tests.
 */
package com.garrilia.silenthills;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import com.garrilia.silenthills.view.AboutFragment;
import com.garrilia.silenthills.view.ConferneceFragment;
import com.garrilia.silenthills.view.ContactFragment;
import com.garrilia.silenthills.view.FuncitonFragment;
import com.garrilia.silenthills.view.GalleryFragment;
import com.garrilia.silenthills.view.HomeFragment;
import com.garrilia.silenthills.view.KeyAttractFragment;
import com.garrilia.silenthills.view.LocationFragment;
import com.garrilia.silenthills.view.NewsNotification;
import com.garrilia.silenthills.view.RoomPicnicFragment;
import com.garrilia.silenthills.view.SchoolcampFragment;
import com.garrilia.silenthills.view.ShootingFragment;
import com.garrilia.silenthills.view.SurroundingsFragement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Indexed by drawer row. Row 0 is the header, so its entry is null, and rows 1 to 12 match
     * displayView's switch.
     */
    static final Class<?>[] SCREENS = {null, HomeFragment.class, AboutFragment.class, LocationFragment.class,
            KeyAttractFragment.class, SurroundingsFragement.class, GalleryFragment.class, RoomPicnicFragment.class,
            ConferneceFragment.class, FuncitonFragment.class, ContactFragment.class, SchoolcampFragment.class,
            ShootingFragment.class};

    @Before
    public void noScreenChosen() {
        // A flag left set by an earlier test would make setupActivity open that test's screen
        // instead of Home.
        SplashActivity.isActivitesSelected = false;
    }

    /** Opens menu row position of a new MainActivity, as a tap on the drawer's row does. */
    public static MainActivity open(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
        // getView supplies a row view for the click, and position doubles as the id because the
        // list's ids follow positions.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        // Runs the posted fragment transactions so the frame holds the new screen before anyone
        // reads it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The one fragment in the content frame, of either manager. */
    static Object screen(MainActivity main) {
        Object platform = main.getFragmentManager().findFragmentById(R.id.frame_container);
        Object support = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue("one screen at a time", platform == null || support == null);
        return platform != null ? platform : support;
    }

    @Test
    public void launcherStartsNewsAndOpensHomeAfterSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertEquals(NewsNotification.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        // Nothing has been started yet, because the delay has not run out.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the looper clock by exactly the splash delay, which fires the posted Runnable.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The intent carries no extras; Home is chosen because the flag is cleared.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(screen(main) instanceof HomeFragment);
    }

    @Test
    public void menuRowsOpenTheirScreensInTurn() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // The drawer opens with an animation. Stepping computeScroll through 60 frames of 16 ms
        // each, about one second, lets it finish before the check.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(drawer.isDrawerOpen(menu));
        // The order alternates between platform and support screens and repeats row 1, so every
        // switch between the two managers, and a replace within one manager, is exercised.
        for (int position : new int[]{7, 2, 3, 8, 4, 5, 9, 6, 10, 11, 1, 12, 1}) {
            menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
            ShadowLooper.idleMainLooper();
            assertEquals("row " + position, SCREENS[position], screen(main).getClass());
        }
    }

    @Test
    public void contactAndLogoButtonsReopenMainAtContactAndHome() {
        // Each row is a button id followed by the screens that carry it; for example, {R.id.Logo,
        // 2, 3, 4, 6, 10} checks Logo on About, Location, KeyAttract, Gallery and Contact.
        int[][] buttons = {{R.id.ContactUs, 1, 2, 3, 4, 5, 6}, {R.id.Logo, 2, 3, 4, 6, 10}};
        Class<?>[] opened = {ContactFragment.class, HomeFragment.class};
        for (int b = 0; b < buttons.length; b++) {
            for (int i = 1; i < buttons[b].length; i++) {
                MainActivity main = open(buttons[b][i]);
                main.findViewById(buttons[b][0]).performClick();
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                // The reopened activity reads the SplashActivity statics that the click set, so
                // the expected screen depends on the button, not on the screen it was clicked
                // from.
                MainActivity reopened = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                assertEquals("screen " + buttons[b][i], opened[b], screen(reopened).getClass());
            }
        }
    }
}
