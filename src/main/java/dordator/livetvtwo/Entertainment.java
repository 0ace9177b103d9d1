/*
 * Shows a scrollable list of entertainment channels and turns a tap on one into a database lookup.
 * onCreate inflates the layout, starts a banner ad and fills a RecyclerView from getChannels. It
 * then builds DatabaseReferences for the channel keys and passes 41 of them, in a fixed order, to
 * EntertainmentClickListener. Taps reach that listener through EntertainmentTouchListener, which
 * lets EntertainmentGestureListener decide whether a touch counts and then reports the row view
 * and its adapter position. The static helpers openChannel and openSecondaryChannel reveal
 * contentLayout and attach a one-shot read whose listener takes over from there.
 */
package dordator.livetvtwo;

import android.content.Context;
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

public class Entertainment extends AppCompatActivity {

    /**
     * Assigned in onCreate. openChannel and openSecondaryChannel make it visible, so neither may run
     * before onCreate has set it.
     */
    ConstraintLayout contentLayout;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy, so its lifetime matches this
     * activity's.
     */
    private AdView adView2;


    // Shows the layout and attaches the stream listener to the given reference.
    static void openChannel(Entertainment entertainment, DatabaseReference reference) {
        // Made visible before the read is attached, so the layout shows while the value is still
        // being fetched.
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        // addListenerForSingleValueEvent delivers the node's current value once and then removes
        // the listener, so every call costs one read and a repeated tap attaches a fresh listener.
        reference.addListenerForSingleValueEvent(new EntertainmentLiveListener(entertainment));
    }

    /**
     * Works like openChannel, but passes an EntertainmentWebViewListener instead.
     */
    static void openSecondaryChannel(Entertainment entertainment, DatabaseReference reference) {
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        reference.addListenerForSingleValueEvent(new EntertainmentWebViewListener(entertainment));
    }


    /**
     * Callback for a recognised tap: view is the row under the touch and position is its adapter
     * position, which can be RecyclerView.NO_POSITION (-1) when that position is not known at the
     * moment of the tap.
     */
    public interface EntertainmentItemListener {
        void onItemClick(View view, int position);
    }

    /**
     * Observes touches without taking them over: each event is inspected in onInterceptTouchEvent
     * and then left to the RecyclerView, so scrolling keeps working.
     */
    class EntertainmentTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Decides which events count as a tap; its onTouchEvent returns true only when
         * EntertainmentGestureListener reports the event as consumed.
         */
        private GestureDetector gestureDetector;
        private EntertainmentItemListener entertainmentItemListener;

        public EntertainmentTouchListener(Context context, final RecyclerView recyclerView, final EntertainmentItemListener entertainmentItemListener) {


            this.entertainmentItemListener = entertainmentItemListener;


            // The gesture listener receives this touch listener, the enclosing activity and the
            // list, so the rules for what counts as a tap are kept in that class.
            gestureDetector = new GestureDetector(context, new EntertainmentGestureListener(this, Entertainment.this, recyclerView));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            // Returns null when the touch falls outside every row, for example below the last
            // item.
            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            // Short-circuit order matters: the detector is only fed events that land on a row
            // while a listener is set, so a gesture that starts in empty space never reaches it.
            if (child != null && entertainmentItemListener != null && gestureDetector.onTouchEvent(motionEvent)) {
                // Example: with positions counted from 0, a tap on the fourth item in the adapter
                // reports position 3.
                entertainmentItemListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }


            // Returning false keeps the RecyclerView in charge of the gesture; as a result,
            // onTouchEvent below is never called for this listener.
            return false;
        }

