/*
 * Logs a compression result to the "vision:" scoped logger at info level, and only when the result
 * reports success: first the raw output URI, then the same URI converted to a file path by
 * UriUtils. Failed results produce no log line.
 */
package app.debug;

import android.net.Uri;

import app.util.function.ValueConsumer;
import app.service2.log.LogFactory;
import app.util.result.ResultWrapper;
import app.main.common.util.UriUtils;

public final class CompressResultLogger implements ValueConsumer {
    public final static CompressResultLogger INSTANCE = new CompressResultLogger();

    @Override
    public void accept(Object o) {
        ResultWrapper result = (ResultWrapper) o;
        if (result.isSuccess()) {
            String outputMsg = new StringBuilder("压缩过的文件: outputUri=[")
                    .append(result.data)
                    .append(']')
                    .toString();
            LogFactory.scoped("vision:").printer.i("", outputMsg, null);
            // result.data must be a Uri here, or this cast throws ClassCastException.
            String pathMsg = "压缩过的文件: path=[" + UriUtils.INSTANCE.toPath((Uri) result.data) + "]";
            LogFactory.scoped("vision:").printer.i("", pathMsg, null);
        }
    }
}
