/*
 * Turns a one-shot read on the News screen into a LiveChannelWeb launch, passing the fetched
 * string as "URL3" with request code 1, and then hides news.contentLayout. A cancelled read only
 * hides that layout, so the screen leaves its loading state either way.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NewsWebChannelListener implements ValueEventListener {
  final News news;
  
  NewsWebChannelListener(News news) {
    this.news = news;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent intent = new Intent(news.getApplicationContext(), LiveChannelWeb.class);
    intent.putExtra("URL3", url);
    news.startActivityForResult(intent, 1);
    news.contentLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    news.contentLayout.setVisibility(View.GONE);
  }
}
