// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): every call logs a line
// and reports to the listener as the service would when it has an ad; a blank ad loads at once.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
