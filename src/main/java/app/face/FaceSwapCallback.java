/*
 * Receives the outcome of a face-swap request as a ResultWrapper and logs its data on success or
 * its error on failure at info level. It then posts the whole wrapper to the view model's result
 * LiveData, so observers get both outcomes.
 */
package app.face;

import app.service2.log.LogFactory;
import app.service2.log.LogBuilder;
import app.util.function.ValueConsumer;
import app.util.result.ResultWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class FaceSwapCallback implements ValueConsumer {
    public final PicLoadingViewModel viewModel;

    @Override
    public final void accept(Object o) {
        PicLoadingViewModel  viewModel = this.viewModel;
        ResultWrapper result = (ResultWrapper) o;

        // isSuccess picks which field goes into the log line, and the other field is not read
        // here.
        if (result.isSuccess()) {  // 处理成功情况
            String s = LogBuilder.builder("换脸成功: [").append(result.data).append(']').toString();
            Intrinsics.checkNotNullParameter(s, "msg");
            LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
            Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
            logger.writer.info("", s, null);
        } else {
            String s = LogBuilder.builder("换脸失败: [").append(result.error).append(']').toString();
            Intrinsics.checkNotNullParameter(s, "msg");
            LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
            Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
            logger.writer.info("", s, null);
        }
        // postValue lets this run off the main thread, and observers receive the value later on
        // the main thread.
        viewModel.getResultLiveData().postValue(result);
    }

    public FaceSwapCallback(PicLoadingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
