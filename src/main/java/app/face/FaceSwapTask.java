/*
 * Starts the handling of an upload result. Each accepted ResultWrapper goes to a new
 * UploadFileResultCoroutine, run through the view model's launch on the main dispatcher with
 * default start, together with the stored callback and context.
 */
package app.face;

import android.content.Context;

import app.util.function.ValueConsumer;
import app.util.result.ResultWrapper;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FaceSwapTask implements ValueConsumer {
    public final PicLoadingViewModel viewModel;
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;

    @Override
    public final void accept(Object o) {
        PicLoadingViewModel viewModel = this.viewModel;
        kotlin.jvm.functions.Function1 callback = this.callback;
        Context context = this.context;

        // accept returns right away and the coroutine does the work, so no result comes back
        // through this method.
        viewModel.launch(
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                (scope, cont) -> new UploadFileResultCoroutine((ResultWrapper) o, callback, viewModel, context).execute(cont)
        );
    }

    public FaceSwapTask(PicLoadingViewModel viewModel, kotlin.jvm.functions.Function1 callback, Context context)
    {
        this.viewModel = viewModel;
        this.callback = callback;
        this.context = context;
    }
}
