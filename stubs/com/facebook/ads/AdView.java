// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): every call logs a line
// and reports to the listener as the service would when it has an ad; a blank ad loads at once.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/** A banner: a plain strip of the banner's height, shown once loaded. */
public class AdView extends View implements Ad {
    private final String placementId;
    private final int heightPixels;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        heightPixels = (int) (size.height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPixels, heightMeasureSpec));
    }

    /**
     * Only logs and paints the view grey; the real banner fetches and renders an ad.
     */
    public void loadAd() {
        Log.i("AudienceNetwork", "banner loadAd " + placementId);
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        Log.i("AudienceNetwork", "banner destroy " + placementId);
    }
}
