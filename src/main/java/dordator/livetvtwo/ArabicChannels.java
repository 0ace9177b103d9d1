/*
 * Shows a fixed list of twenty channel names in a vertical RecyclerView below a banner ad, and
 * turns touches on a row into a click callback. onCreate builds the rows from getChannels and
 * attaches ArabicChannelTapListener to the RecyclerView. It also gives ArabicChannelClickHandler a
 * Firebase reference to the path "PressTV". The tap listener sends each touch that lands on a row
 * through a GestureDetector, and it reports that row's adapter position when the detector accepts
 * the gesture.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class ArabicChannels extends AppCompatActivity {
    /**
     * Set in onCreate and shown by loadChannels, so loadChannels has to run after onCreate or this
     * field is still null.
     */
    ConstraintLayout constraintLayout;
    /**
     * Created and attached in onCreate and released in onDestroy.
     */
    private AdView adView;
    /**
     * The layout is made visible before the read is queued. addListenerForSingleValueEvent
     * delivers one snapshot and then detaches, so later changes at that path are not seen.
     */
    void loadChannels(DatabaseReference databaseRef){
        constraintLayout.setVisibility(View.VISIBLE);
        databaseRef.addListenerForSingleValueEvent(new ArabicChannelsDataListener(ArabicChannels.this));

    }

    /**
     * The URL goes under the extra key "URL2", so LiveChannel must read that same key; request
     * code 1 is what a result callback would receive.
     */
    public void openLiveChannel(String channelUrl){
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2",channelUrl);
        startActivityForResult(intent,1);
    }
    /**
     * Each call builds a new list, and every entry shares one drawable. The order here is the
     * order handed to ChannelGridAdapter in onCreate.
     */
    public List<ChannelInfo> getChannels(){
        List<ChannelInfo> list = new ArrayList<>();
        list.add(new ChannelInfo("Al Hurra",R.drawable.arabicchannels));
        list.add(new ChannelInfo("BBC Arabic",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Al Manar",R.drawable.arabicchannels));
        list.add(new ChannelInfo("ANN",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Al Aqsa",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Sharqiya News",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Al Arabiya",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Emarat TV",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Dubai TV",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Dubai One",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Dubai Zaman",R.drawable.arabicchannels));
        list.add(new ChannelInfo("KTV 1",R.drawable.arabicchannels));
        list.add(new ChannelInfo("KTV 2",R.drawable.arabicchannels));
        list.add(new ChannelInfo("KTV Plus",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Al Majlis",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Radio Farda",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Iran VOA",R.drawable.arabicchannels));
        list.add(new ChannelInfo("RT Arabic",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Press TV",R.drawable.arabicchannels));
        list.add(new ChannelInfo("Syria News",R.drawable.arabicchannels));



        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_arabic_channels);
        constraintLayout = findViewById(R.id.constrain_Arabic);
        MainActivity mMainActivity = new MainActivity();
        mMainActivity.fetchRemoteConfig();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // BANNER_HEIGHT_50 gives a banner 50 dp high; it is attached to banner_container1 before
        // loadAd is called.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container1);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Only the click handler uses this reference; the activity itself never reads from it.
        DatabaseReference databaseReference = database.getReference("PressTV");
        List<ChannelInfo> channels =getChannels();
        RecyclerView rv = findViewById(R.id.recyclerview9);
        rv.setAdapter(new ChannelGridAdapter(channels, getApplication()));
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to its content won't change its own size, so it can skip
        // laying itself out again.
        rv.setHasFixedSize(true);


         // Row clicks reach ArabicChannelClickHandler only through this tap listener.
         rv.addOnItemTouchListener(new ArabicChannelTapListener(ArabicChannels.this, rv, new ArabicChannelClickHandler(ArabicChannels.this,databaseReference)));


    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * The position can be RecyclerView.NO_POSITION (-1) if the touched row has no current adapter
     * position.
     */
    public interface ChannelClickListener{
        public void onItemClick(View childView, int position);

    }

    /**
     * This is an inner class, so it can pass the enclosing activity to
     * ArabicChannelsGestureListener.
     */
    class ArabicChannelTapListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ChannelClickListener clickListener;
        public ArabicChannelTapListener(Context context, final RecyclerView recycler, ChannelClickListener listener){
            clickListener = listener;
            // The gesture listener gets this tap listener, the activity and the RecyclerView, and
            // its result decides whether a touch counts as a click.
            gestureDetector = new GestureDetector(context, new ArabicChannelsGestureListener(this,ArabicChannels.this,recycler));
        }


        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        /**
         * Left empty: onInterceptTouchEvent always returns false, so RecyclerView never sends the
         * rest of a gesture here.
         */
        @Override
        public void onTouchEvent( RecyclerView recyclerView,  MotionEvent motionEvent) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // A touch over empty space between or below rows gives null.
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // The checks short-circuit, so the detector sees only events that land on a row and
            // never those over empty space.
            if(childView != null && clickListener != null && gestureDetector.onTouchEvent(e)){
                clickListener.onItemClick(childView, rv.getChildAdapterPosition(childView));

            }
            // Returning false never claims the touch, so the list still scrolls and the rows still
            // get their events.
            return false;
        }
    }
}
