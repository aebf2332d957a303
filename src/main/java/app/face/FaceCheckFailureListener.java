/*
 * Handles a failed face-detection task by logging the exception message under the vision scope and
 * reporting false to the callback, so the callback sees a failure the same way as an empty result.
 */
package app.face;

import app.service2.log.LogFactory;
import app.service2.log.LogBuilder;
import app.util.function.ValueConsumer;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FaceCheckFailureListener implements OnFailureListener {
    public final ValueConsumer callback;

    @Override
    public final void onFailure(java.lang.Exception exception) {
        ValueConsumer callback = this.callback;
        String s = LogBuilder.builder("人脸检测: [失败] ").append(exception.getMessage()).toString();
        Intrinsics.checkNotNullParameter(s, "msg");
        LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
        Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
        // The message is logged at debug level before the callback runs.
        logger.writer.debug("", s, null);
        // This always answers false, and the exception itself is not passed on.
        callback.accept(Boolean.FALSE);
    }

    public FaceCheckFailureListener(ValueConsumer callback) {
        this.callback = callback;
    }
}
