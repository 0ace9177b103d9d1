/*
 * Plays an HLS stream from the "SPORTS" extra full screen in ExoPlayer, and keeps playing in
 * picture-in-picture when the activity pauses. onCreate reads four remote config flags, where an
 * empty value means off, and loads an interstitial for each ad flag that is set. It then builds
 * the player, attaches it to a PlayerView without a controller and starts a looping source.
 * Leaving picture-in-picture sets restartOnFinish, which makes finish close this task and restart
 * MainActivity. The player is released on back and on destroy.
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

public class ZeeNewsStreamer extends AppCompatActivity implements VideoRendererEventListener {

    private PlayerView playerView;
    ImageButton closeButton;
    ProgressBar progressBar;
    ConstraintLayout progressLayout;
    TextView progressText;

    SimpleExoPlayer player;
    InterstitialAd interstitialAd;
    /**
     * Each flag holds a remote config string; only whether it is empty is ever tested, never its
     * content.
     */
    String fbAdsFlag;
    String admobAdsFlag;
    String onBackPressFlag;
    String backPressAdsFlag;
    /**
     * Set once the activity has left picture-in-picture and never reset; finish reads it.
     */
    boolean restartOnFinish = false;


    /**
     * Does nothing when the ad has not finished loading, so back never waits for an ad.
     */
    private void showInterstitialIfLoaded() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Both loaders assign the same field. When both flags are set, the back-press ad created later
     * is the one kept, shown and destroyed.
     */
    private void loadFbInterstitial() {
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(new FbAdListener(this));

        interstitialAd.loadAd();
    }

    private void loadBackPressInterstitial() {
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(new BackPressAdListener(this));

        interstitialAd.loadAd();
    }

    @Override
    public void finish() {

        // finishAndRemoveTask closes this activity and removes its task from recents.
        // makeRestartActivityTask then starts MainActivity as the root of a cleared task.
        if (restartOnFinish) {
            finishAndRemoveTask();
            Intent intent = Intent.makeRestartActivityTask(new ComponentName(this,
                    MainActivity.class));
            startActivity(intent);
        } else {
            super.finish();
        }
    }

    public void enterPipMode() {

        // The ratio follows the display size; for example, 1080 by 2220 gives a tall 1080:2220
        // window.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Rational ratio
                = new Rational(width, height);
        PictureInPictureParams.Builder
                pip_Builder
                = new PictureInPictureParams
                .Builder();
        // setAspectRatio stores the ratio on the builder, so the params built on the next line
        // carry it.
        pip_Builder.setAspectRatio(ratio).build();
        enterPictureInPictureMode(pip_Builder.build());
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        // The flag is only ever set, never cleared. Once the user has expanded or closed the small
        // window, any later finish restarts MainActivity.
        if (!isInPictureInPictureMode) {
            restartOnFinish = true;
        }
        // The close button is hidden while in picture-in-picture and shown again outside it.
        if (isInPictureInPictureMode) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDroppedFrames(int count, long elapsedMs) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void onVideoEnabled(DecoderCounters videoDecoderCounters) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters videoDecoderCounters) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zee_news_streamer);

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        closeButton = findViewById(R.id.exo_close1);
        // getString returns an empty string for an unset key, so a missing flag reads as off.
        fbAdsFlag = remoteConfig.getString("FBADS");
        admobAdsFlag = remoteConfig.getString("ADMOBADS");
        onBackPressFlag = remoteConfig.getString("ONBACKPRESS");
        backPressAdsFlag = remoteConfig.getString("ONBACKPRESSFBADS");

        if (fbAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            //loadFbAds
            loadFbInterstitial();
        }
        if (admobAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        }
        if (onBackPressFlag.isEmpty()) {
            Log.d("NO", "NO");
        }
        // backPressAdsFlag is read again in onBackPressed, so it must be assigned here before any
        // back press.
        if (backPressAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            //loadBackPressFb
            loadBackPressInterstitial();
        }
        closeButton.setOnClickListener(new CloseButtonListener(this));
        progressLayout = findViewById(R.id.progressLayout3);
        progressText = findViewById(R.id.progressTextView1);
        progressBar = findViewById(R.id.progressBarExo1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            // The close button starts invisible. It becomes visible when the window loses focus or
            // picture-in-picture ends.
            closeButton.setVisibility(View.INVISIBLE);
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        // Keeps the screen from dimming while the stream plays in this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DefaultBandwidthMeter meter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(selectionFactory);

        DefaultLoadControl loadControl = new DefaultLoadControl();
        // The data source below reports its transfers to the same meter, so adaptive selection
        // follows the measured bandwidth.
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(meter).setLoadControl(loadControl).build();

        playerView = findViewById(R.id.player_view1);
        // With the controller off, the viewer gets no on-screen play, pause or seek controls.
        playerView.setUseController(false);
        playerView.requestFocus();
        playerView.setPlayer(player);

        Intent intent = getIntent();
        // A database node with no value gives no address, and then there is nothing to play.
        String SportsLink = intent.getStringExtra("SPORTS");
        // Returning right after finish skips building and preparing the media source.
        // restartOnFinish is still false here, so this is a plain finish, and onDestroy still
        // releases the unprepared player.
        if (SportsLink == null) {
            finish();
            return;
        }
        Uri SportsUri = Uri.parse(SportsLink);
// Produces DataSource instances through which media data is loaded.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "Pak TV"), meter);
// This is the MediaSource representing the media to be played.
        HlsMediaSource hlsSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(SportsUri);
        // Prepare the player with the source.
        LoopingMediaSource mediaSource = new LoopingMediaSource(hlsSource);

        // The looping wrapper repeats the HLS source without end, so reaching the end starts it
        // over instead of stopping. With setPlayWhenReady(true) below, playback begins as soon as
        // enough is buffered.
        player.prepare(mediaSource);


        player.addListener(new PlayerEventListener(this, mediaSource));
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        // However the activity ends, the player and the ad are released with it.
        player.release();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Picture-in-picture needs API 26; on older versions a pause is handled as usual.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPipMode();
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

    /**
     * The back-press ad shows only when its flag is non-empty. player.release() then runs before the
     * normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (backPressAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            // Shows whichever ad interstitialAd currently holds, which is the FBADS ad when only
            // that flag is set.
            showInterstitialIfLoaded();
        }
        // Releasing before super.onBackPressed stops playback before the activity starts closing;
        // after release the player cannot be used again.
        player.release();
        super.onBackPressed();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The system clears hidden navigation when the user touches the screen, so the flags
            // are reapplied each time focus returns.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Losing focus, for example to a dialog or the notification shade, brings the close
            // button back.
            closeButton.setVisibility(View.VISIBLE);
        }
    }
}
