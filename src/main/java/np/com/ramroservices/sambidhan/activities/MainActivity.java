/*
 * Builds a drawer list of sections from two string arrays and shows the chosen section as an HTML
 * asset in a PreviewFragment. A drawer click reaches loadPage, which maps the list position to a
 * file, wraps it in header.html and footer.html, pushes its title on titleStack and commits the
 * fragment. onBackPressed unwinds titleStack alongside back navigation. On the last page it asks
 * for a second press within 3000 ms before finishing. onPostCreate clicks position 1 so the
 * preamble shows first.
 */
package np.com.ramroservices.sambidhan.activities;

import a.b.c.a.C;
import a.b.c.a.k;
import a.b.c.a.q;

import android.app.FragmentManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.c;
import android.support.v7.app.o;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Stack;

import app.drawer.adapter.DrawerAdapter;
import app.model.SectionItem;
import app.preview.PreviewFragment;
import np.com.ramroservices.sambidhan.R;

public class MainActivity extends o {
    public String pendingText = null;
    /**
     * Titles of loaded pages, newest on top; loadPage pushes and onBackPressed pops.
     */
    public Stack<String> titleStack = new Stack<String>();
    CharSequence appTitle;
    CharSequence currentTitle;
    /**
     * Kept by DrawerToggle; while true, Back acts only on the drawer.
     */
    boolean drawerOpen = false;
    private c drawerToggle;
    private String currentFile;
    /**
     * sections[i] and sectionTitles[i] describe list position i + 1, because the header view takes
     * position 0.
     */
    private String[] sections;
    private String[] sectionTitles;
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private ArrayList<SectionItem> drawerItems;
    boolean exitPending = false;

    /**
     * Reads a UTF-8 asset line by line. readLine drops line breaks, so lines are joined with none.
     * On an IOException the text read so far, possibly empty, is returned.
     */
    private String readAsset(String filePath) {
        StringBuilder buf = new StringBuilder();
        InputStream stream;
        try {
            stream = getAssets().open(filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                buf.append(line);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * pos counts the header as 0. So 1 gives preamble.html, 2 to 36 give part1.html to
     * part35.html, and 37 onward gives schedule1.html, schedule2.html and so on.
     */
    private void loadPage(int pos) {
        k newFragment = null;
        try {
            newFragment = new PreviewFragment();
            if (pos == 1) {
                currentFile = "preamble.html";
            } else if (pos < 37) {
                currentFile = "part" + (pos - 1) + ".html";
            } else {
                currentFile = "schedule" + (pos - 36) + ".html";
            }
            // Update the title and remember it for back navigation
            setTitle(sectionTitles[pos - 1]);
            titleStack.push(sectionTitles[pos - 1]);

        } catch (Exception e) {
        }

        // For pos 0, sectionTitles[pos - 1] threw above, the catch swallowed it and nothing was
        // pushed, so this check skips loading.
        if (newFragment != null && pos != 0) {
            // Give the fragment the page HTML it should show
            Bundle args = new Bundle();

            String data = readAsset("header.html") + readAsset(currentFile) + readAsset("footer.html");
            args.putString("display", data);
            newFragment.m(args);
            q fm = d();
            // When fm.a().b() is false, entries named "Fragment" are popped inclusively before the
            // new transaction is recorded under that same name below.
            if (!fm.a().b()) {
                d().a("Fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            C transaction = fm.a();
            // Put this fragment into main_content
            // and add the transaction to the back stack
            transaction.a(R.id.main_content, newFragment);
            transaction.a("Fragment");
            // Commit the transaction
            transaction.a();
        }
        drawerList.setItemChecked(pos, true);
        // Close the drawer
        drawerLayout.a(drawerList);
        drawerToggle.b();
    }

    /**
     * Screen width minus an action-bar margin. For example, a 1920 px landscape screen with a 112
     * px action bar gives 1920 - 4 × 112 = 1472 px, and a 1080 px portrait screen gives 968 px. If
     * actionBarSize does not resolve, the margin is 0.
     */
    public int computeDrawerWidth() {
        int actionBarHeight = 0;
        int width;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Display dimensions
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Landscape: leave a margin of four action bar heights
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            width = size.x - (actionBarHeight * 4);
            // Otherwise leave a margin of one action bar height
        else
            width = size.x - actionBarHeight;
        return width;
    }

    @Override
    public void onBackPressed() {
        // Order matters: the drawer comes first, then a pending exit, then page history, then the
        // exit prompt.
        if (drawerOpen) {
            drawerLayout.a(drawerList);
        } else if (exitPending) {
            finish();
        } else if (titleStack.size() > 1) {
            // Drops the current page's title and shows the one beneath before handing the press to
            // super.onBackPressed.
            titleStack.pop();
            setTitle(titleStack.get(titleStack.size() - 1));

            super.onBackPressed();
        } else {
            // Reached with one title or none left. The first press warns and arms exitPending, and
            // a second press within 3000 ms finishes at the branch above.
            Toast.makeText(this, "Press Back again to Exit.", Toast.LENGTH_SHORT).show();
            exitPending = true;
            new Handler().postDelayed(new BackPressResetTask(this), 3000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.a(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerItems = new ArrayList<SectionItem>();
        drawerList = findViewById(R.id.left_drawer);

        // The arrays are read as parallel, and the loop indexes sectionTitles up to
        // sections.length, so it must be at least that long.
        sections = getResources().getStringArray(R.array.constitution_section);
        sectionTitles = getResources().getStringArray(R.array.constitution_section_title);

        for (int i = 0; i < sections.length; i++)
            drawerItems.add(new SectionItem(sections[i], sectionTitles[i]));
        appTitle = currentTitle = getString(R.string.app_title);
        drawerLayout = findViewById(R.id.drawer_layout);
        // This activity is passed twice, once for field access and once as the Activity the
        // superclass receives.
        drawerToggle = new DrawerToggle(this, this, drawerLayout, null, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.a(drawerToggle);

        // Add header to listview
        ViewGroup container = (ViewGroup) getLayoutInflater().inflate(R.layout.header, drawerList, false);
        // Added before setAdapter, the header sits at position 0, shifting each section to
        // position i + 1.
        drawerList.addHeaderView(container, null, true);

        // Size the drawer, then set its adapter and listener
        DrawerLayout.d params = (DrawerLayout.d) drawerList.getLayoutParams();
        params.width = computeDrawerWidth();
        drawerList.setLayoutParams(params);
        DrawerAdapter drawerAdapter = new DrawerAdapter(getApplicationContext(), drawerItems);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener());
        j().d(true);
        j().e(true);
        setTitle(currentTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result from drawerToggle.a means the item was consumed here.
        if (drawerToggle.a(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.b();
        // Fires DrawerItemClickListener with position 1, so loadPage shows the preamble at
        // start-up.
        drawerList.performItemClick(drawerList, 1, 0);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        drawerLayout.i(drawerList);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void setTitle(CharSequence title) {
        try {
            // currentTitle is stored before j().a, so DrawerToggle.b can restore it even if j().a
            // throws; any such exception is printed.
            currentTitle = title;
            j().a(currentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position includes the header row as 0 and goes to loadPage unchanged.
            loadPage(position);
        }
    }
}
