// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served
// here): a task completed by hand.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private Task<T> task = new Task<>(null, null);

    public Task<T> getTask() {
        return task;
    }

    public void setException(Exception e) {
        task = new Task<>(null, e);
    }
}
