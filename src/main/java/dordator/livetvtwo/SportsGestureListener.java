package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets which motions on the sports RecyclerView the GestureDetector treats as gestures. A finished
 * single tap is marked handled, and a long press looks up the child view under the touch point.
 * The owning RecyclerTouchListener, the activity and the list are stored as fields.
 */
class SportsGestureListener extends GestureDetector.SimpleOnGestureListener {
  final Sports.RecyclerTouchListener touchListener;
  final Sports sports;
  final RecyclerView recyclerView;
  
  SportsGestureListener(Sports.RecyclerTouchListener recyclerTouchListener, Sports sports, RecyclerView recyclerView) {
    touchListener = recyclerTouchListener;
    this.sports = sports;
    this.recyclerView = recyclerView;
  }
  
  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    // Makes the detector's onTouchEvent return true at the end of a tap, telling taps apart from
    // drags.
    return true;
  }
  
  @Override
  public void onLongPress(MotionEvent event) {
    recyclerView.findChildViewUnder(event.getX(), event.getY());
  }
}
