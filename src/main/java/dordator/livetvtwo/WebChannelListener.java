/*
 * Reads one URL string from a database snapshot and opens LiveChannelWeb with it, then hides the
 * host channel activity's banner ad. This differs from the LiveChannel listeners only in the
 * target activity and the extra key.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

    class WebChannelListener implements ValueEventListener {
        final ChannelMenuListener host;
        WebChannelListener(ChannelMenuListener host) {
            this.host = host;
        }
        @Override
        public void onCancelled( DatabaseError databaseError) {

        }

        @Override
        public void onDataChange( DataSnapshot dataSnapshot) {
            String url = dataSnapshot.getValue(String.class);
            Intent intent = new Intent(host.channel
                    .getApplicationContext(), LiveChannelWeb.class);
            // The key here is "URL3", not "URL2", so LiveChannelWeb must read this key; a node
            // with no value passes null.
            intent.putExtra("URL3",url);
            host.channel.startActivityForResult(intent,1);
            host.channel.adView.setVisibility(View.GONE);



        }
    }
