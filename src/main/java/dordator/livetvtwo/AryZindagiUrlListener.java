/*
 * Starts live playback from one database read: onDataChange reads the snapshot as a String and
 * passes it to LiveChannel in the "URL2" extra. It starts that activity from the host's channel
 * with request code 1, then hides that channel's adView. An empty node yields null, which is
 * forwarded unchanged.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class AryZindagiUrlListener implements ValueEventListener
{
    /**
     * Supplies the channel object whose context, activity launcher and adView are used on each
     * read.
     */
    final ChannelMenuListener host;

    AryZindagiUrlListener(ChannelMenuListener host)
    {
        this.host = host;
        }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
     {
        String AryZIndgi_Two_url = dataSnapshot.getValue(String.class);

        Intent intent = new Intent(host.channel.getApplicationContext(), LiveChannel.class);

        intent.putExtra("URL2", AryZIndgi_Two_url);


        host.channel.startActivityForResult(intent, 1);

        host.channel.adView.setVisibility(View.GONE);

                        }


    @Override
    public void onCancelled(DatabaseError databaseError) {
        }
}
