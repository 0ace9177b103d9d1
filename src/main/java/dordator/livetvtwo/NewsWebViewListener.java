/*
 * Turns a value read once from the database into a LiveWebView launch. The value is the "URL4"
 * extra, the activity starts from News with request code 1, and contentLayout is hidden
 * afterwards. On a cancelled read nothing starts, and only the layout is hidden.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NewsWebViewListener implements ValueEventListener {
    final News news;

    NewsWebViewListener(News news) {
        this.news = news;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String LIVE_URL4 = dataSnapshot.getValue(String.class);
        Intent startLive4 = new Intent(news.getApplicationContext(), LiveWebView.class);
        startLive4.putExtra("URL4", LIVE_URL4);
        news.startActivityForResult(startLive4,1);
        news.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        news.contentLayout.setVisibility(View.GONE);
    }
}
