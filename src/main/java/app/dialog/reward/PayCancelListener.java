/*
 * Cancel handler for TaskDoneDialog. A Kotlin null check throws if the dialog is null; otherwise
 * the handler dismisses it and emits -2.
 */
package app.dialog.reward;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PayCancelListener implements View.OnClickListener {
    public final TaskDoneDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        TaskDoneDialog taskDoneDialog = this.dialog;
        int i = TaskDoneDialog.defaultFlag;
        Intrinsics.checkNotNullParameter(taskDoneDialog, "this$0");
        taskDoneDialog.dismissAllowingStateLoss();
        taskDoneDialog.emitResult(-2);
    }

    public PayCancelListener(TaskDoneDialog taskDoneDialog) {
        this.dialog = taskDoneDialog;
    }
}
