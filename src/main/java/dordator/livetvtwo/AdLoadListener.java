/*
 * Stores each interstitial ad that AppLovin delivers in LiveChannel.applovinAd, where
 * onBackPressed later shows it. A failed load changes nothing.
 */
package dordator.livetvtwo;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AdLoadListener implements AppLovinAdLoadListener {
    final LiveChannel liveChannel;

    AdLoadListener(LiveChannel liveChannel) {
        this.liveChannel = liveChannel;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        liveChannel.applovinAd = appLovinAd;
    }

    @Override
    public void failedToReceiveAd(int i) {
    }
}
