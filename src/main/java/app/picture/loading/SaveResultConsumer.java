/*
 * Completes a suspended save step from a dialog result. A 0 result marks the fragment's image
 * loader as cancelled and resumes the caller with false. Any other value, null included, resumes
 * the caller with true and then opens a save-success dialog whose result goes to
 * FinishOnCancelConsumer, so -1 from that dialog finishes the activity.
 */
package app.picture.loading;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.dialog2.ObserverDialogFragment;
import app.pay.result.SaveSuccessDialog;
import app.loading.LoadingHandle;

import kotlin.coroutines.Continuation;

public final class SaveResultConsumer implements Consumer {
    /**
     * The suspended caller waiting for the save outcome; each accept call resumes it with a
     * Boolean.
     */
    public final Continuation $cont;
    public final ResultFragment owner;

    public SaveResultConsumer(ResultFragment resultFragment, Continuation continuation) {
        this.owner = resultFragment;
        this.$cont = continuation;
    }

    @Override
    public final void accept(Object obj) {
        ResultFragment resultFragment = this.owner;
        Continuation continuation = this.$cont;
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "$cont");
        if (num != null && num.intValue() == 0) {
            LoadingHandle loadingHandle = resultFragment.imageLoader;
            if (loadingHandle != null) {
                // The null check covers a fragment with no image loader; the flag is set before
                // the caller is resumed.
                loadingHandle.cancelled = true;
            }
            continuation.resumeWith(Boolean.FALSE);
            return;
        }
        continuation.resumeWith(Boolean.TRUE);
        ObserverDialogFragment<Integer> saveSuccessDialog = new SaveSuccessDialog();
        FragmentManager childFragmentManager = resultFragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        saveSuccessDialog.showForResult(childFragmentManager, "SaveSuccessDialog").subscribe(new FinishOnCancelConsumer(resultFragment));
    }
}
