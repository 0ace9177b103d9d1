package dordator.livetvtwo;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

    /**
     * Shows the interstitial as soon as it finishes loading. The other callbacks only log under
     * the "MainActivity" tag.
     */
    class FbAdListener implements InterstitialAdListener {
        final ZeeNewsStreamer streamer;
        FbAdListener(ZeeNewsStreamer streamer) {
            this.streamer = streamer;
        }
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial displayed callback

            Log.e("MainActivity", "Interstitial ad displayed.");
        }


        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback

            Log.e("MainActivity", "Interstitial ad dismissed.");
        }


        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback

            Log.e("MainActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
        }

        /**
         * Shows the ad that loaded, not streamer.interstitialAd, which the back-press ad may have
         * replaced by then.
         */
        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");
            // Show the ad
            ((InterstitialAd) ad).show();

        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
            Log.d("MainActivity", "Interstitial ad clicked!");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            Log.d("MainActivity", "Interstitial ad impression logged!");
        }
    }
