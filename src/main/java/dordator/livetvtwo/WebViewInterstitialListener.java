/*
 * Shows the LiveWebView's interstitial ad as soon as it has loaded. Every other ad event, errors
 * included, is ignored, so a failed load simply shows nothing.
 */
package dordator.livetvtwo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class WebViewInterstitialListener implements InterstitialAdListener {
    final LiveWebView webView;

    WebViewInterstitialListener(LiveWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Because the ad is shown from onAdLoaded, it appears whenever loading finishes rather
        // than at a chosen moment.
        webView.fbInterstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
