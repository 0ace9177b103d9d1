/*
 * Completes the read that entertainment position 39 starts. The fetched string goes to
 * LiveChannelWeb under the "URL3" extra instead of LiveChannel's "URL2". contentLayout is hidden
 * whether the read succeeds or is cancelled.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EntertainmentWebChannelListener implements ValueEventListener {
  final EntertainmentClickListener clickListener;
  
  EntertainmentWebChannelListener(EntertainmentClickListener entertainmentClickListener) {
    clickListener = entertainmentClickListener;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(clickListener.entertainment.getApplicationContext(), LiveChannelWeb.class);
    localIntent.putExtra("URL3", url);
    clickListener.entertainment.startActivityForResult(localIntent, 1);
    clickListener.entertainment.contentLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    // A cancelled read starts no activity; it only clears the loading layout that the click
    // showed.
    clickListener.entertainment.contentLayout.setVisibility(View.GONE);
  }
}
