/*
 * Finishes a one-shot read for the Sports screen by starting LiveChannel with the fetched string
 * as "URL2" and request code 1. It then hides sportsLayout, not contentLayout, because the Sports
 * activity uses that view as its loading layout. A cancelled read hides the layout and opens
 * nothing.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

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
    sports.sportsLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    sports.sportsLayout.setVisibility(View.GONE);
  }
}
