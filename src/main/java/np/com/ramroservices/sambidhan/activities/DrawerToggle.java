/*
 * Keeps MainActivity's title and drawerOpen flag in step through c's two overrides. a shows
 * activity.appTitle and sets drawerOpen, while b shows currentTitle again and clears drawerOpen,
 * which onBackPressed reads.
 */
package np.com.ramroservices.sambidhan.activities;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.c;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends c {
    final MainActivity activity;

    DrawerToggle(MainActivity act, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = act;
    }

    @Override
    public void a(View drawerView) {
        super.a(drawerView);
        // Calls j().a directly rather than setTitle, so currentTitle still holds the page title
        // that b puts back.
        activity.j().a(activity.appTitle);
        activity.drawerOpen = true;
    }

    @Override
    public void b(View drawerView) {
        super.b(drawerView);
        activity.j().a(activity.currentTitle);
        activity.drawerOpen = false;
    }
}
