/*
 * Feeds the schedule page's load progress into WorldCupScedule's progressBar, working as a pair
 * with ScheduleWebViewClient, which shows the bar again whenever a new page starts.
 */
package dordator.livetvtwo;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ScheduleChromeClient extends WebChromeClient {
    final WorldCupScedule schedule;

    ScheduleChromeClient(WorldCupScedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Set before the check, so the bar reads 100 when it is hidden.
        schedule.progressBar.setProgress(newProgress);
        // The bar is hidden only at full progress. The next page start shows it again.
        if (newProgress == 100) {
            schedule.progressBar.setVisibility(View.GONE);
        }
    }
}
