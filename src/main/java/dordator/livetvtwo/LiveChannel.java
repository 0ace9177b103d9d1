/*
 * Plays one HLS stream full screen and surrounds playback with interstitial ads controlled by
 * remote flags. onCreate reads four Remote Config strings, preloads the ads whose flag is
 * non-empty, builds an ExoPlayer with adaptive track selection and plays the URL2 extra in a loop,
 * or finishes if the extra is absent. A back press shows the loaded ads before the player is
 * released. On Android O and later, pausing moves the activity into picture-in-picture, and
 * leaving that mode marks it so that finish restarts MainActivity in a new task.
 */
package dordator.livetvtwo;

import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class LiveChannel extends AppCompatActivity implements VideoRendererEventListener {
    /**
     * Each flag is a Remote Config string read once in onCreate. A key with no value comes back as
     * the empty string, which means off; any other value, even "false", means on.
     */
    String fbFlag;
    String admobFlag;
    String backPressFlag;
    String backPressFbAdsFlag;
    SimpleExoPlayer player;
    ImageButton closeButton;
    /**
     * Filled asynchronously by AdLoadListener; it stays null until that load succeeds.
     */
    AppLovinAd applovinAd;
    /**
     * Holds whichever interstitial was created last. When both FBADS and ONBACKPRESSFBADS are set,
     * loadFbInterstitialAlt runs second, and its instance replaces the first.
     */
    InterstitialAd fbInterstitial;
    private PlayerView playerView;
    /**
     * Only ever set to true, when the activity leaves picture-in-picture. Once set, it switches
     * finish to the task-restarting path.
     */
    boolean returnToMain = false;
    ProgressBar progressBar;
    ConstraintLayout progressLayout;
    TextView progressText;

    /**
     * isAdLoaded guards show, so a back press before the ad arrives shows nothing rather than
     * waiting for it.
     */
    private void showFbInterstitial() {
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        }
    }

    private void loadFbInterstitial() {
        fbInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbInterstitial.setAdListener(new InterstitialShowListener(this));
        fbInterstitial.loadAd();
    }

    private void loadFbInterstitialAlt() {
        fbInterstitial = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbInterstitial.setAdListener(new InterstitialLogListener(this));
        fbInterstitial.loadAd();
    }

    @Override
    public void finish() {
        // After picture-in-picture, finishing removes the whole task and starts MainActivity as
        // the root of a fresh task, instead of returning to whatever was beneath.
        if (this.returnToMain) {
            finishAndRemoveTask();
            startActivity(Intent.makeRestartActivityTask(new ComponentName(this, MainActivity.class)));
        } else {
            super.finish();
        }
    }

    public void enterPictureInPicture() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // The ratio is the raw screen size. For example, a 1080 by 2340 portrait screen gives
        // 1080:2340, about 0.46. The platform accepts only ratios from 1:2.39 to 2.39:1 (about
        // 0.418 to 2.39) and throws outside that range.
        Rational rational = new Rational(point.x, point.y);
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        builder.setAspectRatio(rational).build();
        enterPictureInPictureMode(builder.build());
    }

    @Override
    public void onBackPressed() {
        // Both ad checks run before the player is released and the activity finishes, so either ad
        // appears over the closing screen.
        if (backPressFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this).showAndRender(applovinAd);
        }
        if (backPressFbAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            showFbInterstitial();
        }
        player.release();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_channel);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        closeButton = findViewById(R.id.exo_close);
        fbFlag = mFirebaseRemoteConfig.getString("FBADS");
        admobFlag = mFirebaseRemoteConfig.getString("ADMOBADS");
        backPressFlag = mFirebaseRemoteConfig.getString("ONBACKPRESS");
        backPressFbAdsFlag = mFirebaseRemoteConfig.getString("ONBACKPRESSFBADS");
        if (fbFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            loadFbInterstitial();
        }
        if (admobFlag.isEmpty()) {
            Log.d("NO", "NO");
        }
        if (backPressFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AdLoadListener(this));
        }
        if (backPressFbAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            loadFbInterstitialAlt();
        }
        closeButton.setOnClickListener(new CloseButtonListener(this));
        progressLayout = findViewById(R.id.progressLayout2);
        progressText = findViewById(R.id.progressTextView);
        progressBar = findViewById(R.id.progressBarExo);
        // From KITKAT up, the close button starts hidden and the window may draw under the system
        // bars. onWindowFocusChanged and onPictureInPictureModeChanged show the button again
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final Window window = getWindow();
            closeButton.setVisibility(View.INVISIBLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // The toast is only a warning. Setup continues, and the player still tries to load.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        // Keeps the screen awake while this window is visible, so the screen timeout does not
        // interrupt a live stream.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DefaultBandwidthMeter selectionMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(selectionFactory);
        // The data source below reports its transfers to the same meter, so adaptive selection
        // follows the measured bandwidth.
        this.player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(selectionMeter).setLoadControl(new DefaultLoadControl()).build();
        this.playerView = findViewById(R.id.player_view);
        // The built-in controls are turned off, so the player view offers no pause or seek.
        this.playerView.setUseController(false);
        this.playerView.requestFocus();
        this.playerView.setPlayer(this.player);
        // Every launcher shown here puts the stream address under URL2; a database node with no
        // value gives none, and then there is nothing to play.
        if (getIntent().getStringExtra("URL2") == null) {
            // The player was already built above, so onDestroy can release it even on this early
            // exit.
            finish();
            return;
        }
        // Only null is checked, so any other string is handed to the HLS source as it is, and load
        // errors surface through the player.
        Uri uri = Uri.parse(getIntent().getStringExtra("URL2"));
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Pak TV"), selectionMeter);
        HlsMediaSource hlsSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        // LoopingMediaSource restarts the source when it ends, so a playlist that runs out starts
        // over instead of stopping.
        LoopingMediaSource wrappedSource = new LoopingMediaSource(hlsSource);
        this.player.prepare(wrappedSource);
        this.player.addListener(new ChannelPlayerListener(this, wrappedSource));
        this.player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        // However the activity ends, the player and the ad are released with it.
        player.release();
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // PictureInPictureParams exists only from Android O, hence the guard. From then on, every
        // pause tries to enter picture-in-picture, including one caused by starting another
        // activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPicture();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        // Leaving picture-in-picture marks the activity, so the next finish restarts MainActivity.
        if (!isInPictureInPictureMode) {
            this.returnToMain = true;
        }
        if (isInPictureInPictureMode) {
            closeButton.setVisibility(View.GONE);
            return;
        }
        closeButton.setVisibility(View.VISIBLE);
        // On leaving picture-in-picture, only the ONBACKPRESSFBADS flag can lead to an ad being
        // shown.
        if (backPressFlag.isEmpty()) {
            Log.d("NO", "NO");
        }
        if (backPressFbAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            showFbInterstitial();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are reapplied each time the window regains focus. When focus is
        // lost, the close button is shown instead.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
    }


    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
    }

}
