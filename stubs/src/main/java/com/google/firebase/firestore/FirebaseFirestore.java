/*
 * Stand-in for Firebase Firestore (not served): the app reads one settings document. Documents are
 * the properties files under firestore/<collection>/<document>.properties on the class path.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collection) {
        return new CollectionReference(collection);
    }
}
