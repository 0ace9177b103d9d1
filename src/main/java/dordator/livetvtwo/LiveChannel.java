package dordator.livetvtwo;

import android.app.PictureInPictureParams;
import android.content.ComponentName;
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
import android.view.Surface;
import android.view.View;
import android.view.Window;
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

public class LiveChannel extends AppCompatActivity implements d.b.a.b.n.u {
    /**
     * Remote config values read once in onCreate; a non-empty value switches the matching ad on,
     * an empty one leaves it off.
     */
    String fbFlag;
    String admobFlag;
    String backPressFlag;
    String backPressFbAdsFlag;
    d.b.a.b.ba player;
    ImageButton closeButton;
    AppLovinAd applovinAd;
    InterstitialAd fbInterstitial;
    private com.google.android.exoplayer2.ui.i_2 playerView;
    /**
     * Set when the activity leaves picture-in-picture and never reset, so every later finish goes
     * back to MainActivity.
     */
    boolean returnToMain = false;
    ProgressBar progressBar;
    ConstraintLayout progressLayout;
    TextView progressText;

    /**
     * Expects fbInterstitial to exist; both callers check ONBACKPRESSFBADS, the flag under which
     * onCreate creates it.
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
        // After picture-in-picture, this task is removed and MainActivity is started as the root
        // of a fresh task instead of a plain finish.
        if (this.returnToMain) {
            finishAndRemoveTask();
            startActivity(Intent.makeRestartActivityTask(new ComponentName(this, MainActivity.class)));
        } else {
            super.finish();
        }
    }

    /**
     * The window takes the display's aspect ratio, e.g. a 1080x1920 display gives 1080/1920, a
     * 9:16 window.
     */
    public void enterPictureInPicture() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        Rational rational = new Rational(point.x, point.y);
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        builder.setAspectRatio(rational).build();
        enterPictureInPictureMode(builder.build());
    }

    @Override
    public void onBackPressed() {
        // Ads are shown before the player is released and the activity finishes.
        if (backPressFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            AppLovinInterstitialAd.a(AppLovinSdk.getInstance(this), this).a(applovinAd);
        }
        if (backPressFbAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            showFbInterstitial();
        }
        player.y();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_channel);
        com.google.firebase.remoteconfig.a_2 mFirebaseRemoteConfig = com.google.firebase.remoteconfig.a_2.b();
        closeButton = (ImageButton) findViewById(R.id.exo_close);
        fbFlag = mFirebaseRemoteConfig.a("FBADS");
        admobFlag = mFirebaseRemoteConfig.a("ADMOBADS");
        backPressFlag = mFirebaseRemoteConfig.a("ONBACKPRESS");
        backPressFbAdsFlag = mFirebaseRemoteConfig.a("ONBACKPRESSFBADS");
        // If FBADS and ONBACKPRESSFBADS are both non-empty, the second load below replaces this
        // ad, so only the one with the log listener is kept.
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
            // Loads the ad that onBackPressed shows under the same flag; AdLoadListener stores it
            // when it arrives.
            AppLovinSdk.getInstance(this).getAdService().a(AppLovinAdSize.d, new AdLoadListener(this));
        }
        if (backPressFbAdsFlag.isEmpty()) {
            Log.d("NO", "NO");
        } else {
            loadFbInterstitialAlt();
        }
        closeButton.setOnClickListener(new CloseButtonListener(this));
        progressLayout = (ConstraintLayout) findViewById(R.id.progressLayout2);
        progressText = (TextView) findViewById(R.id.progressTextView);
        progressBar = (ProgressBar) findViewById(R.id.progressBarExo);
        if (Build.VERSION.SDK_INT >= 19) {
            final Window window = getWindow();
            // Hidden at start; shown again when the window loses focus or leaves
            // picture-in-picture.
            closeButton.setVisibility(View.INVISIBLE);
            window.setFlags(512, 512);
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        // Only a warning; playback is still set up without a connection.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            Toast.makeText(this, "No Internet Connection", 1).show();
        }
        getWindow().addFlags(128);
        d.b.a.b.l.r selectionMeter = new d.b.a.b.l.r();
        d.b.a.b.k.c_2.c_3 selectionFactory = new d.b.a.b.k.c_2.c_3(selectionMeter);
        d.b.a.b.k.f_2 trackSelector = new d.b.a.b.k.f_2(selectionFactory);
        this.player = d.b.a.b.y.a(this, trackSelector);
        this.player = d.b.a.b.y.a(this, trackSelector, new d.b.a.b.t());
        this.playerView = new com.google.android.exoplayer2.ui.i_2(this);
        this.playerView = (com.google.android.exoplayer2.ui.i_2) findViewById(R.id.player_view);
        this.playerView.setUseController(false);
        this.playerView.requestFocus();
        this.playerView.setPlayer(this.player);
        // Every launcher shown here puts the stream address under URL2.
        Uri uri = Uri.parse(getIntent().getStringExtra("URL2"));
        d.b.a.b.l.r sourceMeter = new d.b.a.b.l.r();
        d.b.a.b.l.t dataSourceFactory = new d.b.a.b.l.t(this, d.b.a.b.m.I.a(this, "Pak TV"), sourceMeter);
        new d.b.a.b.e.e_2();
        d.b.a.b.i.c.n createMediaSource = new d.b.a.b.i.c.n.a_2(dataSourceFactory).createMediaSource(uri);
        d.b.a.b.i.t wrappedSource = new d.b.a.b.i.t(createMediaSource);
        this.player.a(wrappedSource);
        this.player.a(new ChannelPlayerListener(this, wrappedSource));
        this.player.c(true);
        this.player.b(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause on API 26 and later enters picture-in-picture, including leaving with the home
        // button.
        if (Build.VERSION.SDK_INT >= 26) {
            enterPictureInPicture();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        // Exiting picture-in-picture marks the activity to return to MainActivity on finish.
        if (!z) {
            this.returnToMain = true;
        }
        if (z) {
            closeButton.setVisibility(View.GONE);
            return;
        }
        closeButton.setVisibility(View.VISIBLE);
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
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // The system UI flags are reapplied each time focus returns; losing focus shows the close
        // button instead.
        if (z) {
            getWindow().getDecorView().setSystemUiVisibility(1798);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(String str, long j, long j2) {
    }

    @Override
    public void a(d.b.a.b.c.e_2 counters) {
    }

    @Override
    public void a(d.b.a.b.F f) {
    }

    @Override
    public void a(Surface surface) {
    }

    @Override
    public void a(int i, long j) {
    }

    @Override
    public void b(d.b.a.b.c.e_2 counters) {
    }

    @Override
    public void a(int i, int i2, int i3, float f) {
    }
}
