/* Stand-in for Firebase Cloud Messaging (not served): records the topics the app subscribes to. */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the topic in a local set, unlike Firebase's, which contacts the server and
     * returns a Task.
     */
    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
