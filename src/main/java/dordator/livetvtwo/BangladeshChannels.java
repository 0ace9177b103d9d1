/*
 * Shows thirteen channel names in a vertical RecyclerView below a banner ad, and turns touches on
 * a row into a click callback. onCreate builds the rows from getChannels and attaches
 * BangladeshChannelTapListener. That listener passes touches on rows through a GestureDetector and
 * reports the row's adapter position to BangladeshChannelClickHandler. No database reference is
 * made here; the click handler gets only the activity.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BangladeshChannels extends AppCompatActivity {
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private AdView adView;


    /**
     * LiveChannel must read the URL under the key "URL2"; the request code is 1.
     */
    public void openLiveChannel(String channelUrl){
        Intent intent = new Intent(getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2",channelUrl);
        startActivityForResult(intent,1);
    }
    /**
     * Some entries have their own drawable and the rest share bangladeshchanel. The order is the
     * order handed to ChannelGridAdapter in onCreate.
     */
    public List<ChannelInfo> getChannels(){
        List<ChannelInfo> list = new ArrayList<>();
        list.add(new ChannelInfo("ATN Bangla",R.drawable.bangladeshchanel));
        list.add(new ChannelInfo("NTV",R.drawable.bangladeshchanel));
        list.add(new ChannelInfo("Peace TV Bangla",R.drawable.peacetv));
        list.add(new ChannelInfo("DD Bangla",R.drawable.ddbangla));
        list.add(new ChannelInfo("Maasranga TV",R.drawable.maasranga));
        list.add(new ChannelInfo("MTA Bangla",R.drawable.bangladeshchanel));
        list.add(new ChannelInfo("Nandan",R.drawable.bangladeshchanel));
        list.add(new ChannelInfo("Probasi Bangla",R.drawable.bangladeshchanel));
        list.add(new ChannelInfo("Channel S UK",R.drawable.bangladeshchanel));
        list.add(new ChannelInfo("Discovery Bangla",R.drawable.discovery));
        list.add(new ChannelInfo("Ghazi TV",R.drawable.bangladeshchanel));
        list.add(new ChannelInfo("Madani TV",R.drawable.madani));
        list.add(new ChannelInfo("Somoy TV",R.drawable.bangladeshchanel));





        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below.
        setContentView(R.layout.activity_bangladesh_channels);
        MainActivity mMainActivity = new MainActivity();
        mMainActivity.fetchRemoteConfig();
        // The banner is attached to banner_container2 and only then asked to load.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container2);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        List<ChannelInfo> channels =getChannels();
        RecyclerView rv = findViewById(R.id.recyclerview6);
        rv.setAdapter(new ChannelGridAdapter(channels, getApplication()));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        // Unlike the Arabic screen, this click handler is built with the activity alone.
        rv.addOnItemTouchListener(new BangladeshChannelTapListener(BangladeshChannels.this,rv, new BangladeshChannelClickHandler(BangladeshChannels.this)));



    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * The position is RecyclerView.NO_POSITION (-1) when the touched row has no current adapter
     * position.
     */
    public interface BangladeshChannelClickListener {
        public void onItemClick(View childView, int position);

    }

    /**
     * Only calls the superclass; nothing here depends on the start of the activity.
     */
    @Override
    protected void onStart(){
        super.onStart();
    }



    /**
     * An inner class, so it can pass the enclosing activity to BangladeshChannelsGestureListener.
     */
    class BangladeshChannelTapListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private BangladeshChannelClickListener clickListener;
        public BangladeshChannelTapListener(Context context, final RecyclerView recycler, final BangladeshChannelClickListener listener){
            clickListener = listener;
            gestureDetector = new GestureDetector(context, new BangladeshChannelsGestureListener(this,BangladeshChannels.this,recycler));
        }


        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        @Override
        public void onTouchEvent( RecyclerView recyclerView,  MotionEvent motionEvent) {

        }

        @Override
        public boolean onInterceptTouchEvent( RecyclerView rv,  MotionEvent e) {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // Because of short-circuiting, the detector sees only events over a row, and a null
            // listener turns every tap into a no-op.
            if(childView != null && clickListener != null && gestureDetector.onTouchEvent(e)){
                clickListener.onItemClick(childView, rv.getChildAdapterPosition(childView));

            }
            // Never claims the touch, so scrolling and the row views keep working.
            return false;
        }
    }
}
