/*
 * Turns the value at a database node into a LiveChannel launch: onDataChange converts the snapshot
 * to a String and stores it under "URL2". It starts LiveChannel with request code 1 from the
 * host's channel and then sets that channel's adView to GONE. Missing data arrives as a null URL.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class EntertainmentUrlListener implements ValueEventListener
{
    final ChannelMenuListener host;

    EntertainmentUrlListener(ChannelMenuListener host) {
        this.host = host;
            }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String Entertainment_two_url = dataSnapshot.getValue(String.class);

        Intent intent = new Intent(host.channel.getApplicationContext(), LiveChannel.class);

        intent.putExtra("URL2", Entertainment_two_url);


        host.channel.startActivityForResult(intent, 1);

        host.channel.adView.setVisibility(View.GONE);

            }

    /**
     * A failed or denied read ends here with no launch and no change to the ad view.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        }
}
