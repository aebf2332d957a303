// Stand-in for Google Play services' Task API (com.google.android.gms.tasks, not served here):
// the listener told a task's failure.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
