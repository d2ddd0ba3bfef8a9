/* Stand-in for Firebase Firestore (not served): reads a settings document from the class path. */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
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

    /** A running fetch; its listeners get the document, or why it could not be read, on the main thread. */
    public class Fetch {

        private final Properties values = new Properties();
        private IOException failure;

        Fetch() {
            try (InputStream in = DocumentReference.class.getResourceAsStream("/firestore/" + path + ".properties")) {
                if (in == null) {
                    throw new IOException("cannot read document " + path);
                }
                values.load(in);
            } catch (IOException e) {
                failure = e;
            }
        }

        public Fetch a(final OnSuccessListener<DocumentSnapshot> listener) {
            if (failure == null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(new DocumentSnapshot(values));
                    }
                });
            }
            return this;
        }

        public Fetch a(final OnFailureListener listener) {
            if (failure != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(failure);
                    }
                });
            }
            return this;
        }

        private void post(Runnable delivery) {
            new Handler(Looper.getMainLooper()).post(delivery);
        }
    }
}
