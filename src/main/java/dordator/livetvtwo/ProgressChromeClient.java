/*
 * Copies a WebView's load progress, from 0 to 100, onto the LiveWebView progress bar and hides the
 * bar once loading reports 100.
 */
package dordator.livetvtwo;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final LiveWebView webView;

    ProgressChromeClient(LiveWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        webView.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            webView.progressBar.setVisibility(View.GONE);
        }
    }
}
