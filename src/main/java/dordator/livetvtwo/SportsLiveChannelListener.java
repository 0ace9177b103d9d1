package dordator.livetvtwo;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Launches LiveChannel with the database URL under "URL2". A missing value is passed on as null.
 */
class SportsLiveChannelListener implements ValueEventListener {
  final Sports sports;
  
  SportsLiveChannelListener(Sports sports) {
    this.sports = sports;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(sports.getApplicationContext(), LiveChannel.class);
    localIntent.putExtra("URL2", url);
    sports.startActivityForResult(localIntent, 1);
    // Sports hides sportsLayout, not contentLayout. 8 is View.GONE.
    sports.sportsLayout.setVisibility(8);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    sports.sportsLayout.setVisibility(8);
  }
}
