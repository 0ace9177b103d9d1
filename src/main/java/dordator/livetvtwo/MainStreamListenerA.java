/*
 * Completes a one-time database read for an entertainment row whose address is stored remotely. On
 * success the value becomes the "URL2" extra of a LiveChannel intent, started from the
 * entertainment activity with request code 1. In both callbacks contentLayout is set to GONE. The
 * activity is reached through the click listener's entertainment field.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MainStreamListenerA implements ValueEventListener {
    final EntertainmentClickListener mainActivity;

    MainStreamListenerA(EntertainmentClickListener mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String LIVE_URL2 = dataSnapshot.getValue(String.class);
        Intent startLive2 = new Intent(mainActivity.entertainment.getApplicationContext(), LiveChannel.class);
        startLive2.putExtra("URL2", LIVE_URL2);
        mainActivity.entertainment.startActivityForResult(startLive2,1);
        // contentLayout is hidden only after the player is requested, so it stays visible while the
        // value loads.
        mainActivity.entertainment.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        mainActivity.entertainment.contentLayout.setVisibility(View.GONE);
    }
}
