/*
 * Passes each call straight to the wrapped framework FragmentTransaction.
 */
package a.b.c.a;

import android.app.FragmentTransaction;

/** Stand-in for the shrunk support library's fragment transaction, over the framework's. */
public class C {
    private final FragmentTransaction transaction;

    C(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public C a(int containerViewId, k fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public C a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int a() {
        return transaction.commit();
    }

    public boolean b() {
        return transaction.isEmpty();
    }
}
