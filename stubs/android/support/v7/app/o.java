package android.support.v7.app;

import a.b.c.a.q;

import android.app.Activity;

/** Stand-in for the shrunk support library's activity base, over the framework's Activity. */
public class o extends Activity {
    public a j() {
        return new a(getActionBar());
    }

    public q d() {
        return new q(getFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
