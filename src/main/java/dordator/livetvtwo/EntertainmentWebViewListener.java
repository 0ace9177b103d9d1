/*
 * Opens a fetched URL in LiveWebView, passing it as the "URL4" extra, and then hides the
 * entertainment activity's contentLayout; a failed read hides the layout and opens nothing. Across
 * the shown listeners the key goes with the class: URL2 with LiveChannel, URL3 with LiveChannelWeb
 * and URL4 with LiveWebView.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EntertainmentWebViewListener implements ValueEventListener {
  final Entertainment entertainment;
  
  EntertainmentWebViewListener(Entertainment entertainment) {
    this.entertainment = entertainment;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(entertainment.getApplicationContext(), LiveWebView.class);
    localIntent.putExtra("URL4", url);
    entertainment.startActivityForResult(localIntent, 1);
    entertainment.contentLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    entertainment.contentLayout.setVisibility(View.GONE);
  }
}
