package dordator.livetvtwo;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class UrlValueListener implements ValueEventListener {
    final MainActivity activity;

    UrlValueListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the stored string as a URI in another app, then dismisses the progress dialog. A node
     * with no value opens nothing, and a failed read only dismisses the dialog.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String urlAddress = snapshot.getValue(String.class);
        if (urlAddress != null) {
            Intent intent_out = new Intent(Intent.ACTION_VIEW, Uri.parse(urlAddress));
            activity.startActivity(intent_out);
        }
        activity.progressDialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        activity.progressDialog.dismiss();
    }
}
