package dordator.livetvtwo;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

class FetchSuccessListener implements OnSuccessListener<Void> {
    final MainActivity activity;
    final FirebaseRemoteConfig remoteConfig;

    FetchSuccessListener(MainActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Runs only on a successful fetch. It calls remoteConfig.activateFetched() first, then the discontinued
     * check.
     */
    @Override
    public void onSuccess(Void unused) {
        remoteConfig.activateFetched();
        activity.checkDiscontinued();
    }
}
