/*
 * Gesture callbacks for the Bangladesh channel list's RecyclerView: every single tap is reported
 * as consumed, and a long press looks up the row under the press point. The tap listener, the
 * activity and the list are each stored once by the constructor.
 */
package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

class BangladeshChannelsGestureListener extends GestureDetector.SimpleOnGestureListener {
    final BangladeshChannels.BangladeshChannelTapListener listener;
    final BangladeshChannels channels;
    final RecyclerView recycler;

    BangladeshChannelsGestureListener(BangladeshChannels.BangladeshChannelTapListener listener,
                                      BangladeshChannels channels,
                                      RecyclerView recycler) {
        this.listener = listener;
        this.channels = channels;
        this.recycler = recycler;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        recycler.findChildViewUnder(e.getX(), e.getY());
    }
}
