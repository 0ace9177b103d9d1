package dordator.livetvtwo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;

public class LiveChannelWeb extends YouTubeBaseActivity {
    private InterstitialAd fbInterstitial;





    @Override
    public void onBackPressed() {
        // The ad is shown after the activity has begun finishing. onCreate sets fbInterstitial
        // unconditionally before this can run.
        super.onBackPressed();
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_channel_web);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(512, 512);
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        // Only a warning; the ad load and player setup still go ahead.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", 1).show();
        }
        fbInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbInterstitial.setAdListener(new WebInterstitialListener(this));
        fbInterstitial.loadAd();
        ((YouTubePlayerView) findViewById(R.id.youtube_player_view)).initialize("YOUR_YOUTUBE_API_KEY", new YouTubeInitListener(this));
    }

    @Override
    protected void onDestroy() {
        InterstitialAd interstitialAd = this.fbInterstitial;
        // Null when onCreate did not get as far as creating the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // The system UI flags are reapplied each time the window regains focus.
        if (z) {
            getWindow().getDecorView().setSystemUiVisibility(1798);
        }
    }
}
