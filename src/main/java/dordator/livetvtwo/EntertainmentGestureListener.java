/*
 * Tells a GestureDetector which motions on the entertainment RecyclerView count as gestures. A
 * finished single tap is reported as handled, and a long press looks up the child view under the
 * finger. The touch listener and activity are kept only as fields.
 */
package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

class EntertainmentGestureListener extends GestureDetector.SimpleOnGestureListener {
  final Entertainment.EntertainmentTouchListener touchListener;
  final Entertainment entertainment;
  final RecyclerView recyclerView;
  
  EntertainmentGestureListener(Entertainment.EntertainmentTouchListener entertainmentTouchListener, Entertainment entertainment, RecyclerView recyclerView) {
    touchListener = entertainmentTouchListener;
    this.entertainment = entertainment;
    this.recyclerView = recyclerView;
  }
  
  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    // Returning true makes the detector's onTouchEvent return true when a tap ends, which
    // separates taps from scrolls and flings.
    return true;
  }
  
  @Override
  public void onLongPress(MotionEvent event) {
    recyclerView.findChildViewUnder(event.getX(), event.getY());
  }
}
