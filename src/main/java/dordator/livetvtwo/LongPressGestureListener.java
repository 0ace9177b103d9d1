/*
 * Gesture callbacks for the detector inside IslamicChannel.RecyclerTouchListener.
 */
package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    final IslamicChannel.RecyclerTouchListener touchListener;
    final IslamicChannel channel;
    final RecyclerView recyclerView;

    LongPressGestureListener(IslamicChannel.RecyclerTouchListener touchListener, IslamicChannel channel, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.channel = channel;
        this.recyclerView = recyclerView;
    }

    /**
     * Returning true makes GestureDetector.onTouchEvent report true when a tap lifts.
     * RecyclerTouchListener uses that signal to fire onItemClick. Scrolls and flings keep the
     * default false.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
    }
}
