/*
 * Turns a successful face-detection result, a list, into a yes or no for the callback: an empty
 * list reports false and logs at debug level, and a list with any entry reports true and logs at
 * info level.
 */
package app.face;

import app.service2.log.LogBuilder;
import app.util.function.ValueConsumer;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class FaceCheckSuccessListener implements OnSuccessListener {
    public final ValueConsumer callback;

    @Override
    public final void onSuccess(java.lang.Object o) {
        ValueConsumer callback = this.callback;
        // The task result is cast to List, and only whether it has entries decides the outcome,
        // not what the entries are.
        List list = (List) o;
        if (list.isEmpty()) {
            LogBuilder
                    .scopedChecked("人脸检测: [失败] isEmpty", "msg", "vision:", "scoped(TAG)")
                    .writer.debug("", "人脸检测: [失败] isEmpty", null);
            callback.accept(Boolean.FALSE);
        } else {
            LogBuilder
                    .scopedChecked("人脸检测: [成功!!]", "msg", "vision:", "scoped(TAG)")
                    .writer.info("", "人脸检测: [成功!!]", null);
            callback.accept(Boolean.TRUE);
        }
    }

    public FaceCheckSuccessListener(ValueConsumer callback) {
        this.callback = callback;
    }
}
