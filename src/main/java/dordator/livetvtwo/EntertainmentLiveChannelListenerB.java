/*
 * Reads the stream URL for entertainment position 22 once, opens LiveChannel with it under "URL2"
 * and then hides contentLayout; a cancelled read only hides the layout. In the shown code it
 * matches EntertainmentLiveChannelListener line for line and differs only in the reference it is
 * attached to.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EntertainmentLiveChannelListenerB implements ValueEventListener {
  final EntertainmentClickListener clickListener;
  
  EntertainmentLiveChannelListenerB(EntertainmentClickListener entertainmentClickListener) {
    clickListener = entertainmentClickListener;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(clickListener.entertainment.getApplicationContext(), LiveChannel.class);
    localIntent.putExtra("URL2", url);
    clickListener.entertainment.startActivityForResult(localIntent, 1);
    // The layout is hidden only after the launch has been requested, so it stays visible through
    // the whole wait for the value.
    clickListener.entertainment.contentLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    clickListener.entertainment.contentLayout.setVisibility(View.GONE);
  }
}
