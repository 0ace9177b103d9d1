/*
 * Gesture callbacks for the Arabic channel list's RecyclerView: every single tap is reported as
 * consumed, and a long press looks up the row under the press point. All three fields are set once
 * by the constructor.
 */
package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

class ArabicChannelsGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ArabicChannels.ArabicChannelTapListener listener;
    final ArabicChannels channels;
    final RecyclerView recycler;

    ArabicChannelsGestureListener(ArabicChannels.ArabicChannelTapListener listener,
                                  ArabicChannels channels,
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
