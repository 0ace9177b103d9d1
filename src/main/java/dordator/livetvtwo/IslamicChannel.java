/*
 * Shows a vertical list of channels and turns taps on it into playback. onCreate fills the list
 * from getChannels, builds database references and attaches a RecyclerTouchListener. That listener
 * forwards single taps, with the tapped adapter position, to a ChannelMenuListener.
 * ChannelMenuListener then launches LiveChannel, either directly through launchStream or after a
 * one-shot read through playFromReference. The progressLayout field is the overlay those paths
 * show and hide.
 */
package dordator.livetvtwo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class IslamicChannel extends AppCompatActivity {
    /**
     * Set in onCreate from constrain_Islamic. ChannelMenuListener and SnapshotUrlListener toggle
     * it while a database read is pending.
     */
    ConstraintLayout progressLayout;
    AdView adView;





    /**
     * Bridges raw touches on the list to ItemClickListener. A GestureDetector decides whether the
     * touch sequence is a tap, and only then is the item under the finger reported.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private ItemClickListener listener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, ItemClickListener listener) {
            this.listener = listener;
            // The detector gets a LongPressGestureListener whose onSingleTapUp returns true. That
            // return is what makes gestureDetector.onTouchEvent report true when a tap lifts.
            this.gestureDetector = new GestureDetector(context, new LongPressGestureListener(this, IslamicChannel.this, recyclerView));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // All three tests must pass. A tap that lands between rows finds no child and is
            // ignored.
            if (child != null && this.listener != null && this.gestureDetector.onTouchEvent(motionEvent)) {
                this.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView keeps scrolling
            // normally and the onTouchEvent below is not called.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /** Shows the progress overlay and plays the stream URL stored under the given reference. */
    void playFromReference(DatabaseReference ref) {
        progressLayout.setVisibility(View.VISIBLE);
        ref.addListenerForSingleValueEvent(new SnapshotUrlListener(this));
    }

    /**
     * Starts LiveChannel with a fixed address, using the same request code 1 as the database-read
     * paths.
     */
    void launchStream(String url) {
        Intent playIntent = new Intent(getApplicationContext(), LiveChannel.class);
        playIntent.putExtra("URL2", url);
        startActivityForResult(playIntent, 1);
    }

    /**
     * The order of this list is the position contract with ChannelMenuListener: entry n here is
     * opened by case n there. Adding or moving an entry needs the matching switch case moved too.
     * A new 17-entry list is built on every call.
     */
    public List<ChannelInfo> getChannels() {
        List<ChannelInfo> arrayList = new ArrayList<>();
        arrayList.add(new ChannelInfo("Makkah TV", R.drawable.makkatv));
        arrayList.add(new ChannelInfo("Madina TV", R.drawable.madina));
        arrayList.add(new ChannelInfo("Al Saudit", R.drawable.alsaudit));
        arrayList.add(new ChannelInfo("Al Saudit HQ", R.drawable.alsaudit));
        arrayList.add(new ChannelInfo("QTV", R.drawable.aryqtv));
        arrayList.add(new ChannelInfo("Islam Channel", R.drawable.islamicchannels));
        arrayList.add(new ChannelInfo("Madani Channel", R.drawable.madani));
        arrayList.add(new ChannelInfo("Madani Channel HD", R.drawable.madani));
        arrayList.add(new ChannelInfo("Iqraa TV", R.drawable.iqratv));
        arrayList.add(new ChannelInfo("Madani Channel English", R.drawable.madani));
        arrayList.add(new ChannelInfo("Quran TV", R.drawable.qurantv));
        arrayList.add(new ChannelInfo("Sama Dubai", R.drawable.samadubai));
        arrayList.add(new ChannelInfo("Al Arabiya", R.drawable.alarabiya));
        arrayList.add(new ChannelInfo("Peace TV Urdu", R.drawable.peacetvurdu));
        arrayList.add(new ChannelInfo("Paigham TV", R.drawable.pighamtv));
        arrayList.add(new ChannelInfo("Hadi TV", R.drawable.haditv));
        arrayList.add(new ChannelInfo("The Islamic Network",R.drawable.islamicchannels));
        return arrayList;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_islamic_channel);
        new MainActivity().fetchRemoteConfig();
        progressLayout = findViewById(R.id.constrain_Islamic);
        final List<ChannelInfo> channels = getChannels();
        final RecyclerView recyclerView = findViewById(R.id.recyclerview2);
        // The adapter gets the application, not the activity, as its context.
        recyclerView.setAdapter(new ChannelGridAdapter(channels, getApplication()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // getReference only builds local references. Nothing is read until a tap triggers
        // addListenerForSingleValueEvent.
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference alsauditRef = firebaseDatabase.getReference("AlsauditTWO");
        DatabaseReference alsauditSdRef = firebaseDatabase.getReference("AlsauditSDTWO");
        DatabaseReference makkahLiveRef = firebaseDatabase.getReference("MakkahLiveTWO");
        DatabaseReference madinaLiveRef = firebaseDatabase.getReference("MadinaLiveTWO");
        DatabaseReference quranTvRef = firebaseDatabase.getReference("QuranTVTWO");
        final DatabaseReference samaDubaiRef = firebaseDatabase.getReference("SamaDubiaTWO");
        final DatabaseReference alArabiyaRef = firebaseDatabase.getReference("AlArabiyaTWO");
        final DatabaseReference peaceTvUrduRef = firebaseDatabase.getReference("PeaceTVUrduTWO");
        final DatabaseReference hadiTvRef = firebaseDatabase.getReference("HadiTVTWO");
        firebaseDatabase.getReference("MakkahYoutube");
        DatabaseReference aryQtvRef = firebaseDatabase.getReference("AryQTV");
        DatabaseReference qtvLiveRef = firebaseDatabase.getReference("QTVLive");
        firebaseDatabase.getReference("MadinaYoutube");
        // Attached last, after progressLayout and the list are set up, so no tap can reach
        // ChannelMenuListener before the views it uses exist.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ChannelMenuListener(this, makkahLiveRef, madinaLiveRef, alsauditSdRef, alsauditRef, aryQtvRef, qtvLiveRef, quranTvRef, samaDubaiRef, alArabiyaRef, peaceTvUrduRef, hadiTvRef)));
    }
}
