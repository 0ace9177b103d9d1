/*
 * WebViewClient for the stream screen that overrides only the page-start hook; loading, redirects
 * and errors keep WebViewClient's default handling.
 */
package dordator.livetvtwo;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class StreamWebViewClient extends WebViewClient {
    final WorldCupStream stream;

    StreamWebViewClient(WorldCupStream stream) {
        this.stream = stream;
    }

    /**
     * Shows the bar at every page start. StreamPageChromeClient hides it again at 100.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        stream.progressBar.setVisibility(View.VISIBLE);
    }
}
