// Replacement for the Firebase Realtime Database client (see FirebaseDatabase): a node's value.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The node's value as the given type; null for a missing node. */
    public <T> T getValue(Class<T> type) {
        // Only casts, while the real client also maps values onto bean classes.
        return type.cast(value);
    }
}
