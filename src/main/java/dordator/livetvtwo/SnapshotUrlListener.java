/*
 * One-shot database callback behind IslamicChannel.playFromReference. The stored string becomes
 * the URL2 extra of a LiveChannel launch, and the progress overlay is hidden whether the read
 * succeeds or is cancelled.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class SnapshotUrlListener implements ValueEventListener {
    final IslamicChannel channel;

    SnapshotUrlListener(IslamicChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A node with no value yields null here, which LiveChannel treats as nothing to play.
        String url = snapshot.getValue(String.class);
        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", url);
        channel.startActivityForResult(intent, 1);
        channel.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        channel.progressLayout.setVisibility(View.GONE);
    }
}
