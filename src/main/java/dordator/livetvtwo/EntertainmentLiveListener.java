/*
 * Turns a one-shot read of a string node into a LiveChannel launch that carries the value as
 * "URL2", then hides the activity's contentLayout; a read error only hides the layout. Unlike the
 * variants built around the click listener, it holds the Entertainment activity itself.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EntertainmentLiveListener implements ValueEventListener {
  final Entertainment entertainment;
  
  EntertainmentLiveListener(Entertainment entertainment) {
    this.entertainment = entertainment;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(entertainment.getApplicationContext(), LiveChannel.class);
    localIntent.putExtra("URL2", url);
    entertainment.startActivityForResult(localIntent, 1);
    entertainment.contentLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    // No retry is made, so the user has to tap again after a failed read.
    entertainment.contentLayout.setVisibility(View.GONE);
  }
}
