/*
 * Finishes the one-shot database read that entertainment position 21 starts. The snapshot's string
 * becomes the "URL2" extra of a LiveChannel launch, and then the loading layout is hidden. The
 * listener reaches the activity through the click listener that created it, so that listener's
 * entertainment field must be set.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EntertainmentLiveChannelListener implements ValueEventListener {
  final EntertainmentClickListener clickListener;
  
  EntertainmentLiveChannelListener(EntertainmentClickListener entertainmentClickListener) {
    clickListener = entertainmentClickListener;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    // getValue(String.class) yields null when the node holds no data, and that null is passed on
    // as the extra unchanged.
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(clickListener.entertainment.getApplicationContext(), LiveChannel.class);
    localIntent.putExtra("URL2", url);
    // Uses request code 1, like every player launch in these listeners.
    clickListener.entertainment.startActivityForResult(localIntent, 1);
    // Hides the layout that entertainment position 21 shows before the read starts.
    clickListener.entertainment.contentLayout.setVisibility(View.GONE);
  }
  
  /**
   * A read error hides contentLayout too, and opens nothing.
   */
  @Override
  public void onCancelled(DatabaseError databaseError) {
    clickListener.entertainment.contentLayout.setVisibility(View.GONE);
  }
}
