/*
 * Home presses toggle the drawer, and each change in drawer state refreshes the home button's
 * description.
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

/** Stand-in for the shrunk support library's drawer toggle on the action bar's home button. */
public class c implements DrawerLayout.c {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int openDescription;
    private final int closeDescription;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    @Override
    public void a(View drawerView) {
        b();
    }

    @Override
    public void b(View drawerView) {
        b();
    }

    public boolean a(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        View drawer = drawerLayout.findDrawer();
        if (drawerLayout.i(drawer)) {
            drawerLayout.a(drawer);
        } else {
            drawerLayout.openDrawer(drawer);
        }
        return true;
    }

    public void b() {
        boolean open = drawerLayout.i(drawerLayout.findDrawer());
        // Sets only the description, while the support toggle also updates its drawer indicator
        // icon.
        activity.getActionBar().setHomeActionContentDescription(open ? closeDescription : openDescription);
    }

    public void a(Configuration newConfig) {
        b();
    }
}
