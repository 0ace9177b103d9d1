/*
 * Full-screen host for a YouTube player view. It also preloads one interstitial ad and shows it on
 * back press if the ad has loaded. onCreate sets up the window, warns when offline, starts the ad
 * load and initializes the player with YouTubeInitListener. onDestroy releases the ad.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;

public class LiveChannelWeb extends YouTubeBaseActivity {
    /**
     * Created in onCreate before the player is initialized, so every back press finds it set.
     */
    private InterstitialAd fbInterstitial;





    @Override
    public void onBackPressed() {
        // The ad is shown after the default back handling has already started finishing this
        // activity.
        super.onBackPressed();
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_channel_web);
        // Lets the window draw under the system bars from KITKAT up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a warning; the ad load and player initialization still go ahead.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        fbInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbInterstitial.setAdListener(new WebInterstitialListener(this));
        fbInterstitial.loadAd();
        ((YouTubePlayerView) findViewById(R.id.youtube_player_view)).initialize("YOUR_YOUTUBE_API_KEY", new YouTubeInitListener(this));
    }

    @Override
    protected void onDestroy() {
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags whenever the window regains focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
