// Stand-in for Google Play services' Task API (com.google.android.gms.tasks, not served here):
// the listener told a task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
