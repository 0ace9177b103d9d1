/*
 * Does the same gesture work for the news RecyclerView: a finished single tap counts as handled,
 * and a long press looks up the child view under the finger. It keeps the news touch listener, the
 * activity and the list view as fields.
 */
package dordator.livetvtwo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

class NewsGestureListener extends GestureDetector.SimpleOnGestureListener {
  final News.NewsTouchListener touchListener;
  final News news;
  final RecyclerView recyclerView;
  
  NewsGestureListener(News.NewsTouchListener newsTouchListener, News news, RecyclerView recyclerView) {
    touchListener = newsTouchListener;
    this.news = news;
    this.recyclerView = recyclerView;
  }
  
  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    // Makes the detector report a completed tap, so that a tap is told apart from a scroll or
    // fling.
    return true;
  }
  
  @Override
  public void onLongPress(MotionEvent event) {
    recyclerView.findChildViewUnder(event.getX(), event.getY());
  }
}
