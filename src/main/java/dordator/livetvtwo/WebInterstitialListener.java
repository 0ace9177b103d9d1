/*
 * An interstitial ad listener for LiveChannelWeb in which every callback is empty. An ad loaded
 * with it is never shown, and its load errors pass silently.
 */
package dordator.livetvtwo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class WebInterstitialListener implements InterstitialAdListener {
    final LiveChannelWeb web;

    WebInterstitialListener(LiveChannelWeb web) {
        this.web = web;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    /**
     * Load failures are dropped without a log or a retry.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

}
