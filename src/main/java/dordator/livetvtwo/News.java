/*
 * Shows the news channel list and turns a tapped row into a channel stream. onCreate maps each
 * channel to a Firebase database node and gives all the nodes to NewsClickHandler. On a tap,
 * NewsClickHandler receives the row position and calls one of the three loaders. Each loader
 * reveals contentLayout and reads its node once with a different listener class. openLiveChannel
 * starts LiveChannel with a stream url in the URL2 extra.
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

public class News extends AppCompatActivity {

    /**
     * Set in onCreate; every loader makes it visible, so no loader may run before onCreate.
     */
    ConstraintLayout contentLayout;

    void loadNewsFeed(DatabaseReference videoRef) {
        contentLayout.setVisibility(View.VISIBLE);
        // A single read: the listener sees the node's value at this moment, and later edits on the
        // server do not reach it.
        videoRef.addListenerForSingleValueEvent(new NewsWebChannelListener(this));
    }

    void openLiveChannel(String url) {
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2",url);
        // Request code 1 identifies the result from LiveChannel when it returns to this activity.
        startActivityForResult(intent, 1);
    }


    /**
     * Same as loadNewsFeed except that NewsStreamListenerB handles the snapshot.
     */
    void loadSecondaryFeed(DatabaseReference videoRef) {
        contentLayout.setVisibility(View.VISIBLE);
        videoRef.addListenerForSingleValueEvent(new NewsStreamListenerB(this));
    }


    /**
     * Same pattern again, with NewsWebViewListener handling the snapshot.
     */
    final void loadAltFeed(DatabaseReference videoRef) {
        contentLayout.setVisibility(View.VISIBLE);
        videoRef.addListenerForSingleValueEvent(new NewsWebViewListener(this));
    }
    
    private AdView bannerAd;

    /**
     * The list order fixes each row's adapter position, which NewsClickHandler uses to pick the
     * channel. Adding a channel in the middle shifts every channel after it; for example, Dawn
     * News is position 1.
     */
    public List<ChannelInfo> getNewsChannels() {

        List<ChannelInfo> data = new ArrayList<>();

        data.add(new ChannelInfo("Ary News", R.drawable.arynews));
        data.add(new ChannelInfo("Dawn News", R.drawable.dawnnews));
        data.add(new ChannelInfo("Express News", R.drawable.expressnews));
        data.add(new ChannelInfo("Samaa News", R.drawable.samanews));
        data.add(new ChannelInfo("Ajh News", R.drawable.ajhnews));
        data.add(new ChannelInfo("News One", R.drawable.newsone));
        data.add(new ChannelInfo("Dunya News", R.drawable.dunyanews));
        data.add(new ChannelInfo("Khyber News", R.drawable.kybernews));
        data.add(new ChannelInfo("Russia Today", R.drawable.russiatoday));
        data.add(new ChannelInfo("Abb Tak", R.drawable.abbtak));
        data.add(new ChannelInfo("Al Jazeera", R.drawable.aljaazera));
        data.add(new ChannelInfo("CBS News", R.drawable.cbsnews));
        data.add(new ChannelInfo("ARY News HD", R.drawable.arynews));
        data.add(new ChannelInfo("PTV News", R.drawable.ptvnews));
        data.add(new ChannelInfo("Channel Five", R.drawable.channelfivelogo));
        data.add(new ChannelInfo("Public News", R.drawable.publicnews));
        data.add(new ChannelInfo("City 42", R.drawable.cityfourtwo));
        data.add(new ChannelInfo("TNN", R.drawable.tnntv));
        data.add(new ChannelInfo("PTV World", R.drawable.ptvworld));
        data.add(new ChannelInfo("Geo News", R.drawable.news));
       data.add(new ChannelInfo("GNN News", R.drawable.news));
        data.add(new ChannelInfo("KTN News", R.drawable.ktnnews));
        data.add(new ChannelInfo("Sindh TV News", R.drawable.sindhtvnews));
        data.add(new ChannelInfo("Sahar TV", R.drawable.sahar));
        data.add(new ChannelInfo("Awaz", R.drawable.awaztv));
        data.add(new ChannelInfo("Such TV", R.drawable.suchtv));
        data.add(new ChannelInfo("Lahore News", R.drawable.news));
        data.add(new ChannelInfo("24 News", R.drawable.tweentyfournews));
        data.add(new ChannelInfo("Hum News", R.drawable.humnews));
        data.add(new ChannelInfo("BBC News", R.drawable.news));
         data.add(new ChannelInfo("Aap News", R.drawable.aapnews));


        data.add(new ChannelInfo("7 News", R.drawable.news));
        data.add(new ChannelInfo("K21 News", R.drawable.news));
        data.add(new ChannelInfo("Bol News", R.drawable.news));

        return data;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news);
        contentLayout = findViewById(R.id.constrain_News);
        new MainActivity().fetchRemoteConfig();

        // Instantiate an AdView view
        bannerAd = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container5);
        adContainer.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        FirebaseDatabase db = FirebaseDatabase.getInstance();

        db.getReference("CityFourOne");

        // Each reference names one server node per channel; the node keys differ from the display
        // names, so a renamed channel must keep its key here.
        final DatabaseReference gnnRef = db.getReference("GNN");

        final DatabaseReference ktnNewsRef = db.getReference("KTNNEWSTWO");

        final DatabaseReference aryNewsRef = db.getReference("ARYNEWSTWO");

        final DatabaseReference cityFortyTwoRef = db.getReference("CityFourTWO");

        final DatabaseReference sindhTvNewsRef = db.getReference("SindhTVNewsTWO");

        final DatabaseReference awazTvRef = db.getReference("AwazTV");

        final DatabaseReference suchTvRef = db.getReference("SachTVTWO");

        final DatabaseReference twentyFourNewsRef = db.getReference("TweentyFourHDTWO");

        final DatabaseReference dawnRef = db.getReference("DawnTWO");

        final DatabaseReference expressNewsRef = db.getReference("ExpressNewsTWO");

        final DatabaseReference samaaRef = db.getReference("SamaTWO");

        final DatabaseReference aajNewsRef = db.getReference("AajNewsTWO");


        final DatabaseReference newsOneRef = db.getReference("NewsOneTWO");

        final DatabaseReference dunyaRef = db.getReference("DunyaTWO");

        final DatabaseReference ptvNewsRef = db.getReference("PTVNews");

        final DatabaseReference humNewsRef = db.getReference("HumNews");

        final DatabaseReference bbcNewsRef = db.getReference("BBCNews");


        final DatabaseReference aapNewsRef = db.getReference("AapNews");


        final DatabaseReference SevenNewsTwo =  db.getReference("SevenNews");


        final DatabaseReference K21NewsTwo =  db.getReference("K21News");


        final DatabaseReference ChannelFiveTwo =  db.getReference("ChannelFive");


        final DatabaseReference PublicNewsTwo =  db.getReference("PublicNewsWeb");

        db.getReference("DunyaTwo");
        final DatabaseReference AbbTakTwo =  db.getReference("AbbTak");
        final DatabaseReference BolNewsTwo =  db.getReference("BolNews");
        final DatabaseReference AryNewsHDTwo =  db.getReference("AryNewsHD");

        // Several rows reuse the generic news drawable; only the label tells them apart.
        List<ChannelInfo> data2 = getNewsChannels();

        RecyclerView recyclerView2 = findViewById(R.id.recyclerview1);

        ChannelGridAdapter adapter3 = new ChannelGridAdapter(data2, getApplication());

        recyclerView2.setAdapter(adapter3);

        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        recyclerView2.setHasFixedSize(true);

        // The 25 references are passed by position, in an order unlike the display list. Swapping
        // two arguments would quietly open the wrong channel, so any change here must match the
        // parameter order of the NewsClickHandler constructor.
        recyclerView2.addOnItemTouchListener(new News.NewsTouchListener(this, recyclerView2, new NewsClickHandler(this,aryNewsRef,dawnRef,expressNewsRef,samaaRef,aajNewsRef,newsOneRef,dunyaRef,AbbTakTwo,AryNewsHDTwo,ptvNewsRef,ChannelFiveTwo,PublicNewsTwo,cityFortyTwoRef,gnnRef,ktnNewsRef,sindhTvNewsRef,awazTvRef,suchTvRef,twentyFourNewsRef,humNewsRef,bbcNewsRef,aapNewsRef,SevenNewsTwo,K21NewsTwo,BolNewsTwo)));
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the activity goes away.
        bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * tag is the tapped row's adapter position.
     */
    public interface OnNewsClickListener {
        void onItemClick(View view, int tag);
    }

    /**
     * Reports a tap on a news row while leaving scrolling to the RecyclerView. A row is reported
     * only when the GestureDetector consumes the event and a child view lies under the touch.
     */
    class NewsTouchListener implements RecyclerView.OnItemTouchListener {
        private News.OnNewsClickListener listener;
        private GestureDetector gestureDetector;

        public NewsTouchListener(Context context, final RecyclerView recyclerView,
                                 final News.OnNewsClickListener listener) {
            this.listener = listener;

            gestureDetector = new GestureDetector(context, new NewsGestureListener(this, News.this, recyclerView));
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Null over gaps between rows, which skips the report.
            View childView = rv.findChildViewUnder(e.getX(), e.getY());

            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView));
            }

            // Never claims the touch stream, so scrolling and the rows' own handling keep working.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }
    }
}
