/*
 * Shows one HTML page in a WebView. a inflates fragment_preview and loads the "display" string
 * from the Bundle g() returns, the key MainActivity.loadPage writes into the Bundle it passes to
 * m.
 */
package app.preview;

import a.b.c.a.k;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import np.com.ramroservices.sambidhan.R;

public class PreviewFragment extends k {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_preview, container, false);

        WebView webView = rootView.findViewById(R.id.webView);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // Without a "display" string the WebView stays blank. Relative links in the page resolve
        // against the app's assets folder.
        if (g().getString("display") != null)
            webView.loadDataWithBaseURL("file:///android_asset/", g().getString("display"), "text/html", "UTF-8", null);

        return rootView;
    }
}
