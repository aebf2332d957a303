package app.face;

import android.content.Context;

import com.calrinex.mvvm.base.BaseViewModel;
import app.util.function.ValueConsumer;
import app.util.result.ResultWrapper;

import l.a.t0;

/**
 * Receives an upload result and starts UploadFileResultCoroutine in the view model's scope,
 * handing over the callback and context. The incoming value is cast to ResultWrapper without a
 * check.
 */
public final class FaceSwapTask implements ValueConsumer {
    public final PicLoadingViewModel viewModel;
    public final k.w.b.l_2 callback;
    public final Context context;

    @Override
    public final void accept(Object o) {
        PicLoadingViewModel viewModel = this.viewModel;
        k.w.b.l_2 callback = this.callback;
        Context context = this.context;

        t0 dispatchers = t0.a;
        BaseViewModel.launch(
                viewModel,
                l.a.t2.q.c_3,
                null,
                new UploadFileResultCoroutine((ResultWrapper) o, callback, viewModel, context, null),
                2,
                null
        );
    }

    public FaceSwapTask(PicLoadingViewModel viewModel, k.w.b.l_2 callback, Context context)
    {
        this.viewModel = viewModel;
        this.callback = callback;
        this.context = context;
    }
}
