package dordator.livetvtwo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

class FetchSuccessListener implements d.b.a.c.g.e_2<Void> {
    final MainActivity activity;
    final FirebaseRemoteConfig remoteConfig;

    FetchSuccessListener(MainActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Runs only on a successful fetch. It calls remoteConfig.a() first, then the discontinued
     * check.
     */
    @Override
    public void a(Void unused) {
        remoteConfig.a();
        activity.checkDiscontinued();
    }
}
