// Stand-in for the AppLovin SDK (an ad service, not rebuilt): every call logs a line and reports to
// the listener as the service would when it has an ad; a blank ad loads at once.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    /**
     * Both arguments are ignored, unlike the real SDK.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }
}
