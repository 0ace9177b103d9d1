/*
 * Handles a one-shot read of a URL string: it starts LiveChannel with the value under "URL2" from
 * host.channel and then hides that activity's banner ad.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

    class ChannelStreamListener implements ValueEventListener {
        final ChannelMenuListener host;
        ChannelStreamListener(ChannelMenuListener host) {
            this.host = host;
        }
        @Override
        public void onCancelled( DatabaseError databaseError) {

        }

        @Override
        public void onDataChange( DataSnapshot dataSnapshot) {
            // An empty node yields null, and that null reaches LiveChannel as the URL.
            String url = dataSnapshot.getValue(String.class);
            Intent intent = new Intent(host.channel
                    .getApplicationContext(), LiveChannel.class);
            intent.putExtra("URL2",url);
            host.channel.startActivityForResult(intent,1);
            host.channel.adView.setVisibility(View.GONE);



        }
    }
