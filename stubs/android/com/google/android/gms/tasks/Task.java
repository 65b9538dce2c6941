// Stand-in for Google Play services' Task (play-services-tasks): no Google service here.
package com.google.android.gms.tasks;

import android.app.Activity;

/** A task that is already complete, with a result or with a failure. */
public class Task<TResult> {
    private final TResult result;
    private final Exception failure;

    public Task(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (type.isInstance(failure)) {
            throw type.cast(failure);
        }
        if (failure != null) {
            // The library throws RuntimeExecutionException here, keeping IllegalStateException for
            // a task still running.
            throw new IllegalStateException(failure);
        }
        return result;
    }

    /** Calls the listener at once, since the task is complete. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
