/* Stand-in for Firebase Firestore (not served): the values of one document. */
package com.google.firebase.firestore;

import java.util.Properties;

public class DocumentSnapshot {

    private final Properties values;

    DocumentSnapshot(Properties values) {
        this.values = values;
    }

    public Object get(String field) {
        return values.getProperty(field);
    }
}
