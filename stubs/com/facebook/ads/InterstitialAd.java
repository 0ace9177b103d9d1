// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): every call logs a line
// and reports to the listener as the service would when it has an ad; a blank ad loads at once.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once and never fails, calling onAdLoaded before it returns; a real ad loads in the
     * background and can fail.
     */
    public void loadAd() {
        Log.i("AudienceNetwork", "interstitial loadAd " + placementId);
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad once: it is used up, as a real interstitial is. */
    public boolean show() {
        Log.i("AudienceNetwork", "interstitial show " + placementId + " loaded=" + loaded);
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        return true;
    }

    public void destroy() {
        Log.i("AudienceNetwork", "interstitial destroy " + placementId);
        loaded = false;
    }
}
