/*
 * Lists sports channels in a RecyclerView and sends taps and the floating button to database
 * reads. onCreate loads a banner and creates the database references. Unless the network country
 * code is "in", it then builds the channel list from remote config and attaches a touch listener
 * that passes each tapped row to SportsClickDispatcher. The listen methods each show sportsLayout
 * and register a one-time value listener built with this activity. The floating button reads the
 * schedule node through SportsClickListener.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class Sports extends AppCompatActivity {
    ConstraintLayout sportsLayout;
    private AdView bannerAd;

    public interface ChannelItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Feeds every intercepted touch to a GestureDetector. When the detector reports the gesture
     * handled, it reports a click on the row under the finger. It never takes over the touch
     * stream.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private ChannelItemClickListener itemClickListener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, final ChannelItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            gestureDetector = new GestureDetector(context, new SportsGestureListener(this, Sports.this, recyclerView));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // The lookup uses the touch coordinates, so a touch in empty space after the last row
            // finds no child and is ignored.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION, which is -1, while
                // the adapter is changing, and that value is passed on as it is.
                itemClickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false leaves scrolls and flings to the RecyclerView itself, so
            // onTouchEvent below is never called for this listener.
            return false;
        }


        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Makes the layout visible and reads the node once. addListenerForSingleValueEvent drops the
     * listener after the first value or cancellation, so each later call starts a fresh read.
     */
    void listenRandomSports(DatabaseReference ref) {
        sportsLayout.setVisibility(View.VISIBLE);
        SportsLiveChannelListener channelListener = new SportsLiveChannelListener(this);
        ref.addListenerForSingleValueEvent(channelListener);
    }

    void listenPtvSports(DatabaseReference ref) {
        sportsLayout.setVisibility(View.VISIBLE);
        SportsStreamerListener listener = new SportsStreamerListener(this);
        ref.addListenerForSingleValueEvent(listener);
    }

    final void listenCricketWeb(DatabaseReference ref) {
        sportsLayout.setVisibility(View.VISIBLE);

        SportsWorldCupListener listener = new SportsWorldCupListener(this);
        ref.addListenerForSingleValueEvent(listener);
    }

    final void listenCwcSchedule(DatabaseReference ref) {
        sportsLayout.setVisibility(View.VISIBLE);
        SportsWorldCupScheduleListener listener = new SportsWorldCupScheduleListener(this);
        ref.addListenerForSingleValueEvent(listener);
    }


    /**
     * The shared instance returns the last activated values, so a newer fetch shows up here only
     * after it has been activated.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Builds seven rows in a fixed order: one fixed row at index 0, then six cricket rows at
     * indexes 1 to 6. Each cricket row takes its title from the matching RandomSportsN key, or a
     * default title when that key is empty. For example, with only RandomSports3 empty, row 3
     * alone shows its default title. All six cricket rows share one icon.
     */
    public List<ChannelInfo> buildChannelList() {
        final List<ChannelInfo> channelInfoList = new ArrayList<>();
        final String RANDOM_SPORTS1 = remoteConfig.getString("RandomSports1");
        final String RANDOM_SPORTS2 = remoteConfig.getString("RandomSports2");
        final String RANDOM_SPORTS3 = remoteConfig.getString("RandomSports3");
        final String RANDOM_SPORTS4 = remoteConfig.getString("RandomSports4");
        final String RANDOM_SPORTS5 = remoteConfig.getString("RandomSports5");
        final String RANDOM_SPORTS6 = remoteConfig.getString("RandomSports6");

        // Index 0 is always this row, whatever remote config holds.
        channelInfoList.add(new ChannelInfo("PTV Sports", R.drawable.ptvsports));
        if (RANDOM_SPORTS1.isEmpty()) {channelInfoList.add(new ChannelInfo("Cricket 1 \uD83C\uDFCF", R.drawable.cricketwalone));}else { channelInfoList.add(new ChannelInfo(RANDOM_SPORTS1, R.drawable.cricketwalone)); }
        if (RANDOM_SPORTS2.isEmpty()) {channelInfoList.add(new ChannelInfo("Cricket 2 \uD83C\uDFCF", R.drawable.cricketwalone));}else { channelInfoList.add(new ChannelInfo(RANDOM_SPORTS2, R.drawable.cricketwalone)); }
        if (RANDOM_SPORTS3.isEmpty()) {channelInfoList.add(new ChannelInfo("Cricket 3 \uD83C\uDFCF", R.drawable.cricketwalone));}else { channelInfoList.add(new ChannelInfo(RANDOM_SPORTS3, R. drawable.cricketwalone)); }
        if (RANDOM_SPORTS4.isEmpty()) {channelInfoList.add(new ChannelInfo("Cricket 4 \uD83C\uDFCF", R.drawable.cricketwalone));}else { channelInfoList.add(new ChannelInfo(RANDOM_SPORTS4, R.drawable.cricketwalone)); }
        if (RANDOM_SPORTS5.isEmpty()) {channelInfoList.add(new ChannelInfo("Cricket 5 \uD83C\uDFCF", R.drawable.cricketwalone));}else { channelInfoList.add(new ChannelInfo(RANDOM_SPORTS5, R.drawable.cricketwalone)); }
        if (RANDOM_SPORTS6.isEmpty()) {channelInfoList.add(new ChannelInfo("Cricket 6 \uD83C\uDFCF", R.drawable.cricketwalone));}else { channelInfoList.add(new ChannelInfo(RANDOM_SPORTS6, R.drawable.cricketwalone)); }
        return channelInfoList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);

        FloatingActionButton floatingActionButton = findViewById(R.id.floating_action_button);
        // getNetworkCountryIso gives a lowercase two-letter code for the registered network, or an
        // empty string when there is none. An empty string falls through to the normal channel
        // list.
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        String networkCountryISO = telephonyManager.getNetworkCountryIso();

        sportsLayout = findViewById(R.id.constrain_Sports);
        MainActivity mainActivity = new MainActivity();
        mainActivity.fetchRemoteConfig();

        // The banner uses the fixed 50 dp banner height and is placed in its container before
        // loading starts.
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Add the ad to the activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container6);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();


        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        //Firebase Database References
        final DatabaseReference randomRef;
        final DatabaseReference ptvRef;
        final DatabaseReference random1Ref;
        final DatabaseReference random3Ref;
        final DatabaseReference random4Ref;
        final DatabaseReference random5Ref;
        final DatabaseReference randomRef6;
        final DatabaseReference cricketWebRef;
        final DatabaseReference faxRacingRef;
        final DatabaseReference foxsportsRef;
        final DatabaseReference highlightsRef;
        final DatabaseReference cwcSheduleRef;
        // These strings are database paths and must match the node names exactly, case included.
        randomRef = firebaseDatabase.getReference("RandomSportsTWO");
        ptvRef = firebaseDatabase.getReference("PtvSportsTWO");
        random1Ref = firebaseDatabase.getReference("randomSports1TWO");
        random3Ref = firebaseDatabase.getReference("randomSports3TWO");
        random4Ref = firebaseDatabase.getReference("randomSports4TWO");
        random5Ref = firebaseDatabase.getReference("randomSports5TWO");
        randomRef6 = firebaseDatabase.getReference("randomSports6TWO");
        cricketWebRef = firebaseDatabase.getReference("cricketWeb");
        faxRacingRef = firebaseDatabase.getReference("FoxSportsRacing");
        foxsportsRef = firebaseDatabase.getReference("FoxSports");
        highlightsRef = firebaseDatabase.getReference("HighLights");
        cwcSheduleRef = firebaseDatabase.getReference("cwcShedule");

        // The button is wired before the country check, so it works in both branches.
        floatingActionButton.setOnClickListener(new SportsClickListener(this,cwcSheduleRef));

        // In this branch the channel list is never built, so the screen keeps only the ad and the
        // button while the browser opens the given address.
        if (networkCountryISO.equals("in")) {

            Intent intent_out = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tvapp.example/livetvandroid"));
            startActivity(intent_out);
            Toast.makeText(this, "App is not supported by your country!", Toast.LENGTH_LONG).show();
        } else {

            //Build the List of Channels
            final List<ChannelInfo> channelInfoList = buildChannelList();

            //Assigning the RecyclerView
            RecyclerView recyclerView = findViewById(R.id.recyclerview4);
            recyclerView.setAdapter(new ChannelGridAdapter(channelInfoList, getApplicationContext()));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // setHasFixedSize tells the RecyclerView that adapter changes do not change its own
            // size, which lets it skip relayouts.
            recyclerView.setHasFixedSize(true);
            // The touch listener, not the adapter, turns taps into actions. Each tapped row's
            // position goes to SportsClickDispatcher along with the references it reads.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new SportsClickDispatcher(this,ptvRef,random1Ref,random3Ref,random4Ref,random5Ref,randomRef6,cricketWebRef)));
        }
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }

}
