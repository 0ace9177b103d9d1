/*
 * Handles the dialog button that asks the system to uninstall the named package, then closes the
 * main activity.
 */
package dordator.livetvtwo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UninstallClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    final String packageName;

    UninstallClickListener(MainActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);
        activity.startActivity(uninstallIntent);
        // finish only schedules the close, so the next call still runs on the finishing activity.
        activity.finish();
        activity.waitForData(activity.newsRef);
    }
}
