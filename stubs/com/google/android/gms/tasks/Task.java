/*
 * Stand-in for the Google Play services Tasks API, written for this build. A task here is
 * already complete when it is handed out: it answers its result or throws its failure, and
 * calls a completion listener at once.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * The library's Task also offers getResult(), isComplete() and more.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Task<TResult> addOnCompleteListener(Activity activity,
            OnCompleteListener<TResult> listener);
}
