package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Reads the stream URL from the snapshot and starts LiveChannel with it under extra "URL2" and
 * request code 1, then hides the ad view.
 */
class AryZindagiUrlListener implements ValueEventListener
{
    final ChannelMenuListener AryZindgi_Two_ClsVle;

    AryZindagiUrlListener(ChannelMenuListener channel_menu_listener)
    {
        AryZindgi_Two_ClsVle = channel_menu_listener;
        }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
     {
        // Null when the node holds no value. LiveChannel is still started, with a null "URL2"
        // extra.
        String AryZIndgi_Two_url = dataSnapshot.getValue(String.class);

        Intent intent = new Intent(AryZindgi_Two_ClsVle.channel.getApplicationContext(), LiveChannel.class);

        intent.putExtra("URL2", AryZIndgi_Two_url);


        AryZindgi_Two_ClsVle.channel.startActivityForResult(intent, 1);

        AryZindgi_Two_ClsVle.channel.adView.setVisibility(View.GONE);

                        }


    @Override
    public void onCancelled(DatabaseError databaseError) {
        }
}
