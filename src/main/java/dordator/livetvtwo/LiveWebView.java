/*
 * Shows one web page full screen in a WebView, taking the address from the URL4 extra. It also
 * preloads an interstitial ad, which onDestroy releases. onCreate sets up the window and the ad,
 * warns when offline, then hands the URL to loadWebPage. loadWebPage attaches LiveWebViewClient
 * and ProgressChromeClient before loading.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

public class LiveWebView extends AppCompatActivity {
    /**
     * Created and loaded only in onCreate, with WebViewInterstitialListener receiving this
     * activity, and destroyed in onDestroy.
     */
    InterstitialAd fbInterstitial;
    ProgressBar progressBar;
    private WebView webView;

    protected void loadWebPage(String url) {
        // The clients and JavaScript are set before loadUrl, so the first page load already goes
        // through them. The zoom settings come afterwards and enable pinch zoom without on-screen
        // buttons.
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        this.fbInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        this.fbInterstitial.setAdListener(new WebViewInterstitialListener(this));
        this.fbInterstitial.loadAd();
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The toast is only a warning; the page is still requested.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        // Both views are looked up before loadWebPage runs, because it needs webView to be set.
        this.webView = findViewById(R.id.webview7);
        this.progressBar = findViewById(R.id.progressBar);
        // Callers must put the address under URL4, not under LiveChannel's URL2.
        loadWebPage(getIntent().getStringExtra("URL4"));
    }

    @Override
    protected void onDestroy() {
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
