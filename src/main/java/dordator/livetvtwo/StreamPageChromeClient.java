/*
 * Feeds the stream page's load progress into WorldCupStream's progressBar, working as a pair with
 * StreamWebViewClient, which shows the bar again whenever a new page starts.
 */
package dordator.livetvtwo;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class StreamPageChromeClient extends WebChromeClient {
    final WorldCupStream stream;

    StreamPageChromeClient(WorldCupStream stream) {
        this.stream = stream;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Set before the check, so the bar reads 100 when it is hidden.
        stream.progressBar.setProgress(newProgress);
        // The bar is hidden only at full progress. The next page start shows it again.
        if (newProgress == 100) {
            stream.progressBar.setVisibility(View.GONE);
        }
    }
}
