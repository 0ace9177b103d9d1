package dordator.livetvtwo;

import android.view.View;

import com.google.firebase.database.DatabaseReference;

/**
 * Maps the seven sports grid positions to refA-refG in position order.
 */
class SportsClickDispatcher implements Sports.ChannelItemClickListener {
  final Sports owner;
  final DatabaseReference refA;
  final DatabaseReference refB;
  final DatabaseReference refC;
  final DatabaseReference refD;
  final DatabaseReference refE;
  final DatabaseReference refF;
  final DatabaseReference refG;
  
  SportsClickDispatcher(Sports sports, DatabaseReference refA, DatabaseReference refB, DatabaseReference refC, DatabaseReference refD, DatabaseReference refE, DatabaseReference refF, DatabaseReference refG) {
    owner = sports;
    this.refA = refA;
    this.refB = refB;
    this.refC = refC;
    this.refD = refD;
    this.refE = refE;
    this.refF = refF;
    this.refG = refG;
  }
  
  /**
   * The cases run in reverse order. Position 0 breaks out to the listenPtvSports(refA) call after the
   * switch, and any other unlisted position returns without action.
   */
  @Override
  public void onItemClick(View view, int position) {
    switch (position) {
      default:
        return;
      case 6:
        // Positions 5 and 6 go through listenCricketWeb, and 3 and 4 through listenRandomSports.
        owner.listenCricketWeb(refG);
        return;
      case 5:
        owner.listenCricketWeb(refF);
        return;
      case 4:
        owner.listenRandomSports(refE);
        return;
      case 3:
        owner.listenRandomSports(refD);
        return;
      case 2:
        owner.listenPtvSports(refC);
        return;
      case 1:
        owner.listenPtvSports(refB);
        return;
      case 0:
        break;
    } 
    owner.listenPtvSports(refA);
  }
}
