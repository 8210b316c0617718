/*
 * Stand-in for the Google Play services Tasks API, written for this build. Called when a task
 * completes, which for the tasks of this build is at once.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
