package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Handles the result of one single-value read for the channel screen. A value is forwarded to
 * LiveChannel as the "URL2" extra and the activity is started with request code 1. Then, and also
 * on a read error, contentLayout on clickListener.channel is set to GONE.
 */
class WindowLiveChannelListenerC implements ValueEventListener {
  final ChannelClickListener clickListener;
  
  WindowLiveChannelListenerC(ChannelClickListener channelClickListener) {
    clickListener = channelClickListener;
  }
  
  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    // A missing node gives null here, and the null goes into the extra unchanged.
    String url = dataSnapshot.getValue(String.class);
    Intent localIntent = new Intent(clickListener.channel.getApplicationContext(), LiveChannel.class);
    localIntent.putExtra("URL2", url);
    clickListener.channel.startActivityForResult(localIntent, 1);
    clickListener.channel.contentLayout.setVisibility(View.GONE);
  }
  
  @Override
  public void onCancelled(DatabaseError databaseError) {
    clickListener.channel.contentLayout.setVisibility(View.GONE);
  }
}
