// Replacement for the Firebase Realtime Database client (not served): reads nodes over the REST
// layout, <database url>/<path>.json, from the database that the setting firebase.database.url
// (system property, else the FIREBASE_DATABASE_URL environment variable) points at on this machine:
// a file: folder of JSON files or an http: server. Only the members the app calls are here.
package com.google.firebase.database;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final ExecutorService reader = Executors.newCachedThreadPool();

    /**
     * Needs no FirebaseApp here, while the real getInstance fails unless the default app has been
     * initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    static String databaseUrl() {
        String url = System.getProperty("firebase.database.url");
        return url != null ? url : System.getenv("FIREBASE_DATABASE_URL");
    }
}
