// Replacement for Firebase Remote Config (not served). fetch reads the parameter values, a JSON
// object of names to strings, from the source that the setting firebase.remoteconfig.url (system
// property, else the FIREBASE_REMOTECONFIG_URL environment variable) points at on this machine, a
// file: or http: address; activateFetched makes them the values getString returns; else the
// default; else "". Only the members the app calls are here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Executor fetcher = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    /**
     * Active and fetched values live only in memory, so a new process starts from the defaults,
     * while the real client keeps activated values on disk across restarts.
     */
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Developer mode only lifts fetch throttling, and this replacement never throttles. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Reads the values off the main thread; the task fails when the source can't be read. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // cacheExpirationSeconds is ignored, so every call reads the source again, while the real
        // client serves its cached values until they are older than that.
        return Tasks.call(fetcher, () -> {
            Map<String, String> values = read();
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    /** Makes the last fetched values active; false when nothing new was fetched. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    private static Map<String, String> read() throws Exception {
        String url = System.getProperty("firebase.remoteconfig.url");
        if (url == null) {
            url = System.getenv("FIREBASE_REMOTECONFIG_URL");
        }
        if (url == null) {
            throw new IOException("no remote config source set (firebase.remoteconfig.url)");
        }
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            JSONObject parameters = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, parameters.getString(key));
            }
            return values;
        }
    }
}
