/* Stand-in for Firebase Firestore (not served): reads a settings document from the class path. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /** Fetches the document; the task's listeners get it, or why it could not be read, on the main thread. */
    public Task<DocumentSnapshot> get() {
        Properties values = new Properties();
        try (InputStream in = DocumentReference.class.getResourceAsStream("/firestore/" + path + ".properties")) {
            if (in == null) {
                throw new IOException("cannot read document " + path);
            }
            values.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new DocumentSnapshot(values));
    }
}
