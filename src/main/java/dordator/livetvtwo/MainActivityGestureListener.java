/*
 * Gesture callbacks for the main screen's RecyclerView: every single tap is reported as consumed
 * by returning true, and a long press looks up the row under the pressed coordinates.
 */
package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

class MainActivityGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MainActivity.ChannelTouchListener listener;
    final MainActivity activity;
    final RecyclerView recycler;

    MainActivityGestureListener(MainActivity.ChannelTouchListener listener,
                                MainActivity activity,
                                RecyclerView recycler) {
        this.listener = listener;
        this.activity = activity;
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
