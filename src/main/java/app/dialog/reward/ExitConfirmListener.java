/*
 * Confirm handler for TaskLookDialog. It dismisses the dialog and then emits -1, the same positive
 * code the confirm listeners of the other dialogs send.
 */
package app.dialog.reward;

import android.view.View;


public final class ExitConfirmListener implements View.OnClickListener {
    public final TaskLookDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        TaskLookDialog taskLookDialog = this.dialog;
        int i = TaskLookDialog.defaultFlag;
        taskLookDialog.dismissAllowingStateLoss();
        taskLookDialog.emitResult(-1);
    }

    public ExitConfirmListener(TaskLookDialog taskLookDialog) {
        this.dialog = taskLookDialog;
    }
}
