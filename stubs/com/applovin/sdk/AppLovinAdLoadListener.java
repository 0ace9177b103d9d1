// Stand-in for the AppLovin SDK (an ad service, not rebuilt): every call logs a line and reports to
// the listener as the service would when it has an ad; a blank ad loads at once.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
