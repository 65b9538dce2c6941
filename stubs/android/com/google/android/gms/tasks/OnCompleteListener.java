// Stand-in for Google Play services' OnCompleteListener (play-services-tasks): no Google service here.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
