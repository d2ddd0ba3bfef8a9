/* Stand-in for Firebase Firestore (not served): reads a settings document from the class path. */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /** Fetches the document. */
    public Fetch a() {
        return new Fetch();
    }

    /** A running fetch; its listener gets the document on the main thread. */
    public class Fetch {

        public Fetch a(final OnSuccessListener<DocumentSnapshot> listener) {
            final Properties values = new Properties();
            try (InputStream in = DocumentReference.class.getResourceAsStream("/firestore/" + path + ".properties")) {
                if (in != null) {
                    values.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read document " + path, e);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(new DocumentSnapshot(values));
                }
            });
            return this;
        }
    }
}
