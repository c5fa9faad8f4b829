/*
 * Routes the framework's onCreateView to a(), and the arguments through g() and m().
 */
package a.b.c.a;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the shrunk support library's fragment, over the framework's Fragment. */
public class k extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Bundle g() {
        return getArguments();
    }

    public void m(Bundle args) {
        setArguments(args);
    }
}
