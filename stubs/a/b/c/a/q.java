package a.b.c.a;

import android.app.FragmentManager;

/** Stand-in for the shrunk support library's fragment manager, over the framework's. */
public class q {
    private final FragmentManager manager;

    public q(FragmentManager manager) {
        this.manager = manager;
    }

    public C a() {
        return new C(manager.beginTransaction());
    }

    public void a(String name, int flags) {
        manager.popBackStack(name, flags);
    }
}
