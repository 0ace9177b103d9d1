/*
 * Receives Facebook Audience Network interstitial callbacks on behalf of a WorldCupStream screen
 * and ignores every one of them, so loading, errors, impressions and dismissal change nothing
 * there.
 */
package dordator.livetvtwo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class WorldCupAdListener implements InterstitialAdListener
{
	final WorldCupStream stream;
	
	WorldCupAdListener(final WorldCupStream stream)
	{
		this.stream = stream;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {}
	@Override
    public void onAdClicked(Ad ad) {}
    @Override
    public void onError(Ad ad, AdError error) {}
    @Override
    public void onInterstitialDisplayed(Ad ad) {}	
	@Override
	public void onLoggingImpression(Ad ad) {}
    @Override
	public void onInterstitialDismissed(Ad ad) {}
}
