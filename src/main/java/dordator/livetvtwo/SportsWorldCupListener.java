/*
 * Starts WorldCupStream with the fetched string under the "WORLDCUP" extra once the single-value
 * read returns, then hides sportsLayout. Both the success and the cancel path hide that layout, so
 * the Sports screen never stays stuck in its loading state after a read.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class SportsWorldCupListener implements ValueEventListener {
  final Sports sports;
  
  SportsWorldCupListener(Sports sports) {
    this.sports = sports;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(sports.getApplicationContext(), WorldCupStream.class);
    localIntent.putExtra("WORLDCUP", url);
    sports.startActivityForResult(localIntent, 1);
    sports.sportsLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    sports.sportsLayout.setVisibility(View.GONE);
  }
}
