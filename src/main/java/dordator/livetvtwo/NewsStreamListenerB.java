/*
 * Finishes a one-time database read by starting LiveChannel with the value as the "URL2" extra and
 * request code 1, then hiding contentLayout. Unlike NewsStreamListenerA, it holds News directly
 * rather than the click handler. A cancelled read only hides the layout.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NewsStreamListenerB implements ValueEventListener {
    final News news;

    NewsStreamListenerB(News news) {
        this.news = news;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String LIVE_URL2 = dataSnapshot.getValue(String.class);
        Intent startLive2 = new Intent(news.getApplicationContext(), LiveChannel.class);
        startLive2.putExtra("URL2", LIVE_URL2);
        news.startActivityForResult(startLive2,1);
        news.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        news.contentLayout.setVisibility(View.GONE);
    }
}
