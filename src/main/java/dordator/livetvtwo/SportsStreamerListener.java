/*
 * Sends a fetched sports URL to ZeeNewsStreamer under the "SPORTS" extra, starts it with request
 * code 1 and then hides sportsLayout. The extra key differs from the "URL2" that LiveChannel
 * launches use. A read error only hides the layout, so the user must tap again.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class SportsStreamerListener implements ValueEventListener {
  final Sports sports;
  
  SportsStreamerListener(Sports sports) {
    this.sports = sports;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(sports.getApplicationContext(), ZeeNewsStreamer.class);
    localIntent.putExtra("SPORTS", url);
    sports.startActivityForResult(localIntent, 1);
    sports.sportsLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    sports.sportsLayout.setVisibility(View.GONE);
  }
}
