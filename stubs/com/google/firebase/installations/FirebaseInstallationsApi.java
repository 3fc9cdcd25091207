// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served here):
// the installation id, handed out by a completed task.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    Task<String> getId();
}
