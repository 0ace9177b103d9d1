// Stand-in for the AppLovin SDK (an ad service, not rebuilt): every call logs a line and reports to
// the listener as the service would when it has an ad; a blank ad loads at once.
package com.applovin.sdk;

public class AppLovinAdSize {
    /**
     * Only size defined here; the real SDK has others.
     */
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTER");

    private final String label;

    private AppLovinAdSize(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
