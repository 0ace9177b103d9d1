/*
 * Logs each interstitial ad event for a ZeeNewsStreamer and does nothing else. A finished load is
 * only logged, so, unlike FbAdListener, which shows the ad in onAdLoaded, this listener never
 * shows the ad; showing it is left to whatever code holds it.
 */
package dordator.livetvtwo;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

    class BackPressAdListener implements InterstitialAdListener {
        final ZeeNewsStreamer streamer;
        BackPressAdListener(ZeeNewsStreamer streamer) {
            this.streamer = streamer;
        }
        /**
         * Display, dismissal and errors are logged at error level and the other events at debug
         * level. Every event uses the tag "MainActivity", so a logcat filter has to use that tag.
         */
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


        /**
         * A failed load is only logged with the library's error message; nothing retries it.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback

            Log.e("MainActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");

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
