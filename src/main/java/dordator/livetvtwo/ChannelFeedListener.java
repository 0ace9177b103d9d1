/*
 * Reads one string URL from a database snapshot, opens LiveChannel with it under the key "URL2",
 * and then hides the banner ad. host.channel gives it the context, the activity that starts the
 * player, and that ad view.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

    class ChannelFeedListener implements ValueEventListener {
        final ChannelMenuListener host;
        ChannelFeedListener(ChannelMenuListener host) {
            this.host = host;
        }
        @Override
        public void onCancelled( DatabaseError databaseError) {

        }

        @Override
        public void onDataChange( DataSnapshot dataSnapshot) {
            // If the node has no value, this is null and null is passed on as the URL.
            String url = dataSnapshot.getValue(String.class);
            Intent intent = new Intent(host.channel
                    .getApplicationContext(), LiveChannel.class);
            intent.putExtra("URL2",url);
            host.channel.startActivityForResult(intent,1);
            host.channel.adView.setVisibility(View.GONE);



        }
    }
