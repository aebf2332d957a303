/*
 * Closes the result progress dialog when it receives 0 and then emits -1 as its own result; any
 * other value, null included, leaves the dialog open.
 */
package app.picture.loading;

import io.reactivex.rxjava3.functions.Consumer;

public final class DismissConsumer implements Consumer {
    public final ResultProgressFragment owner;

    public DismissConsumer(ResultProgressFragment resultProgressFragment) {
        this.owner = resultProgressFragment;
    }

    @Override
    public final void accept(Object obj) {
        ResultProgressFragment resultProgressFragment = this.owner;
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 0) {
            // Dismissing with state loss allowed avoids an exception when the fragment's state has
            // already been saved.
            resultProgressFragment.dismissAllowingStateLoss();
            resultProgressFragment.emitResult(-1);
        }
    }
}
