/*
 * Part of the Google Sign-In stand-in, written for this build. The task the sign-in calls hand
 * out: complete from the start, with either a result or a failure.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class DoneTask<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception failure;

    private DoneTask(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    static <T> DoneTask<T> success(T result) {
        return new DoneTask<>(result, null);
    }

    static <T> DoneTask<T> failure(Exception failure) {
        return new DoneTask<>(null, failure);
    }

    @Override
    public boolean isSuccessful() {
        return failure == null;
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (failure == null) {
            return result;
        }
        if (exceptionType.isInstance(failure)) {
            throw exceptionType.cast(failure);
        }
        // Other failures throw IllegalStateException here; the real Task throws
        // RuntimeExecutionException.
        throw new IllegalStateException(failure);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity,
            OnCompleteListener<TResult> listener) {
        // The listener runs inline here; the real Task posts it to the main thread.
        listener.onComplete(this);
        return this;
    }
}
