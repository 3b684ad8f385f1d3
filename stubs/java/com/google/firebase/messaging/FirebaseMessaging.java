// Stand-in for Firebase Cloud Messaging, whose push server can't be had here: it issues a random
// registration token of its own, one per app process, through a real play-services Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        // Already completed, unlike the real task, which finishes once the token is fetched.
        return Tasks.forResult(token);
    }
}
