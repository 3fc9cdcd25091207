// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served
// here): the step that follows a task.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
