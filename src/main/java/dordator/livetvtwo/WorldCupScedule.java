/*
 * Displays a schedule page from the "SHEDULE" extra in a zoomable WebView, with a banner ad under
 * it. onCreate sets up the ad, warns when offline, finds the views and hands the address to
 * loadSchedule. loadSchedule attaches the page and progress clients before loading. Back first
 * walks the WebView history.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class WorldCupScedule extends AppCompatActivity {
   private WebView webView;
    ProgressBar progressBar;
    private AdView bannerAd;

 /**
  * The clients are set before loadUrl so that the first page's start, progress and finish events
  * reach them.
  */
 protected void loadSchedule(String sheduleLink) {
     webView.setWebViewClient(new ScheduleWebViewClient(this));
     webView.setWebChromeClient(new ScheduleChromeClient(this));
     webView.getSettings().setJavaScriptEnabled(true);
     webView.loadUrl(sheduleLink);
     webView.getSettings().setBuiltInZoomControls(true);
     webView.getSettings().setDisplayZoomControls(false);
 }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_cup_scedule);
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Add the ad to the activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container7);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // The offline check only warns with a toast; loading continues either way.
        if(networkInfo ==null||!networkInfo.isConnected()) {
            Toast.makeText(this,"No Internet Connection", Toast.LENGTH_LONG).show();
        }
        webView = findViewById(R.id.webview1);
        progressBar = findViewById(R.id.progressBar3);
        Intent intent = getIntent();
        String link = intent.getStringExtra("SHEDULE");
        loadSchedule(link);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the superclass teardown so its resources end with the
        // activity.
        bannerAd.destroy();
        super.onDestroy();
    }
}
