/*
 * Stores an HDChannel touch listener, the HD screen and its list, but overrides only
 * onSingleTapUp, so every other gesture keeps SimpleOnGestureListener's default answer.
 */
package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gesture callbacks for the HD channel list. Only the single-tap return value affects what the
 * detector reports.
 */
class HDChannelGestureListener extends GestureDetector.SimpleOnGestureListener {
  final HDChannel.HDChannelTouchListener touchListener;
  final HDChannel channel;
  final RecyclerView recyclerView;

  HDChannelGestureListener(HDChannel.HDChannelTouchListener hdChannelTouchListener, HDChannel channel, RecyclerView recyclerView) {
    touchListener = hdChannelTouchListener;
    this.channel = channel;
    this.recyclerView = recyclerView;
  }

  /**
   * Returning true makes the detector treat every single tap as consumed.
   */
  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    // The event is not examined, so a tap on any row or on blank space gets the same true.
    return true;
  }
}
