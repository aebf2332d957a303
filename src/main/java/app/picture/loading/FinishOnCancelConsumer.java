/*
 * Finishes the host activity when the result fragment gets -1; SaveResultConsumer subscribes it to
 * the save-success dialog's result.
 */
package app.picture.loading;

import io.reactivex.rxjava3.functions.Consumer;

public final class FinishOnCancelConsumer implements Consumer {
    public final ResultFragment owner;

    public FinishOnCancelConsumer(ResultFragment resultFragment) {
        this.owner = resultFragment;
    }

    @Override
    public final void accept(Object obj) {
        ResultFragment resultFragment = this.owner;
        Integer num = (Integer) obj;
        // Any other value, null included, is ignored.
        if (num != null && num.intValue() == -1) {
            resultFragment.requireActivity().finish();
        }
    }
}
