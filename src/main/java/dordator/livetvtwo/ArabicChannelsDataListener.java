/*
 * Receives the single value read for the Arabic list's database-backed row. On success it starts
 * LiveChannel with that value as the "URL2" extra and request code 1, then hides constraintLayout.
 * On cancel it only hides constraintLayout, so the layout ends up hidden whichever callback runs.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ArabicChannelsDataListener implements ValueEventListener {
    final ArabicChannels channels;

    ArabicChannelsDataListener(ArabicChannels channels) {
        this.channels = channels;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String LIVE_URL2 = dataSnapshot.getValue(String.class);
        Intent startLive2 = new Intent(channels.getApplicationContext(), LiveChannel.class);
        startLive2.putExtra("URL2", LIVE_URL2);
        channels.startActivityForResult(startLive2,1);
        channels.constraintLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        channels.constraintLayout.setVisibility(View.GONE);
    }
}
