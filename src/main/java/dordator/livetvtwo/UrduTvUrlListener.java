/*
 * Opens LiveChannel with the stream address read from the database. onDataChange puts the
 * snapshot's String value into the "URL2" extra, starts the activity with request code 1 through
 * the host's channel and hides that channel's adView. If the node holds nothing, the extra is
 * null.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class UrduTvUrlListener implements ValueEventListener
{
    final ChannelMenuListener host;


    UrduTvUrlListener(ChannelMenuListener host) {
        this.host = host;}

    @Override
    public void onDataChange(DataSnapshot dataSnapshot)
    {
        String Urdu_TV_two_Url = dataSnapshot.getValue(String.class);

        Intent intent = new Intent(host.channel.getApplicationContext(), LiveChannel.class);

        intent.putExtra("URL2", Urdu_TV_two_Url);


        host.channel.startActivityForResult(intent, 1);

        host.channel.adView.setVisibility(View.GONE);

    }


    /**
     * A failed read ends here without launching anything.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        }
}
