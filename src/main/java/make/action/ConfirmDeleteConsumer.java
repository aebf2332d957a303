package make.action;

import com.dn.picture.ui.make.MakeView;

import app.data.entity.ImageRecordEntity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Starts the record task for the adapter item when the dialog returns -1.
 */
public final class ConfirmDeleteConsumer implements Consumer {
    public final com.chad.library.adapter.base.BaseQuickAdapter adapter;
    public final int position;

    @Override
    public final void accept(Object o) {
        com.chad.library.adapter.base.BaseQuickAdapter adapter = this.adapter;
        int position = this.position;
        Integer integer = (Integer) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // Only a dialog result of -1 goes on; null or any other value does nothing.
        if (integer != null && integer.intValue() == -1) {
            // position must still be a valid index into adapter.getData() when the result arrives, since
            // it is read then and not when the consumer was built.
            Object item = adapter.getData().get(position);
            ImageRecordEntity entity;
            // Items that are not an ImageRecordEntity are skipped, so no delete task starts for
            // them.
            if (item instanceof ImageRecordEntity) {
                entity = (ImageRecordEntity) item;
            } else {
                entity = null;
            }
            if (entity != null) {
                MakeViewModel viewModel = MakeViewModel.Companion.getInstance();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
                kotlinx.coroutines.BuildersKt.launch(viewModel, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteRecordJob(entity).invoke(continuation));
            }
        }
    }

    public ConfirmDeleteConsumer(com.chad.library.adapter.base.BaseQuickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
