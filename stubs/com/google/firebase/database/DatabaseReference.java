// Replacement for the Firebase Realtime Database client (see FirebaseDatabase): one node's path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Reads the node once off the main thread and answers the listener on the main thread: a node
     * that isn't there has the value null; a read that fails is cancelled.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        database.reader.execute(() -> {
            try {
                Object value = read();
                main.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(path + ": " + e)));
            }
        });
    }

    private Object read() throws Exception {
        String base = FirebaseDatabase.databaseUrl();
        if (base == null) {
            throw new IOException("no database url set (firebase.database.url)");
        }
        try (InputStream in = new URL(base.replaceAll("/+$", "") + "/" + path + ".json").openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // Objects and arrays come back as org.json JSONObject and JSONArray, where the real
            // client gives Map and List.
            Object value = new JSONTokener(body.toString(StandardCharsets.UTF_8.name())).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (FileNotFoundException missingNode) {
            return null;
        }
    }
}
