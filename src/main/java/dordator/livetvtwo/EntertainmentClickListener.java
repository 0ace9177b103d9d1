/*
 * Maps a tapped position in the entertainment grid to a stream launch. Most positions pass one of
 * the stored database references to Entertainment.openChannel or openSecondaryChannel. A few show
 * entertainment.contentLayout and attach a one-shot read listener that receives this object,
 * starts the player when the URL arrives and hides the layout again. Position 13 starts
 * LiveChannel directly with a fixed URL and reads nothing.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DatabaseReference;

// Opens the stream behind each position of the entertainment grid.
class EntertainmentClickListener implements Entertainment.EntertainmentItemListener {
  /**
   * The activity whose helpers and contentLayout every branch uses; the read listeners reach it
   * through this field of the click listener.
   */
  final Entertainment entertainment;
  /**
   * Positions 0 to 12 use refA to refM in order. Position 13 needs no reference, so positions 14
   * to 41 use refN to refAO: position 12 reads refM, the 13th letter, while position 14 reads
   * refN, the 14th, and position 41 reads refAO.
   */
  final DatabaseReference refA;
  final DatabaseReference refB;
  final DatabaseReference refC;
  final DatabaseReference refD;
  final DatabaseReference refE;
  final DatabaseReference refF;
  final DatabaseReference refG;
  final DatabaseReference refH;
  final DatabaseReference refI;
  final DatabaseReference refJ;
  final DatabaseReference refK;
  final DatabaseReference refL;
  final DatabaseReference refM;
  final DatabaseReference refN;
  final DatabaseReference refO;
  final DatabaseReference refP;
  final DatabaseReference refQ;
  final DatabaseReference refR;
  final DatabaseReference refS;
  final DatabaseReference refT;
  final DatabaseReference refU;
  final DatabaseReference refV;
  final DatabaseReference refW;
  final DatabaseReference refX;
  final DatabaseReference refY;
  final DatabaseReference refZ;
  final DatabaseReference refAA;
  final DatabaseReference refAB;
  final DatabaseReference refAC;
  final DatabaseReference refAD;
  final DatabaseReference refAE;
  final DatabaseReference refAF;
  final DatabaseReference refAG;
  final DatabaseReference refAH;
  final DatabaseReference refAI;
  final DatabaseReference refAJ;
  final DatabaseReference refAK;
  final DatabaseReference refAL;
  final DatabaseReference refAM;
  final DatabaseReference refAN;
  final DatabaseReference refAO;
  
  /**
   * Each parameter is stored under its own name and the switch picks fields by position, so the
   * caller must supply the references in the position order described on the fields.
   */
  EntertainmentClickListener(Entertainment entertainment, DatabaseReference refA, DatabaseReference refB, DatabaseReference refC, DatabaseReference refD, DatabaseReference refE, DatabaseReference refF, DatabaseReference refG, DatabaseReference refH, DatabaseReference refI, DatabaseReference refJ, DatabaseReference refK, DatabaseReference refL, DatabaseReference refM, DatabaseReference refN, DatabaseReference refO, DatabaseReference refP, DatabaseReference refQ, DatabaseReference refR, DatabaseReference refS, DatabaseReference refT, DatabaseReference refU, DatabaseReference refV, DatabaseReference refW, DatabaseReference refX, DatabaseReference refY, DatabaseReference refZ, DatabaseReference refAA, DatabaseReference refAB, DatabaseReference refAC, DatabaseReference refAD, DatabaseReference refAE, DatabaseReference refAF, DatabaseReference refAG, DatabaseReference refAH, DatabaseReference refAI, DatabaseReference refAJ, DatabaseReference refAK, DatabaseReference refAL, DatabaseReference refAM, DatabaseReference refAN, DatabaseReference refAO) {
    this.entertainment = entertainment;
    this.refA = refA;
    this.refB = refB;
    this.refC = refC;
    this.refD = refD;
    this.refE = refE;
    this.refF = refF;
    this.refG = refG;
    this.refH = refH;
    this.refI = refI;
    this.refJ = refJ;
    this.refK = refK;
    this.refL = refL;
    this.refM = refM;
    this.refN = refN;
    this.refO = refO;
    this.refP = refP;
    this.refQ = refQ;
    this.refR = refR;
    this.refS = refS;
    this.refT = refT;
    this.refU = refU;
    this.refV = refV;
    this.refW = refW;
    this.refX = refX;
    this.refY = refY;
    this.refZ = refZ;
    this.refAA = refAA;
    this.refAB = refAB;
    this.refAC = refAC;
    this.refAD = refAD;
    this.refAE = refAE;
    this.refAF = refAF;
    this.refAG = refAG;
    this.refAH = refAH;
    this.refAI = refAI;
    this.refAJ = refAJ;
    this.refAK = refAK;
    this.refAL = refAL;
    this.refAM = refAM;
    this.refAN = refAN;
    this.refAO = refAO;
  }
  
  /**
   * Positions outside 0 to 41 match no case, so such a tap does nothing.
   */
  @Override
  public void onItemClick(View view, int position) {
    // Only the position 13 branch assigns and uses this variable.
    Intent intent;
    switch (position) {
      // Most positions go through openChannel; positions 9, 27 and 29 to 34 use
      // openSecondaryChannel instead.
      case 0:
        Entertainment.openChannel(entertainment, refA);
        break;
      case 1:
        Entertainment.openChannel(entertainment, refB);
        break;
      case 2:
        // The layout is shown before the read starts, and the listener classes
        // that launch LiveChannel or LiveChannelWeb set it back to View.GONE once the URL arrives.
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        // addListenerForSingleValueEvent delivers one value or one error and then detaches, so
        // each tap starts a fresh read and attaches a fresh listener.
        refC.addListenerForSingleValueEvent(new MainWebStreamListener(this));
        break;
      case 3:
        Entertainment.openChannel(entertainment, refD);
        break;
      case 4:
        Entertainment.openChannel(entertainment, refE);
        break;
      case 5:
        Entertainment.openChannel(entertainment, refF);
        break;
      case 6:
        Entertainment.openChannel(entertainment, refG);
        break;
      case 7:
        Entertainment.openChannel(entertainment, refH);
        break;
      case 8:
        Entertainment.openChannel(entertainment, refI);
        break;
      case 9:
        Entertainment.openSecondaryChannel(entertainment, refJ);
        break;
      case 10:
        Entertainment.openChannel(entertainment, refK);
        break;
      case 11:
        Entertainment.openChannel(entertainment, refL);
        break;
      case 12:
        Entertainment.openChannel(entertainment, refM);
        break;
      case 13:
        // Launches LiveChannel at once with a fixed stream under the same "URL2" extra that the
        // read listeners use, with request code 1; no read happens, so contentLayout is left as it
        // was.
        intent = new Intent(entertainment.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", "http://203.0.113.10/ktn/ktn/playlist.m3u8");
        entertainment.startActivityForResult(intent, 1);
        break;
      case 14:
        Entertainment.openChannel(entertainment, refN);
        break;
      case 15:
        Entertainment.openChannel(entertainment, refO);
        break;
      case 16:
        Entertainment.openChannel(entertainment, refP);
        break;
      case 17:
        Entertainment.openChannel(entertainment, refQ);
        break;
      case 18:
        // Positions 18 and 20 use the MainStreamListener variants, positions 21 and 22 use the
        // EntertainmentLiveChannelListener pair that opens LiveChannel, and position 39 uses the
        // listener that opens LiveChannelWeb.
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        refR.addListenerForSingleValueEvent(new MainStreamListenerA(this));
        break;
      case 19:
        Entertainment.openChannel(entertainment, refS);
        break;
      case 20:
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        refT.addListenerForSingleValueEvent(new MainStreamListenerB(this));
        break;
      case 21:
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        // The listener receives this click listener, not the activity, and reads entertainment
        // from it when the value arrives.
        refU.addListenerForSingleValueEvent(new EntertainmentLiveChannelListener(this));
        break;
      case 22:
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        refV.addListenerForSingleValueEvent(new EntertainmentLiveChannelListenerB(this));
        break;
      case 23:
        Entertainment.openChannel(entertainment, refW);
        break;
      case 24:
        Entertainment.openChannel(entertainment, refX);
        break;
      case 25:
        Entertainment.openChannel(entertainment, refY);
        break;
      case 26:
        Entertainment.openChannel(entertainment, refZ);
        break;
      case 27:
        Entertainment.openSecondaryChannel(entertainment, refAA);
        break;
      case 28:
        Entertainment.openChannel(entertainment, refAB);
        break;
      case 29:
        Entertainment.openSecondaryChannel(entertainment, refAC);
        break;
      case 30:
        Entertainment.openSecondaryChannel(entertainment, refAD);
        break;
      case 31:
        Entertainment.openSecondaryChannel(entertainment, refAE);
        break;
      case 32:
        Entertainment.openSecondaryChannel(entertainment, refAF);
        break;
      case 33:
        Entertainment.openSecondaryChannel(entertainment, refAG);
        break;
      case 34:
        Entertainment.openSecondaryChannel(entertainment, refAH);
        break;
      case 35:
        Entertainment.openChannel(entertainment, refAI);
        break;
      case 36:
        Entertainment.openChannel(entertainment, refAJ);
        break;
      case 37:
        Entertainment.openChannel(entertainment, refAK);
        break;
      case 38:
        Entertainment.openChannel(entertainment, refAL);
        break;
      case 39:
        entertainment.contentLayout.setVisibility(View.VISIBLE);
        // The only grid position whose fetched URL is opened in LiveChannelWeb, under the "URL3"
        // extra.
        refAM.addListenerForSingleValueEvent(new EntertainmentWebChannelListener(this));
        break;
      case 40:
        Entertainment.openChannel(entertainment, refAN);
        break;
      case 41:
        Entertainment.openChannel(entertainment, refAO);
        break;
    } 
  }
}
