package dordator.livetvtwo;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.a_2;
import com.google.firebase.database.b_2;
import com.google.firebase.database.r;

/**
 * Shared callback for playFromReference: launches LiveChannel with the value read, then hides the
 * overlay shown before the read.
 */
class SnapshotUrlListener implements r {
    final IslamicChannel channel;

    SnapshotUrlListener(IslamicChannel channel) {
        this.channel = channel;
    }

    @Override
    public void a(a_2 snapshot) {
        String str = snapshot.a(String.class);
        Intent intent = new Intent(channel.getApplicationContext(), LiveChannel.class);
        intent.putExtra("URL2", str);
        channel.startActivityForResult(intent, 1);
        channel.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void a(b_2 error) {
    }
}
