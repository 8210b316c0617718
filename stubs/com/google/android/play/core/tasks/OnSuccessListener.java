/*
 * Stand-in for the Play Core library 1.x (tasks), written for this build. Called with the
 * result of a task that succeeded.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
