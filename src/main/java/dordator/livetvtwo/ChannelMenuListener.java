/*
 * Turns a tap on one row of the channel list into a launch of LiveChannel, with the stream address
 * in the URL2 extra. The tapped position picks the case. Some rows read the address from one of
 * the eleven database references handed to the constructor, and the activity's progress overlay
 * stays up while that read is pending. The other rows pass a fixed address. Rows 13 and 15 go
 * through IslamicChannel.playFromReference, rows 14 and 16 go through launchStream, and the
 * remaining rows build their intent here.
 */
package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * Opens the tapped channel. Some stream URLs are fixed, the others are read from the database first.
 */
class ChannelMenuListener implements IslamicChannel.ItemClickListener  {
    /**
     * progressLayout on this activity is assigned in IslamicChannel.onCreate before this listener
     * is attached, so it is already set when any tap arrives.
     */
    final IslamicChannel channel;
    /**
     * Each reference is read once per tap and is never watched. IslamicChannel.onCreate passes
     * them in the same order as the constructor parameters; for example, makkahLive points at the
     * MakkahLiveTWO node.
     */
    final DatabaseReference makkahLiveRef;
    final DatabaseReference madinaLiveRef;
    final DatabaseReference alsauditSdRef;
    final DatabaseReference alsauditRef;
    final DatabaseReference aryQtvRef;
    final DatabaseReference qtvLiveRef;
    final DatabaseReference quranTvRef;
    final DatabaseReference samaDubaiRef;
    final DatabaseReference alArabiyaRef;
    final DatabaseReference peaceTvUrduRef;
    final DatabaseReference hadiTvRef;

    /**
     * All parameters have the same type and are matched by position. Swapping two arguments still
     * compiles, but both rows would then open the wrong stream.
     */
    ChannelMenuListener(IslamicChannel channel, DatabaseReference makkahLive, DatabaseReference madinaLive, DatabaseReference alsauditSd, DatabaseReference alsaudit, DatabaseReference aryQtv, DatabaseReference qtvLive, DatabaseReference quranTv, DatabaseReference samaDubai, DatabaseReference alArabiya, DatabaseReference peaceTvUrdu, DatabaseReference hadiTv) {
        this.channel = channel;
        this.makkahLiveRef = makkahLive;
        this.madinaLiveRef = madinaLive;
        this.alsauditSdRef = alsauditSd;
        this.alsauditRef = alsaudit;
        this.aryQtvRef = aryQtv;
        this.qtvLiveRef = qtvLive;
        this.quranTvRef = quranTv;
        this.samaDubaiRef = samaDubai;
        this.alArabiyaRef = alArabiya;
        this.peaceTvUrduRef = peaceTvUrdu;
        this.hadiTvRef = hadiTv;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is the adapter position from RecyclerTouchListener and follows the order of
        // getChannels, where 0 is its first entry and 16 its last. A tap can also give
        // RecyclerView.NO_POSITION (-1), which, like any value above 16, falls to default and does
        // nothing.
        switch (position) {
            case 0:
                // The overlay goes up before the asynchronous read so the user sees progress. Both
                // callbacks below take it down again, so it does not linger after success or after
                // a cancelled read.
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                // addListenerForSingleValueEvent delivers the current value once and then
                // detaches. Repeated taps therefore start separate reads, and each successful one
                // launches its own LiveChannel.
                this.makkahLiveRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public final void onDataChange(DataSnapshot snapshot) {
                        // getValue(String.class) yields null when the node holds no value. The
                        // null is still put under URL2, and LiveChannel then closes straight away.
                        String url = snapshot.getValue(String.class);
                        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", url);
                        // The activity is started before the overlay is hidden, so the overlay
                        // covers the list until the player screen takes over.
                        channel.startActivityForResult(intent, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // A cancelled read, such as one refused by database rules, only hides the
                        // overlay. No message is shown and no activity starts.
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                // Every case ends with its own return, so the switch never falls through.
                return;
            case 1:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                // Same flow as position 0, reading the madinaLive node instead. Firebase runs
                // these callbacks on the main thread, which is why they can touch views directly.
                this.madinaLiveRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public final void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", url);
                        channel.startActivityForResult(intent, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 2:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                // Positions 2 and 3 read two separate nodes, AlsauditSDTWO and AlsauditTWO, even
                // though getChannels gives both rows the same image.
                this.alsauditSdRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public final void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", url);
                        channel.startActivityForResult(intent, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 3:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                this.alsauditRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public final void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", url);
                        channel.startActivityForResult(intent, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 4:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                // Positions 4 and 5 read the AryQTV and QTVLive nodes, which, unlike the other
                // references set up in IslamicChannel.onCreate, carry no TWO suffix.
                this.aryQtvRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public final void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", url);
                        channel.startActivityForResult(intent, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 5:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                this.qtvLiveRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public final void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent.putExtra("URL2", url);
                        channel.startActivityForResult(intent, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 6:
                // Positions 6 to 9 need no database read. No overlay is shown, and the player
                // starts at once with a fixed HLS address.
                Intent intent = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                intent.putExtra("URL2", "https://svs.itworkscdn.net/madanitvurdulive/mdtvu.smil/chunklist_b1625000.m3u8");
                this.channel.startActivityForResult(intent, 1);
                return;
            case 7:
                Intent intent2 = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                intent2.putExtra("URL2", "https://svs.itworkscdn.net/madanitvurdulive/mdtvu.smil/chunklist_b1625000.m3u8");
                this.channel.startActivityForResult(intent2, 1);
                return;
            case 8:
                Intent intent3 = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                intent3.putExtra("URL2", "http://stream.streamislam.com:8080/streamer/live/index.m3u8");
                this.channel.startActivityForResult(intent3, 1);
                return;
            case 9:
                Intent intent4 = new Intent(this.channel.getApplicationContext(), LiveChannel.class);
                intent4.putExtra("URL2", "https://svs.itworkscdn.net/madanitvenlive/mdtve.smil/chunklist_b1625000.m3u8");
                this.channel.startActivityForResult(intent4, 1);
                return;
            case 10:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                // Positions 10 to 12 repeat the database flow of positions 0 to 5, using the
                // quranTv, samaDubai and alArabiya references.
                this.quranTvRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent5 = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent5.putExtra("URL2", url);
                        channel.startActivityForResult(intent5, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 11:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                this.samaDubaiRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent5 = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent5.putExtra("URL2", url);
                        channel.startActivityForResult(intent5, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 12:
                this.channel.progressLayout.setVisibility(View.VISIBLE);
                this.alArabiyaRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        String url = snapshot.getValue(String.class);
                        Intent intent5 = new Intent(channel.getApplicationContext(), LiveChannel.class);
                        intent5.putExtra("URL2", url);
                        channel.startActivityForResult(intent5, 1);
                        channel.progressLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        channel.progressLayout.setVisibility(View.GONE);
                    }
                });
                return;
            case 13:
                // playFromReference shows the same overlay and makes the same single read as the
                // inline listeners, with SnapshotUrlListener as the callback.
                this.channel.playFromReference(peaceTvUrduRef);
                return;
            case 14:
                // launchStream builds the same URL2 intent as positions 6 to 9, without an
                // overlay.
                this.channel.launchStream("http://125.209.77.130:1935/live/livestream1/playlist.m3u8");
                return;
            case 15:
                this.channel.playFromReference(hadiTvRef);
                return;
            case 16:
                this.channel.launchStream("http://162.244.81.145:2215/live/livestream/playlist.m3u8");
                return;
            default:
                return;
        }
    }
}
