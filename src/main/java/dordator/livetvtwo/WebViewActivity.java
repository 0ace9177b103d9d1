/*
 * Shows the address from the "link" extra in a WebView with JavaScript on.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.webView);

        Intent intent = getIntent();
        String link = intent.getStringExtra("link");


        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(link);
    }
    @Override
    public void onBackPressed() {
        // Back moves through the page history first. The activity closes only when no earlier page
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            super.onBackPressed();
        }
    }
}
