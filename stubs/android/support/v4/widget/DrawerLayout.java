/*
 * Opening and closing change visibility and notify the listener synchronously.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's drawer layout: the drawer is the child whose layout_gravity is
 * start, shown over the content while open and gone while closed.
 */
public class DrawerLayout extends FrameLayout {
    private c listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c drawerListener) {
        listener = drawerListener;
    }

    public View findDrawer() {
        for (int n = 0; n < getChildCount(); n++) {
            if (((d) getChildAt(n).getLayoutParams()).gravity == Gravity.START) {
                return getChildAt(n);
            }
        }
        return null;
    }

    public boolean i(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        show(drawer, true);
    }

    public void a(View drawer) {
        show(drawer, false);
    }

    private void show(View drawer, boolean open) {
        if (i(drawer) == open) {
            return;
        }
        // Switches visibility at once with no slide, where the support library animates the
        // drawer.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listener != null) {
            if (open) {
                listener.a(drawer);
            } else {
                listener.b(drawer);
            }
        }
    }

    @Override
    public d generateLayoutParams(AttributeSet attrs) {
        return new d(getContext(), attrs);
    }

    public interface c {
        void a(View drawer);

        void b(View drawer);
    }

    public static class d extends FrameLayout.LayoutParams {
        public d(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
