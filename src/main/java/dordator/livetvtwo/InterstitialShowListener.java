/*
 * Shows an interstitial ad as soon as it finishes loading, and logs every other ad event.
 * Attaching it to a load call is enough to display the ad, so no separate show step is needed.
 */
package dordator.livetvtwo;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class InterstitialShowListener implements InterstitialAdListener {
    final LiveChannel channel;

    InterstitialShowListener(LiveChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");
        // The ad that loaded, not the field, which a second load may have replaced by now.
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On a failed load nothing is shown and nothing is retried, so the screen carries on
        // without the ad.
        Log.e("MainActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("MainActivity", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("MainActivity", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal and display are only logged; no channel state changes when the ad opens or
        // closes.
        Log.e("MainActivity", "Interstitial ad dismissed.");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("MainActivity", "Interstitial ad displayed.");
    }
}
