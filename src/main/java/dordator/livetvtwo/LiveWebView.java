package dordator.livetvtwo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

public class LiveWebView extends AppCompatActivity {
    InterstitialAd fbInterstitial;
    ProgressBar progressBar;
    private WebView webView;

    /**
     * Both clients and JavaScript are set before loadUrl so the first page load already runs with
     * them and reports its progress.
     */
    protected void loadWebPage(String url) {
        this.webView.setWebViewClient(new LiveWebViewClient(this));
        this.webView.setWebChromeClient(new ProgressChromeClient(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(url);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_web_view);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(512, 512);
        }
        // The ad is created before any connectivity check, so it loads regardless of the network
        // state.
        this.fbInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        this.fbInterstitial.setAdListener(new WebViewInterstitialListener(this));
        this.fbInterstitial.loadAd();
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            // Only a warning; the page load is still attempted.
            Toast.makeText(this, "No Internet Connection", 1).show();
        }
        this.webView = (WebView) findViewById(R.id.webview7);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The page address comes from the URL4 extra, unlike LiveChannel, which reads URL2.
        loadWebPage(getIntent().getStringExtra("URL4"));
    }

    @Override
    protected void onDestroy() {
        InterstitialAd interstitialAd = this.fbInterstitial;
        // Null when onCreate did not get as far as creating the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            getWindow().getDecorView().setSystemUiVisibility(1798);
        }
    }
}
