// Stand-in for Google Play services' Task API (com.google.android.gms.tasks, not served here):
// a finished or pending result; listeners added before or after it completes are told once, on
// the given executor or else on the main thread.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /** Completes the task with a result (first completion wins). */
    public void setResult(TResult value) {
        complete(value, null);
    }

    /** Completes the task with a failure (first completion wins). */
    public void setException(@NonNull Exception error) {
        complete(null, error);
    }

    private void complete(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    @NonNull
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @NonNull
    public Task<TResult> addOnSuccessListener(@NonNull Executor executor,
            @NonNull OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    @NonNull
    public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                TaskExecutors.MAIN_THREAD.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }
}
