/*
 * Completes the one-time read started for News position 21. The value becomes the "URL2" extra of
 * a LiveChannel intent started with request code 1. The click handler made contentLayout visible,
 * and it is hidden again in both callbacks. News is reached through the handler's news field.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NewsStreamListenerA implements ValueEventListener {
    final NewsClickHandler news;

    NewsStreamListenerA(NewsClickHandler news) {
        this.news = news;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String LIVE_URL2 = dataSnapshot.getValue(String.class);
        Intent startLive2 = new Intent(news.news.getApplicationContext(), LiveChannel.class);
        startLive2.putExtra("URL2", LIVE_URL2);
        news.news.startActivityForResult(startLive2,1);
        news.news.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        news.news.contentLayout.setVisibility(View.GONE);
    }
}
