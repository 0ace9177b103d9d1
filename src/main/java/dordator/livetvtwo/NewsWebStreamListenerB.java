/*
 * Completes the read started for News position 30. The value is put in the "URL3" extra, and
 * LiveChannelWeb is started from News with request code 1. The listener reaches News through the
 * click handler's news field and hides contentLayout whether the read succeeds or is cancelled.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NewsWebStreamListenerB implements ValueEventListener {
    final NewsClickHandler news;

    NewsWebStreamListenerB(NewsClickHandler news) {
        this.news = news;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String LIVE_URL3 = dataSnapshot.getValue(String.class);
        Intent startLive3 = new Intent(news.news.getApplicationContext(), LiveChannelWeb.class);
        startLive3.putExtra("URL3", LIVE_URL3);
        news.news.startActivityForResult(startLive3,1);
        news.news.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        news.news.contentLayout.setVisibility(View.GONE);
    }
}
