/*
 * Forwards a click on its view to sports.listenCwcSchedule with the reference fixed at
 * construction, so each instance serves one reference.
 */
package dordator.livetvtwo;

import android.view.View;

import com.google.firebase.database.DatabaseReference;

class SportsClickListener implements View.OnClickListener {
  final Sports sports;
  final DatabaseReference ref;
  
  SportsClickListener(Sports sports, DatabaseReference ref) {
    this.sports = sports;
    this.ref = ref;
  }
  
  @Override
  public void onClick(View view) {
    sports.listenCwcSchedule(ref);
  }
}
