/*
 * Finishes a one-time database read for an entertainment row that plays in LiveChannelWeb. The
 * value becomes the "URL3" extra, and the entertainment activity starts LiveChannelWeb with
 * request code 1. The extra key is "URL3", not the "URL2" that the LiveChannel listeners use.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MainWebStreamListener implements ValueEventListener {
    final EntertainmentClickListener mainActivity;

    MainWebStreamListener(EntertainmentClickListener mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String LIVE_URL3 = dataSnapshot.getValue(String.class);
        Intent startLive3 = new Intent(mainActivity.entertainment.getApplicationContext(), LiveChannelWeb.class);
        startLive3.putExtra("URL3", LIVE_URL3);
        mainActivity.entertainment.startActivityForResult(startLive3,1);
        // contentLayout is hidden only after the activity request, so it stays up while the value
        // is read.
        mainActivity.entertainment.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        mainActivity.entertainment.contentLayout.setVisibility(View.GONE);
    }
}
