/*
 * Stand-in for the Play Core library 1.x (tasks), written for this build. A task here is
 * already complete when it is handed out and calls a success listener at once.
 */
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    /**
     * Lacks the library's failure and completion listeners.
     */
    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);
}
