/*
 * Shows the progress bar of a LiveWebView each time its WebView starts a page. Hiding the bar is
 * left to the chrome client, which does it at full progress.
 */
package dordator.livetvtwo;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LiveWebViewClient extends WebViewClient {
    final LiveWebView webView;

    LiveWebViewClient(LiveWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webView.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }
}
