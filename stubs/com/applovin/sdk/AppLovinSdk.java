// Stand-in for the AppLovin SDK (an ad service, not rebuilt): every call logs a line and reports to
// the listener as the service would when it has an ad; a blank ad loads at once.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();

    /**
     * Only logs; the real call starts the SDK.
     */
    public static void initializeSdk(Context context) {
        Log.i("AppLovinSdk", "initializeSdk " + context.getPackageName());
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
