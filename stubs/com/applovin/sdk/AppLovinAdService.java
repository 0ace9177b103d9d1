// Stand-in for the AppLovin SDK (an ad service, not rebuilt): every call logs a line and reports to
// the listener as the service would when it has an ad; a blank ad loads at once.
package com.applovin.sdk;

import android.util.Log;

public class AppLovinAdService {
    /**
     * Answers at once and never fails, unlike the real network load.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        Log.i("AppLovinSdk", "loadNextAd " + size);
        listener.adReceived(new AppLovinAd() {
        });
    }
}
