/*
 * Answers one database value read started by the HD screen and reaches back into that screen's
 * contentLayout field, so the screen object passed in must stay the one whose layout should
 * change.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Opens LiveChannel with the node's address under "URL2", then hides the HD screen's loading
 * layout. A failed read only hides the layout.
 */
class HDChannelStreamListener implements ValueEventListener {
  final HDChannel channel;

  HDChannelStreamListener(HDChannel channel) {
    this.channel = channel;
  }

  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
    // getValue(String.class) yields null for a node with no value, and the player then receives a
    // URL2 extra holding null, as the missing-node test checks.
    intent.putExtra("URL2", dataSnapshot.getValue(String.class));
    channel.startActivityForResult(intent, 1);
    // The layout is hidden only after startActivityForResult, so the loading state stays visible
    // until the player has been asked to open.
    channel.contentLayout.setVisibility(View.GONE);
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {
    channel.contentLayout.setVisibility(View.GONE);
  }
}
