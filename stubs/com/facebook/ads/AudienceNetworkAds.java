// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): every call logs a line
// and reports to the listener as the service would when it has an ad; a blank ad loads at once.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    /**
     * Only logs; the real call starts the SDK.
     */
    public static void initialize(Context context) {
        Log.i("AudienceNetwork", "initialize " + context.getPackageName());
    }
}
