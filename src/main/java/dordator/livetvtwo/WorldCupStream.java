/*
 * Plays a stream page from the "WORLDCUP" extra in a full-screen WebView. An interstitial ad is
 * loaded at start and shown on the way out. onCreate lets the window extend under the system bars,
 * starts the ad load, warns when offline and passes the address to loadStream. The back key steps
 * through page history; once none is left, it shows the ad if ready and finishes. Focus changes
 * reapply the immersive flags.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

public class WorldCupStream extends AppCompatActivity {
    private WebView webView;
    ProgressBar progressBar;
    private InterstitialAd interstitialAd;

    protected void loadStream(String streamLink) {
        webView.setWebViewClient(new StreamWebViewClient(this));
        webView.setWebChromeClient(new StreamPageChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(streamLink);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_cup_stream);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen decorations, so the
            // page can fill the area behind the status and navigation bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new WorldCupAdListener(this));
        // The ad is loaded here but shown only from the back key, and only if isAdLoaded is true
        // by then.
        interstitialAd.loadAd();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if(networkInfo ==null||!networkInfo.isConnected()) {
            Toast.makeText(this,"No Internet Connection", Toast.LENGTH_LONG).show();
        }
        webView = findViewById(R.id.webview8);

        StreamPageChromeClient webChromeClient = new StreamPageChromeClient(this);
        webView.setWebChromeClient(webChromeClient);

        progressBar = findViewById(R.id.progressBar1);
        Intent intent = getIntent();
        String link = intent.getStringExtra("WORLDCUP");

        loadStream(link);
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is consumed, by returning true. Every other key and action
        // goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                        finish();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system clears hidden navigation when the user touches the screen, so the flags are
        // set again each time the window regains focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
        }
    }

}
