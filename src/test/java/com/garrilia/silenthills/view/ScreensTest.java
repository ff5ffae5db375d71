/*
 * Opens each screen through AppTest.open and drives its buttons, cells and panels, checking the
 * intents, dialogs and views they produce. The helpers read results from Robolectric shadows: the
 * next started activity for calls, mails and links; the latest dialog for popups and number
 * pickers; and the resource id a drawable was created from. The timer check compares Timer-
 * threads before and after Home is shown, so it judges only the timers Home started.
 */
package com.garrilia.silenthills.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.garrilia.silenthills.AppTest;
import com.garrilia.silenthills.MainActivity;
import com.garrilia.silenthills.R;
import com.garrilia.silenthills.SplashActivity;
import com.garrilia.silenthills.activities.TakeaTourActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Each test sets this before any helper runs, because the helpers all read from it.
     */
    MainActivity main;

    @Before
    public void noScreenChosen() {
        // Reset for the same reason as in AppTest: a stale flag would open another screen.
        SplashActivity.isActivitesSelected = false;
    }

    TextView text(int id) {
        return (TextView) main.findViewById(id);
    }

    /** Clicks the row of the latest dialog and checks that it dials number and closes. */
    void dialFromDialog(int row, String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content view holds one ViewGroup whose children are the rows, and row
        // counts from 0.
        ViewGroup rows = (ViewGroup) dialog.findViewById(android.R.id.content);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(row).performClick();
        assertCalled(number);
        assertFalse(dialog.isShowing());
    }

    void assertCalled(String number) {
        // Each call reads and consumes the next started activity, so consecutive checks see
        // consecutive intents.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel URI is compared as built, so the number has to match exactly, punctuation and
        // spaces included.
        assertEquals("tel:" + number, call.getDataString());
    }

    void clickCell(int gridId, int pos) {
        AdapterView<?> grid = (AdapterView<?>) main.findViewById(gridId);
        // Uses the same click path as a real tap on the grid cell at pos.
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
    }

    int shownImage(ImageView image) {
        // The resource id the drawable was created from, which identifies the picture being shown.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<Thread>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads Timer-0, Timer-1 and so on, so this finds every
            // running timer.
            if (thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void homeTourCallPagerDotsAndTimerStop() throws Exception {
        // Timers from earlier tests are recorded so that only Home's timers are judged at the end.
        Set<Thread> earlierTimers = timerThreads();
        main = AppTest.open(1);
        long opened = System.currentTimeMillis();
        text(R.id.btnTaketour).performClick();
        Intent tour = shadowOf(main).getNextStartedActivity();
        assertEquals(TakeaTourActivity.class.getName(), tour.getComponent().getClassName());
        ViewGroup shown = (ViewGroup) Robolectric.buildActivity(TakeaTourActivity.class, tour).setup().get()
                .findViewById(android.R.id.content);
        // The tour's Gallery is the content view's only child and holds the adapter's eight
        // pictures.
        assertEquals(8, ((Gallery) shown.getChildAt(0)).getAdapter().getCount());

        main.findViewById(R.id.CallusNow).performClick();
        dialFromDialog(2, "(+91)9000000002");

        ViewPager pager = (ViewPager) main.findViewById(R.id.reviewpager);
        // The first tick shows page 0 and the second, 3 s later, page 1.
        while (pager.getCurrentItem() != 1 && System.currentTimeMillis() - opened < 5000) {
            // The looper is idled between sleeps so the pager's posted page changes take effect;
            // the loop gives up five seconds after Home opened.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, pager.getCurrentItem());

        Gallery gallery = (Gallery) main.findViewById(R.id.mygallery01);
        LinearLayout dots = (LinearLayout) main.findViewById(R.id.image_count);
        // Selecting 6 and then 3 checks that the dot of the old selection turns back to gray.
        for (int pos : new int[]{6, 3}) {
            gallery.setSelection(pos);
            ShadowLooper.idleMainLooper();
            // Only the dot at the selected position is white; every other dot is gray.
            for (int i = 0; i < dots.getChildCount(); i++) {
                assertEquals("dot " + i, i == pos ? Color.WHITE : Color.GRAY, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
            }
        }

        ListView menu = (ListView) main.findViewById(R.id.list_slidermenu);
        // Leaving Home for About is what has to stop the pager's timer.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        ShadowLooper.idleMainLooper();
        for (Thread timer : timerThreads()) {
            if (!earlierTimers.contains(timer)) {
                // Each new timer gets up to two seconds to end.
                timer.join(2000);
                assertFalse("Home's pager timer still runs", timer.isAlive());
            }
        }
    }

    @Test
    public void aboutHeadingStartsInRed() {
        main = AppTest.open(2);
        CharSequence heading = text(R.id.txtabout1).getText();
        assertEquals(main.getString(R.string.home1), heading.toString());
        // Only the colour of the span covering the first character is checked.
        ForegroundColorSpan red = ((Spanned) heading).getSpans(0, 1, ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
    }

    @Test
    public void facilityCellsFillThePopupAndCloseShutsIt() {
        main = AppTest.open(3);
        // Indexed by cell position, keeping the double space in the second heading as the screen
        // shows it.
        String[] headings = {"Car Parking", "Riverside  Bar & Restaurant", "52 Rooms with Riverview", "Conference Hall",
                "Picnic Village", "Amusement", "Water Park & Health Club", "Upvan & Sangam Point", "Boating"};
        int[] images = {R.mipmap.carparking, R.mipmap.riverside, R.mipmap.rooms, R.mipmap.conference, R.mipmap.picnic,
                R.mipmap.amusement, R.mipmap.waterpark, R.mipmap.upvan, R.mipmap.boating};
        // The number of descriptions each cell shows: 1 hides Description2 and Description3, 2
        // shows Description2, and 3 shows both.
        int[] descriptions = {1, 2, 2, 1, 2, 1, 1, 3, 2};
        // Cell 7, the only one with three descriptions, goes first, so a popup with three
        // descriptions is followed by popups that must show fewer.
        for (int pos : new int[]{7, 0, 1, 2, 3, 4, 5, 6, 8}) {
            clickCell(R.id.Locationslist, pos);
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            assertEquals(headings[pos], ((TextView) popup.findViewById(R.id.Heading)).getText().toString());
            assertEquals(images[pos], shownImage((ImageView) popup.findViewById(R.id.Image)));
            assertEquals("cell " + pos, descriptions[pos] >= 2, popup.findViewById(R.id.Description2).getVisibility() == View.VISIBLE);
            assertEquals("cell " + pos, descriptions[pos] == 3, popup.findViewById(R.id.Description3).getVisibility() == View.VISIBLE);
            popup.findViewById(R.id.Close).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void galleryCellShowsItsPictureAndCloseShutsIt() {
        main = AppTest.open(6);
        // Cell 43 shows g44, because the pictures are numbered from 1 while cells count from 0.
        clickCell(R.id.Gallerylist, 43);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals(R.mipmap.g44, shownImage((ImageView) popup.findViewById(R.id.Image)));
        popup.findViewById(R.id.Close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void surroundingsOpenOnePanelAtATimeAndUpArrowsCloseThem() {
        main = AppTest.open(5);
        int[] headers = {R.id.rel1, R.id.rel2, R.id.rel3, R.id.rel4, R.id.rel5, R.id.rel6, R.id.rel7};
        int[] panels = {R.id.rel11, R.id.rel22, R.id.rel33, R.id.rel44, R.id.rel55, R.id.rel66, R.id.rel77};
        int[] ups = {R.id.Rel1Arrow1, R.id.Rel2Arrow1, R.id.Rel3Arrow1, R.id.Rel4Arrow1, R.id.Rel5Arrow1, R.id.Rel6Arrow1, R.id.Rel7Arrow1};
        int[] downs = {R.id.Rel1Arrow2, R.id.Rel2Arrow2, R.id.Rel3Arrow2, R.id.Rel4Arrow2, R.id.Rel5Arrow2, R.id.Rel6Arrow2, R.id.Rel7Arrow2};
        // open = -1 checks the starting state, with every panel closed. Then panels 0 to 6 are
        // opened in turn, by the header on even indexes and by the down arrow on odd ones,
        // covering both ways in.
        for (int open = -1; open < 7; open++) {
            if (open >= 0) {
                main.findViewById(open % 2 == 0 ? headers[open] : downs[open]).performClick();
            }
            for (int i = 0; i < 7; i++) {
                // Opening a panel has to close the one opened before, so exactly one panel and its
                // up arrow are visible.
                assertEquals("panel " + i, i == open, main.findViewById(panels[i]).getVisibility() == View.VISIBLE);
                assertEquals("up " + i, i == open, main.findViewById(ups[i]).getVisibility() == View.VISIBLE);
                assertEquals("down " + i, i != open, main.findViewById(downs[i]).getVisibility() == View.VISIBLE);
            }
        }
        // Each panel is opened by its header and closed by its up arrow, which brings its down
        // arrow back.
        for (int i = 0; i < 7; i++) {
            main.findViewById(headers[i]).performClick();
            main.findViewById(ups[i]).performClick();
            assertEquals("closed " + i, View.GONE, main.findViewById(panels[i]).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(downs[i]).getVisibility());
        }
    }

    @Test
    public void contactDialsMailsAndBrowses() {
        main = AppTest.open(10);
        text(R.id.txt_mobileno).performClick();
        assertCalled("(+91)9000000002");
        text(R.id.txt_citymobileno).performClick();
        assertCalled("(+91)9000000001");
        text(R.id.txt_teliphoneno1).performClick();
        dialFromDialog(2, "(077) 0000 0002");
        text(R.id.txt_cityteliphoneno1).performClick();
        dialFromDialog(4, "(022) 0000 0006");
        int[] emails = {R.id.txt_emailid1, R.id.txt_emailid2};
        for (int i = 0; i < 2; i++) {
            text(emails[i]).performClick();
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            // The chooser wraps a SEND intent addressed only to the address shown on screen.
            assertArrayEquals(new String[]{text(emails[i]).getText().toString()}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        }
        text(R.id.txt_Website).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.hotel.example", web.getDataString());
    }

    @Test
    public void eventPagesCallBothNumbers() {
        // Rows 8, 9, 11 and 12 are ConferneceFragment, FuncitonFragment, SchoolcampFragment and
        // ShootingFragment.
        int[] pages = {8, 9, 11, 12};
        String[] numbers = {"(+91)9000000001", "(+91)9000000001", "(+91)5550100001", "(+91)5550100001"};
        for (int p = 0; p < pages.length; p++) {
            main = AppTest.open(pages[p]);
            for (int row = 1; row <= 2; row++) {
                main.findViewById(R.id.CallusNow).performClick();
                // The expected number is the listed one with its last digit replaced by the row,
                // so rows 1 and 2 dial numbers ending in 1 and 2.
                dialFromDialog(row, numbers[p].substring(0, 14) + row);
            }
        }
    }

    @Test
    public void tariffTablesHaveARowPerRoomAndPackage() {
        main = AppTest.open(7);
        TableLayout rooms = (TableLayout) main.findViewById(R.id.tablelayout1);
        TableLayout packages = (TableLayout) main.findViewById(R.id.tablelayout2);
        assertEquals(7, rooms.getChildCount());
        assertEquals(8, packages.getChildCount());
        // The last row of each table is checked cell by cell.
        assertRow(rooms.getChildAt(6), "Children Between 5 to 10 yrs.", "----", "Rs.1000");
        assertRow(packages.getChildAt(7), "Music System(14.50% Service Tax)", "4500/-", "----");
    }

    static void assertRow(View row, String... cells) {
        // Only as many cells as are given get compared; any further cells in the row are ignored.
        for (int i = 0; i < cells.length; i++) {
            assertEquals(cells[i], ((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString());
        }
    }
}
