/*
 * Completes a schedule lookup for the Sports screen. The fetched string goes to WorldCupScedule
 * under the extra key "SHEDULE", spelled as the target reads it, and the activity starts with
 * request code 1. sportsLayout is hidden after the launch, and also when the read is cancelled.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class SportsWorldCupScheduleListener implements ValueEventListener {
  final Sports sports;
  
  SportsWorldCupScheduleListener(Sports sports) {
    this.sports = sports;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(sports.getApplicationContext(), WorldCupScedule.class);
    localIntent.putExtra("SHEDULE", url);
    sports.startActivityForResult(localIntent, 1);
    sports.sportsLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    sports.sportsLayout.setVisibility(View.GONE);
  }
}
