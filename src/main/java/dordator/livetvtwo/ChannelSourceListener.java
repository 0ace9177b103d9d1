/*
 * Takes the string value of a database snapshot as a stream URL and starts LiveChannel with it
 * under "URL2". It then hides the banner ad of host.channel, the activity that also starts the
 * player.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

    class ChannelSourceListener implements ValueEventListener {
        final ChannelMenuListener host;
        ChannelSourceListener(ChannelMenuListener host) {
            this.host = host;
        }
        @Override
        public void onCancelled( DatabaseError databaseError) {

        }

        @Override
        public void onDataChange( DataSnapshot dataSnapshot) {
            String url = dataSnapshot.getValue(String.class);
            Intent intent = new Intent(host.channel
                    .getApplicationContext(), LiveChannel.class);
            intent.putExtra("URL2",url);
            host.channel.startActivityForResult(intent,1);
            // The ad is hidden only after the start request, and only when a snapshot actually
            // arrives.
            host.channel.adView.setVisibility(View.GONE);



        }
    }
