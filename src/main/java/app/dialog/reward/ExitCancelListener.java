/*
 * Cancel handler for TaskLookDialog. It dismisses the dialog and then emits -2, the same negative
 * code the cancel listeners of the other dialogs send.
 */
package app.dialog.reward;

import android.view.View;


public final class ExitCancelListener implements View.OnClickListener {
    public final TaskLookDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        TaskLookDialog taskLookDialog = this.dialog;
        int i = TaskLookDialog.defaultFlag;
        taskLookDialog.dismissAllowingStateLoss();
        taskLookDialog.emitResult(-2);
    }

    public ExitCancelListener(TaskLookDialog taskLookDialog) {
        this.dialog = taskLookDialog;
    }
}