        /**
         * Empty because RecyclerView routes events here only after onInterceptTouchEvent returns
         * true, which never happens.
         */
        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }

        /**
         * No state is kept between events, so there is nothing to reset when a child disallows
         * interception.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    }





    @Override
    protected void onCreate(Bundle savedInfoInstance) {

        super.onCreate(savedInfoInstance);
        // Inflated before any lookup, so every findViewById below resolves against
        // activity_entertainment.
        setContentView(R.layout.activity_entertainment);
        MainActivity main_obj=new MainActivity();
        main_obj.fetchRemoteConfig();
        contentLayout=findViewById(R.id.constrain_Entertainment);
        // Builds a 50dp-high banner for this activity with the placement id given; nothing is
        // requested until loadAd.
        adView2 = new AdView(this, "YOUR_FB_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // banner_container3 must be a LinearLayout in activity_entertainment, or this line throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container3);
        // Attached to its container first and loaded after, so the banner appears in place once
        // the ad arrives.
        adContainer.addView(adView2);
        adView2.loadAd();



        // Built once; the order of this list defines the adapter positions the touch listener
        // later reports.
        final List<ChannelInfo> channelInfoList = getChannels();



        final RecyclerView recyclerView = findViewById(R.id.recyclerview3);

        ChannelGridAdapter mAdapter3 = new ChannelGridAdapter(channelInfoList, this.getApplication());

        recyclerView.setAdapter(mAdapter3);

        final LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager3);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-laying itself out when items change.
        recyclerView.setHasFixedSize(true);


        //////////////Firebase References////////////////////////////////////
        FirebaseDatabase database = FirebaseDatabase.getInstance();


        // getReference only builds a path from the key and reads nothing; a key that does not
        // match a node name exactly leads to reads whose snapshot holds no value.
        DatabaseReference GEOTezRef_Two = database.getReference("GEOTEZ");
        DatabaseReference GEOEntrRef_Two = database.getReference("GEOENTR");
        DatabaseReference GEOKhaniRef_Two = database.getReference("GEOKHANI");
        DatabaseReference APLUSTWO_ref = database.getReference("APLUSTWO");

        DatabaseReference DisneyRef = database.getReference("Disney");
        DatabaseReference GEOKTNRef_Two = database.getReference("KTNTWO");
        DatabaseReference sindh_tv_two_ref = database.getReference("SindhTVTWO");
        DatabaseReference ptvbolan_ref = database.getReference("PTVBolan");
        DatabaseReference arydigital_ref = database.getReference("AryDigital");
        DatabaseReference humtvtwo_ref = database.getReference("HumTVTWO");
        DatabaseReference kashishtwo_ref = database.getReference("KashishTWO");
        DatabaseReference Filmazia_ref = database.getReference("Filmazia");
        DatabaseReference UrduOne_ref = database.getReference("UrduOne");
        DatabaseReference filmworld_ref = database.getReference("Filmworld");
        DatabaseReference SeeTV_ref = database.getReference("SeeTV");
        DatabaseReference Cinemachi_two_ref = database.getReference("CinemachiTWO");
        DatabaseReference FilmaxTwo_ref = database.getReference("FilmaxTWO");
        DatabaseReference JalwaTwo_ref = database.getReference("JalwaTVTWO");
        DatabaseReference PTVHome_ref = database.getReference("PTVHome");


        DatabaseReference PTVGlobe_ref = database.getReference("PTVGlobe");

        DatabaseReference PTVNational_ref = database.getReference("PTVNational");
        DatabaseReference JooMusic_ref = database.getReference("JooMusic");
        DatabaseReference ZindagiTvDemo_ref = database.getReference("ZindagiTV");
        DatabaseReference UrduTvToronto_ref = database.getReference("UrduTVToronto");


        DatabaseReference Dharthi_ref = database.getReference("Dharthi");

        DatabaseReference HNow_ref = database.getReference("HNow");
        DatabaseReference Waseb_ref = database.getReference("Waseb");
        DatabaseReference Mehran_ref = database.getReference("Mehran");
        DatabaseReference Atv_ref = database.getReference("ATV");
        DatabaseReference HumMasala_ref = database.getReference("HumMasl");
        DatabaseReference TvOne_ref = database.getReference("TVOneNew");
        DatabaseReference ExpressEnt_ref = database.getReference("ExpressEnt");
        DatabaseReference AajEnt_ref = database.getReference("AajEnt");
        DatabaseReference HumSitr_ref = database.getReference("HumSitr");
        DatabaseReference ApnaTv_ref = database.getReference("ApnaTV");
        DatabaseReference KyberTv_ref = database.getReference("KyberTV");
        DatabaseReference PlayTv_ref = database.getReference("PlayTV");
        DatabaseReference CapitalTv_ref = database.getReference("CapitalTV");
        DatabaseReference EightXMref = database.getReference("EightXM");
        DatabaseReference BolEntref = database.getReference("BolEntr");
        DatabaseReference ArmuRef = database.getReference("AryMusic");
        DatabaseReference AryZindagiRef = database.getReference("AryZindagi");
        DatabaseReference HumTVyoutube_ref = database.getReference("HumTVYouTube");

        DatabaseReference AryDigitalHDRef = database.getReference("AryDigitalHD");








        // Arguments are matched to parameters by position only. They all share the
        // DatabaseReference type, so swapping two still compiles while changing which reference
        // the listener receives for that parameter; keep this order in step with the constructor.
        final EntertainmentClickListener channelClickListener = new EntertainmentClickListener(this, arydigital_ref, humtvtwo_ref, HumTVyoutube_ref, PTVHome_ref, HumMasala_ref, TvOne_ref, ExpressEnt_ref, AajEnt_ref, HumSitr_ref
                , ApnaTv_ref, KyberTv_ref, PlayTv_ref, CapitalTv_ref, EightXMref, ArmuRef, Dharthi_ref, AryZindagiRef, APLUSTWO_ref, HNow_ref, GEOEntrRef_Two, GEOTezRef_Two, GEOKhaniRef_Two, Waseb_ref, Mehran_ref, Atv_ref, GEOKTNRef_Two, kashishtwo_ref, sindh_tv_two_ref, FilmaxTwo_ref, Filmazia_ref, UrduOne_ref, filmworld_ref,
                SeeTV_ref, Cinemachi_two_ref, JalwaTwo_ref, AryDigitalHDRef, PTVGlobe_ref, PTVNational_ref, BolEntref, JooMusic_ref, ptvbolan_ref);


        // From here on, every tap the gesture detector accepts on a row ends in
        // channelClickListener.onItemClick.
        recyclerView.addOnItemTouchListener(new EntertainmentTouchListener(this, recyclerView, channelClickListener));


    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate; it must not be used after this call.
        adView2.destroy();
        super.onDestroy();
    }


   /**
    * Returns a new list on every call: 42 entries at positions 0 to 41. "KTN" appears twice with
    * the same drawable, at positions 13 and 26, so for those two entries only the position tells
    * them apart.
    */
   public List<ChannelInfo> getChannels()
    {

        List<ChannelInfo> channelInfos = new ArrayList<>();

        // Position 0; each add appends, so a line's place in this method is its list index.
        channelInfos.add(new ChannelInfo("Ary Digital", R.drawable.arydigital));
        channelInfos.add(new ChannelInfo("Hum Tv", R.drawable.humtv));
        channelInfos.add(new ChannelInfo("Hum Tv HQ", R.drawable.humtv));
        channelInfos.add(new ChannelInfo("PTV Home", R.drawable.ptvhome));
        channelInfos.add(new ChannelInfo("Hum Masala", R.drawable.hummasala));
        channelInfos.add(new ChannelInfo("TV One", R.drawable.tvone));
        channelInfos.add(new ChannelInfo("Express Entertainment", R.drawable.expressenter));
        channelInfos.add(new ChannelInfo("Ajh Entertainment", R.drawable.ajhenter));
        channelInfos.add(new ChannelInfo("Hum Sitaray", R.drawable.humsitary));
        channelInfos.add(new ChannelInfo("Apna TV", R.drawable.apnatv));
        channelInfos.add(new ChannelInfo("Khyber TV", R.drawable.kybertv));
        channelInfos.add(new ChannelInfo("Play TV", R.drawable.playtv));
        channelInfos.add(new ChannelInfo("Capital TV", R.drawable.capitaltv));
        channelInfos.add(new ChannelInfo("KTN", R.drawable.ktn));
        channelInfos.add(new ChannelInfo("8xm", R.drawable.eightxm));
        channelInfos.add(new ChannelInfo("Ary Music", R.drawable.arymusic));
        channelInfos.add(new ChannelInfo("Dharti TV", R.drawable.darti));
        channelInfos.add(new ChannelInfo("ARY Zindagi", R.drawable.aryzindagi));
        channelInfos.add(new ChannelInfo("A Plus Entertainment", R.drawable.aplus));
        channelInfos.add(new ChannelInfo("H Now", R.drawable.hnowent));
        channelInfos.add(new ChannelInfo("Geo Entertainment", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Geo TEZ", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Geo Kahani", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Waseb", R.drawable.wassebtv));
        channelInfos.add(new ChannelInfo("Mehran TV", R.drawable.mehrantv));
        channelInfos.add(new ChannelInfo("ATV", R.drawable.atv));
        channelInfos.add(new ChannelInfo("KTN", R.drawable.ktn));
        channelInfos.add(new ChannelInfo("Kashish", R.drawable.kashish));
        channelInfos.add(new ChannelInfo("Sindh TV", R.drawable.sindhtv));
        channelInfos.add(new ChannelInfo("Filmax", R.drawable.filmax));
        channelInfos.add(new ChannelInfo("Filmazia", R.drawable.filmazia));
        channelInfos.add(new ChannelInfo("Urdu 1", R.drawable.urduone));
        channelInfos.add(new ChannelInfo("FilmWorld", R.drawable.filmworld));
        channelInfos.add(new ChannelInfo("See TV", R.drawable.seetv));
        channelInfos.add(new ChannelInfo("Cinemachi", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Jalwa", R.drawable.jalwa));
        channelInfos.add(new ChannelInfo("Ary Digital HD", R.drawable.arydigital));
        channelInfos.add(new ChannelInfo("PTV Globe", R.drawable.ptvglobal));
        channelInfos.add(new ChannelInfo("PTV National", R.drawable.ptvnational));
        channelInfos.add(new ChannelInfo("Bol Entertainment", R.drawable.entertainmentchannel));
        channelInfos.add(new ChannelInfo("Joo Music", R.drawable.entertainmentchannel));
        // Last entry, position 41.
        channelInfos.add(new ChannelInfo("PTV Bolan",R.drawable.entertainmentchannel));

        return channelInfos;
    }
}
