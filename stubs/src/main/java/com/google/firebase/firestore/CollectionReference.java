/* Stand-in for Firebase Firestore (not served): a collection of settings documents. */
package com.google.firebase.firestore;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String document) {
        return new DocumentReference(path + "/" + document);
    }
}
