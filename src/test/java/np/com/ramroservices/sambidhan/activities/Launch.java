/*
 * Runs MainActivity through Robolectric's full setup and drains the main looper. It then prints
 * the action bar title, the left and right text of each drawer row after the headers, and the HTML
 * last given to the WebView with a base URL.
 */
package np.com.ramroservices.sambidhan.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import np.com.ramroservices.sambidhan.R;

/** Starts the app as the launcher does and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main thread during setup, so that posted work is done
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getActionBar().getTitle());
        ListView list = activity.findViewById(R.id.left_drawer);
        // Starts at the header count because the adapter's count and positions both include header
        // views.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row from its data instead of
            // reusing an on-screen view.
            android.view.View row = list.getAdapter().getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.item_text)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.item_text_right)).getText());
        }
        System.out.println(shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
