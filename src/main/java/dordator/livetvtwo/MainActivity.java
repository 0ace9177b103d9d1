/*
 * Builds the app's home screen: a list of category rows, a banner ad, launcher shortcuts to four
 * category screens, and a remote-config check that can block the app with a discontinued dialog. A
 * tap is found by ChannelTouchListener with its GestureDetector and passed as an adapter position
 * to MainMenuActionHandler. fetchRemoteConfig runs on every create and resume, and its result
 * reaches FetchSuccessListener. waitForData and checkDiscontinued rely on fields that onCreate
 * sets up, so they must only be called after onCreate.
 */
package dordator.livetvtwo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

     /**
      * getInstance returns the shared default instance, so this field reads the same values that
      * fetchRemoteConfig fetches and activates through its own local reference.
      */
     FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();


    DatabaseReference newsRef;
    DatabaseReference sportsRef;
    /**
     * Created in onCreate; waitForData calls show on it, so calling waitForData earlier would
     * fail.
     */
    ProgressDialog progressDialog;

    private AdView bannerAd;

    /**
     * Shows a blocking dialog and asks the database once for the node's current value.
     * UrlValueListener gets a single callback, so later changes to the node do not reach this
     * screen.
     */
    void waitForData(DatabaseReference videoRef) {
        progressDialog.setMessage("Hold on there!");
        progressDialog.show();
        // Set after show, which still makes Back unable to close the dialog while the one-time
        // read is pending.
        progressDialog.setCancelable(false);
        videoRef.addListenerForSingleValueEvent(new UrlValueListener(this));
    }

    final void checkDiscontinued() {
        // Before any fetch has completed, this returns the default registered in
        // fetchRemoteConfig, which keeps the dialog hidden.
        String url = remoteConfig.getString("DORDATOR");

        // A non-empty remote value marks this app as discontinued
        if (!url.isEmpty()) {
            showDiscontinuedDialog(url);
        }
    }

    /**
     * The dialog cannot be cancelled, so its only way out is the single button, which passes the
     * remote url to UninstallClickListener.
     */
    public void showDiscontinuedDialog(String url) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);

        builder.setTitle("THIS APP IS DISCONTINUED \uD83D\uDCF5!");
        builder.setMessage("Uninstall this App, download new one for more channels and bug fixes.")
                .setCancelable(false)
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Yes, give me new!", new UninstallClickListener(this, url));

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Sets developer mode and an empty default for the DORDATOR key, then fetches with a cache
     * expiration of zero so every call asks the server again. Binding the success listener to this
     * activity means it is dropped when the activity stops.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings_new = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(true).build();
        config.setConfigSettings(configSettings_new);

        HashMap<String, Object> firebaseDefaults = new HashMap<>();

        firebaseDefaults.put("DORDATOR", "");

        config.setDefaults(firebaseDefaults);

        config.fetch(0L).addOnSuccessListener(this, new FetchSuccessListener(this, config));
    }



    /**
     * The list order fixes each row's adapter position, which is the number MainMenuActionHandler
     * receives. Inserting or reordering entries changes which action a row triggers; for example,
     * Sports is position 3.
     */
    public List<ChannelInfo> getCategories() {

        List<ChannelInfo> data = new ArrayList<>();

        data.add(new ChannelInfo("News", R.drawable.news));
        data.add(new ChannelInfo("Islamic Channels", R.drawable.islamicchannels));
        data.add(new ChannelInfo("Entertainment", R.drawable.entertainmentchannel));
        data.add(new ChannelInfo("Sports", R.drawable.sportschannels));
        data.add(new ChannelInfo("Bangladeshi Channels", R.drawable.bangladeshchanel));
        data.add(new ChannelInfo("HD Channels", R.drawable.hdchannles));
        data.add(new ChannelInfo("Arabic Channels", R.drawable.arabicchannels));
        data.add(new ChannelInfo("Share ME!", R.drawable.share));
        data.add(new ChannelInfo("Report or Feedback", R.drawable.feedback));



        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both ad SDKs are initialised before the banner below is created and loaded.
        AppLovinSdk.initializeSdk(this);
        AudienceNetworkAds.initialize(this);

        // Instantiate an AdView view
        bannerAd = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

         // App shortcuts exist only from API 25 (N_MR1). setDynamicShortcuts replaces the whole
         // set each launch, and the fixed ids id1 to id4 keep the same four entries rather than
         // adding duplicates.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            Context context = getApplicationContext();
            Intent intent1 = new Intent(context, News.class);
            intent1.setAction(Intent.ACTION_VIEW);
            ShortcutInfo shortcut1 = new ShortcutInfo.Builder(this, "id1")
                    .setShortLabel("News")
                    .setLongLabel("News")
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_1f4f0))
                    .setIntent(intent1)
                    .build();

             Intent intent2 = new Intent(context, Sports.class);
             intent2.setAction(Intent.ACTION_VIEW);
             ShortcutInfo shortcut2 = new ShortcutInfo.Builder(this, "id2")
                     .setShortLabel("Sports")
                     .setLongLabel("Sports")
                     .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_435_cricket_bat_and_ball))
                     .setIntent(intent2)
                     .build();

              Intent intent3 = new Intent(context, Entertainment.class);
              intent3.setAction(Intent.ACTION_VIEW);
              ShortcutInfo shortcut3 = new ShortcutInfo.Builder(this, "id3")
                      .setShortLabel("Entertainment")
                      .setLongLabel("Entertainment")
                      .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_ondemand_video))
                      .setIntent(intent3)
                      .build();

              Intent intent4 = new Intent(context, HDChannel.class);
              intent4.setAction(Intent.ACTION_VIEW);
              ShortcutInfo shortcut4 = new ShortcutInfo.Builder(this, "id4")
                      .setShortLabel("HD Channels")
                      .setLongLabel("HD Channels")
                      .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_play_circle_outline))
                      .setIntent(intent4)
                      .build();

            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcut1, shortcut2, shortcut3, shortcut4));
        }


        progressDialog = new ProgressDialog(this);

        FirebaseDatabase db = FirebaseDatabase.getInstance();

        newsRef = db.getReference("NewApp");
        sportsRef = db.getReference("SportsAppNew");
        // Fetches on first creation; onResume fetches again, so a fresh launch sends two requests.
        fetchRemoteConfig();


        // A notification from MyFirebaseMessagingService carries its link in the LINK extra; when
        // present, the link opens in WebViewActivity and this screen is closed. finish only
        // schedules the close, so the setup below still runs.
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("LINK") != null) {
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("link", getIntent().getStringExtra("LINK"));
                startActivity(intent1);
                finish();
            }
        }
        List<ChannelInfo> data = getCategories();

        RecyclerView recyclerView = findViewById(R.id.recyclerview20);

        ChannelGridAdapter adapter2 = new ChannelGridAdapter(data, getApplication());

        recyclerView.setAdapter(adapter2);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Row height does not depend on adapter contents, which lets RecyclerView skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnItemTouchListener(new MainActivity.ChannelTouchListener(this, recyclerView, new MainMenuActionHandler(this)));
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the activity is torn down.
        bannerAd.destroy();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        fetchRemoteConfig();
    }

    /**
     * tag is the adapter position of the tapped row, not a view tag.
     */
    public interface OnChannelClickListener {

        void onItemClick(View view, int tag);

    }

    /**
     * Decides taps while letting the list scroll. The GestureDetector judges each event, and a
     * click is reported only when it consumes the event and a row lies under the finger.
     */
    class ChannelTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private MainActivity.OnChannelClickListener listener;

        public ChannelTouchListener(Context context, final RecyclerView recyclerView, final MainActivity.OnChannelClickListener listener) {
            this.listener = listener;

            gestureDetector = new GestureDetector(context, new MainActivityGestureListener(this, MainActivity.this, recyclerView));
        }


        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Returns null over gaps between rows, which the check below rejects.
            View childView = rv.findChildViewUnder(e.getX(), e.getY());

            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row that
                // is being removed, and the listener receives that value unchanged.
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }

            // Never intercepts, so the RecyclerView keeps scrolling and its rows still get the
            // touch stream after a tap is reported.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rvVideo, MotionEvent e) {

        }
    }


}
