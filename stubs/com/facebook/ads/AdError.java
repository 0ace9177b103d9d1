// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): every call logs a line
// and reports to the listener as the service would when it has an ad; a blank ad loads at once.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
