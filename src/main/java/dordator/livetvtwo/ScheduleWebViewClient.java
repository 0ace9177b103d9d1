/*
 * WebViewClient for the schedule screen that overrides only the page-start hook; loading,
 * redirects and errors keep WebViewClient's default handling.
 */
package dordator.livetvtwo;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ScheduleWebViewClient extends WebViewClient {
    final WorldCupScedule schedule;

    ScheduleWebViewClient(WorldCupScedule schedule) {
        this.schedule = schedule;
    }

    /**
     * Shows the bar at every page start. ScheduleChromeClient hides it again at 100.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        schedule.progressBar.setVisibility(View.VISIBLE);
    }
}
