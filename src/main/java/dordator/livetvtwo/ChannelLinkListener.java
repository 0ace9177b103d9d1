/*
 * Turns a one-time database read into playback: the snapshot's string goes to LiveChannel as extra
 * "URL2". The host's channel activity starts the player and then hides its banner ad view.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

    class ChannelLinkListener implements ValueEventListener {
        final ChannelMenuListener host;
        ChannelLinkListener(ChannelMenuListener host) {
            this.host = host;
        }
        @Override
        public void onCancelled( DatabaseError databaseError) {

        }

        @Override
        public void onDataChange( DataSnapshot dataSnapshot) {
            // A missing node yields null, which is still put into the intent.
            String url = dataSnapshot.getValue(String.class);
            Intent intent = new Intent(host.channel
                    .getApplicationContext(), LiveChannel.class);
            intent.putExtra("URL2",url);
            host.channel.startActivityForResult(intent,1);
            host.channel.adView.setVisibility(View.GONE);



        }
    }
