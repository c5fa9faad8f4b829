/*
 * Drives MainActivity under Robolectric through the entry points a user would reach: the home
 * button through onOptionsItemSelected, drawer rows through performItemClick, and onBackPressed.
 * Each test starts from a freshly set-up activity. Tests read state from the action bar title, the
 * drawer's visibility and checked row, the HTML last handed to the WebView, toasts, and the drawer
 * width computed from the screen size.
 */
package np.com.ramroservices.sambidhan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import np.com.ramroservices.sambidhan.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every page is expected to be exactly this HTML with one heading; for a section the heading
     * is its left and right row text joined by a colon.
     */
    private static final String PAGE = "<html><head><meta charset=\"utf-8\"></head><body><h1>%s</h1></body></html>";
    private MainActivity activity;
    private ListView list;

    @Before
    public void start() {
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // first page and the drawer are already in place.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.left_drawer);
    }

    private String title() {
        return activity.getActionBar().getTitle().toString();
    }

    private String page() {
        // Runs pending main-looper tasks first, so the most recent load has been applied before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    private void pick(int position) {
        // Passes the list itself as the clicked view and the position as the id, which fires the
        // item click listener as a tap would.
        list.performItemClick(list, position, position);
    }

    private void home() {
        // Asserting true checks that the activity consumed the home item rather than passing it
        // on.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }

    private String rowText(int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsPreambleAndListsSections() {
        assertEquals("Preamble", title());
        assertEquals(String.format(PAGE, "Preamble"), page());
        assertEquals("file:///android_asset/",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().baseUrl);
        // The drawer starts closed, which the DrawerLayout stub shows as GONE.
        assertEquals(View.GONE, list.getVisibility());
        // Positions run 0 to 45, so 45 is the last row.
        assertEquals(46, list.getAdapter().getCount());
        assertEquals("Part 4", rowText(5, R.id.item_text));
        assertEquals("Directive Principles, Policies and Obligations of the State", rowText(5, R.id.item_text_right));
        assertEquals("Schedule 9", rowText(45, R.id.item_text));
    }

    @Test
    public void homeTogglesDrawerAndBackClosesIt() {
        home();
        assertEquals(View.VISIBLE, list.getVisibility());
        // While the drawer is open the title shows the app name; closing it restores the page
        // title.
        assertEquals("Constitution of Nepal", title());
        home();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Preamble", title());
        home();
        // Back with the drawer open only closes it: the activity stays, and the stack still holds
        // just the first title.
        activity.onBackPressed();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Preamble", title());
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.titleStack.size());
    }

    @Test
    public void pickingARowShowsItsPage() {
        home();
        // Picking a row also closes the drawer that home opened.
        pick(5);
        assertEquals("Directive Principles, Policies and Obligations of the State", title());
        assertEquals(String.format(PAGE, "Part 4: Directive Principles, Policies and Obligations of the State"), page());
        assertEquals(5, list.getCheckedItemPosition());
        assertEquals(View.GONE, list.getVisibility());
        pick(38);
        assertEquals("National Anthem", title());
        assertEquals(String.format(PAGE, "Schedule 2: National Anthem"), page());
        assertEquals(38, list.getCheckedItemPosition());
        // Row 0 does not navigate, so the title and page stay on the schedule.
        pick(0);
        assertEquals("National Anthem", title());
        assertEquals(String.format(PAGE, "Schedule 2: National Anthem"), page());
    }

    @Test
    public void backReturnsAPageThenWarnsBeforeExit() {
        // Picks work without opening the drawer first, and each one pushes onto the back history.
        pick(5);
        pick(38);
        activity.onBackPressed();
        assertEquals("Directive Principles, Policies and Obligations of the State", title());
        assertEquals(String.format(PAGE, "Part 4: Directive Principles, Policies and Obligations of the State"), page());
        activity.onBackPressed();
        assertEquals("Preamble", title());
        // Back on the first page warns with a toast instead of finishing.
        activity.onBackPressed();
        assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Letting 3000 ms pass lets the exit window lapse, so the next Back warns again; reset
        // clears the recorded toast so that a new one must appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second Back inside the window finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerWidthLeavesOneActionBarInPortrait() {
        // Robolectric's default screen is 320 dp wide at mdpi, where pixels equal dp, so 320 minus
        // a 56-pixel action bar gives 264.
        assertEquals(320 - 56, activity.computeDrawerWidth());
        // The computed width must also be applied to the drawer's layout params.
        assertEquals(320 - 56, list.getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "land")
    public void drawerWidthLeavesFourActionBarsInLandscape() {
        // Landscape makes the screen 470 wide, and 470 minus 4 × 48 gives 278.
        assertEquals(470 - 4 * 48, activity.computeDrawerWidth());
    }
}
