package android.support.v7.app;

import android.app.ActionBar;

/** Stand-in for the shrunk support library's action bar, over the framework's. */
public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void d(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void e(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
