/*
 * Lists HD channels in a RecyclerView and plays a chosen stream in LiveChannel. onCreate inflates
 * activity_hdchannel, adds a banner ad, fills the list from HDChannelList and builds
 * DatabaseReferences for the channel keys. It gives eight of those references to
 * ChannelClickListener, which HDChannelTouchListener calls with the tapped row and its adapter
 * position. startTvChannel reveals contentLayout and requests one read handled by
 * HDChannelStreamListener, while load opens LiveChannel directly with a given URL under "URL2".
 * onDestroy releases the banner.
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

 public class HDChannel extends AppCompatActivity
{

    /**
     * Assigned in onCreate. startTvChannel makes it visible and needs it set first.
     */
    ConstraintLayout contentLayout;

    /**
     * Created and loaded in onCreate and destroyed in onDestroy, so it is not usable once the
     * activity ends.
     */
    private AdView adView;

    // Shows the layout and attaches the stream listener to the given reference.
    void startTvChannel(DatabaseReference reference)
    {
        // Shown before the read is attached, so the layout is visible while the value is being
        // fetched.
        contentLayout.setVisibility(View.VISIBLE);
        // addListenerForSingleValueEvent reads the node once and then detaches, so each call
        // triggers a single fetch and a repeated call attaches a new HDChannelStreamListener.
        reference.addListenerForSingleValueEvent(new HDChannelStreamListener(this));
    }

    /**
     * Starts LiveChannel with the given string in the "URL2" extra, the same key the URL listeners
     * use; a null url is passed through as is. Unlike those listeners, it leaves the banner
     * visible.
     */
    void load(String url)
    {
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", url);
        // With request code 1, any result comes back through this activity's onActivityResult with
        // requestCode 1.
        startActivityForResult(intent, 1);
    }

    /**
     * Receives the tapped row and its adapter position, which may be RecyclerView.NO_POSITION (-1)
     * if the position is unknown at that moment.
     */
    public interface HDChannelItemListener {
        void onItemClick(View view, int position);
    }
    /**
     * Watches touches on the list without taking them over, because onInterceptTouchEvent always
     * returns false.
     */
    class HDChannelTouchListener implements RecyclerView.OnItemTouchListener
    {

        /**
         * Its onTouchEvent returns true only for events that HDChannelGestureListener reports as
         * consumed, and that result decides whether a touch is a click.
         */
        private GestureDetector gestureDetector_hdchannel;
        private  HDChannelItemListener hdChannelItemListener;

        public HDChannelTouchListener(Context context, final RecyclerView recyclerView,  HDChannelItemListener hdChannelItemListener)
        {


            this.hdChannelItemListener = hdChannelItemListener;


            // The gesture listener is handed this touch listener, the outer activity and the list.
            gestureDetector_hdchannel = new GestureDetector(context, new HDChannelGestureListener(this, HDChannel.this, recyclerView));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            // null when the touch point lies outside every row.
            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            // Evaluation stops at the first false check, so the detector receives an event only
            // when it lands on a row while a listener is set; a gesture starting in empty space is
            // never fed to it.
            if(child != null&& hdChannelItemListener != null && gestureDetector_hdchannel.onTouchEvent(motionEvent))
            {
                // Example: positions start at 0, so a tap on the fourth item in the adapter
                // reports position 3.
                hdChannelItemListener.onItemClick(child,recyclerView.getChildAdapterPosition(child));
            }


            // Returning false leaves scrolling and clicks to RecyclerView, and means onTouchEvent
            // below is never invoked.
            return false;
        }

        /**
         * Stays empty because events are routed here only after onInterceptTouchEvent returns
         * true.
         */
        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }

        /**
         * No state is kept between events, so nothing needs clearing when interception is
         * disallowed.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated first, so the findViewById calls below resolve against activity_hdchannel.
        setContentView(R.layout.activity_hdchannel);
        MainActivity main_obj=new MainActivity();
        main_obj.fetchRemoteConfig();

        contentLayout=findViewById(R.id.constrain_HDChannel);
        // A 50dp-high banner created for this activity with the placement id given; it requests
        // nothing until loadAd.
        adView = new AdView(this, "YOUR_FB_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // banner_container4 must be a LinearLayout in activity_hdchannel, or this line throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container4);
        // Added to its container before loadAd, so the ad appears in place once it loads.
        adContainer.addView(adView);
        adView.loadAd();


///////Firebase////////////////////

        FirebaseDatabase database_ref = FirebaseDatabase.getInstance();

        // getReference builds a path and reads nothing; each key must match its node name exactly,
        // or a read returns a snapshot with no value.
        DatabaseReference NatGeoWildRef_Two = database_ref.getReference("NatGeoWildTWO");
        DatabaseReference NatGeoRef_Two = database_ref.getReference("NatGeoTWO");
        DatabaseReference NickJRref_Two = database_ref.getReference("NickJRTWO");
        DatabaseReference FoXLifeRef_Two = database_ref.getReference("FoxLifeTWO");
        DatabaseReference FXRef_Two = database_ref.getReference("FXTWO");
        DatabaseReference HBORef_Two = database_ref.getReference("HBOTWO");
        DatabaseReference CnnRef_Two = database_ref.getReference("CnnTWO");
        DatabaseReference DWEnglishRef_Two = database_ref.getReference("DWEnglishTWO");
        DatabaseReference FoxComedyRef_Two = database_ref.getReference("FoxComedyTWO");
        DatabaseReference SkyNewsRef_Two = database_ref.getReference("SkyNewsTWO");
        DatabaseReference FoxRef_Two = database_ref.getReference("FoxTWO");
        DatabaseReference EuroNewsref = database_ref.getReference("EuroNews");
        DatabaseReference PressTv_ref = database_ref.getReference("PressTV");

        ///////////////////////////BBC////////////////////
        DatabaseReference BbcRef = database_ref.getReference("BBCNews");






        // Built once: 115 entries at positions 0 to 114, in the order HDChannelList adds them.
        final List<ChannelInfo> channelInfoList = HDChannelList();



        final RecyclerView recyclerView = findViewById(R.id.recyclerview7);

        ChannelGridAdapter hdchannelAdapter = new ChannelGridAdapter(channelInfoList, this.getApplication());

        recyclerView.setAdapter(hdchannelAdapter);

        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager2);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-laying itself out when items change.
        recyclerView.setHasFixedSize(true);


        // Eight references passed by position; they share one type, so reordering them still
        // compiles while changing which reference each constructor parameter receives.
        final ChannelClickListener channelClickListener2 = new ChannelClickListener(this, BbcRef, HBORef_Two, CnnRef_Two, DWEnglishRef_Two, FoxComedyRef_Two, SkyNewsRef_Two, FoxRef_Two, PressTv_ref);

        // From here on, every tap the gesture detector accepts on a row ends in
        // channelClickListener2.onItemClick.
        recyclerView.addOnItemTouchListener(new HDChannelTouchListener(this, recyclerView, channelClickListener2));

    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }







    /**
     * Returns a new list on each call, with 115 entries. Many entries share the hdchannles or
     * entertainmentchannel drawable, so an icon alone does not identify a channel.
     */
    public List <ChannelInfo> HDChannelList()
    {
        List<ChannelInfo> channelInfos=new ArrayList<>();

        // Position 0; every add appends, so a line's place in this method is its list index.
        channelInfos.add(new ChannelInfo("Bloomberg", R.drawable.blomberg));
        channelInfos.add(new ChannelInfo("The Tech Guy", R.drawable.techguy));
        channelInfos.add(new ChannelInfo("ABC News", R.drawable.abcnews));
        channelInfos.add(new ChannelInfo("Music Choice", R.drawable.music));
        channelInfos.add(new ChannelInfo("Fox News", R.drawable.news));
        channelInfos.add(new ChannelInfo("BBC World", R.drawable.news));
        channelInfos.add(new ChannelInfo("Cooking Channel", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Toronto 360", R.drawable.tornoto));
        channelInfos.add(new ChannelInfo("Yoga TV", R.drawable.yogatv));
        channelInfos.add(new ChannelInfo("Nat Geo Wild", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Nat Geo", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Fox Crime", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Fox Life", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("FX", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("HBO2", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Cartoon Network", R.drawable.cartoon));
        channelInfos.add(new ChannelInfo("CNN", R.drawable.news));
        channelInfos.add(new ChannelInfo("DW English", R.drawable.news));
        channelInfos.add(new ChannelInfo("Fox Comedy", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Sky News", R.drawable.news));
        channelInfos.add(new ChannelInfo("France 24", R.drawable.news));
        channelInfos.add(new ChannelInfo("Discovery", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Discovery Science", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("TLC", R.drawable.tlc));
        channelInfos.add(new ChannelInfo("Animal Planet", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Travel Channel", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("SHO HD", R.drawable.shohd));
        channelInfos.add(new ChannelInfo("English Kids Movies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Catch Channel", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Hollywood Movies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Reality TV", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Fox Movies", R.drawable.foxlife));
        channelInfos.add(new ChannelInfo("Fox Cinema", R.drawable.foxlife));
        channelInfos.add(new ChannelInfo("Bollywood Movies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Bollywood Music", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Voice of America", R.drawable.voiceofamerica));
        channelInfos.add(new ChannelInfo("Hit Music", R.drawable.hitmusic));
        channelInfos.add(new ChannelInfo("MTV Spanish", R.drawable.mtv));
        channelInfos.add(new ChannelInfo("NBS News", R.drawable.nbcnews));
        channelInfos.add(new ChannelInfo("Reality TV 2", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Hollywood Movies 4", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Screamfest", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Pluto Movies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Pluto Action Movies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Pluto Horror", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Sum Movies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Sum Movies 2", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Retro TV", R.drawable.hdchannles));

        // Position 48, following the 48 entries above.
        channelInfos.add(new ChannelInfo("Hollywood Movies 5", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Indies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Sum Movies 3", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Western 4U", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("NHK World", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("MSNBC", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("The Weather Channel", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("TRT World", R.drawable.trtworld));
        channelInfos.add(new ChannelInfo("Fashion TV Paris", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Fashion TV Midnite", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("The Country Network", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Fish Channel", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Max Prime", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Universal Channel", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("IGN", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Kids TV", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Funny AF", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("ManUP", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Live Music Reply", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("After School Cartoon", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("c|net", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("tv Family", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("tv Comedy", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("tv Drama", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("TRT Muzik", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("BTV Cinema (Russian)", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Nickelodeon (Russian)", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Science Channel", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("CBC CANADA", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("ShowTime", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("CBS", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("HRT1", R.drawable.hrt));
        channelInfos.add(new ChannelInfo("HRT2", R.drawable.hrt));
        channelInfos.add(new ChannelInfo("HRT3", R.drawable.hrt));
        channelInfos.add(new ChannelInfo("HRT4", R.drawable.hrt));
        channelInfos.add(new ChannelInfo("FILM MAX TV",R.drawable.filmax));
        channelInfos.add(new ChannelInfo("HORRORS", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Music", R.drawable.music));
        channelInfos.add(new ChannelInfo("MTA",R.drawable.mta));
        channelInfos.add(new ChannelInfo("CBC Television", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("RAI Movie", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Hollywood Movies 11", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("WoW TV", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Movee 4U", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Music TV", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("English Club(Learn English)", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Silence TV", R.drawable.hdchannles));
        // Position 95 in the returned list.
        channelInfos.add(new ChannelInfo("Press TV", R.drawable.presstv));
        channelInfos.add(new ChannelInfo("Three", R.drawable.hdchannles));

        // Position 97.
        channelInfos.add(new ChannelInfo("Expo Channel", R.drawable.hdchannles));

        channelInfos.add(new ChannelInfo("News", R.drawable.news));
        channelInfos.add(new ChannelInfo("Eye 95", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("CGTN", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Investigation Discovery", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Discovery SD", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Plant Green", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Movies", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Discovery HD", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Hits HD", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("MY CINEMA SD", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("thrill HD", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("thrill SD", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Cartoon Network HD", R.drawable.cartoon));
        channelInfos.add(new ChannelInfo("Melody Channel TV", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("Fashion TV", R.drawable.hdchannles));
        channelInfos.add(new ChannelInfo("MTV", R.drawable.hdchannles));
        // Last entry, position 114.
        channelInfos.add(new ChannelInfo("Better Life TV", R.drawable.hdchannles));






        return channelInfos;
        }





}
