/*
 * Failure callback for a face-detection task. It prints the exception, calls trackEnterAlbum on
 * the camera fragment, logs an error under the "vision:" scope and shows a toast.
 */
package app.picture.camera;

import app.service2.log.LogFactory;
import app.ui.util.ViewExtKt;

public final class FaceCheckFailListener implements com.google.android.gms.tasks.OnFailureListener {
   public final CameraFragment fragment;

   @Override
   public final void onFailure(Exception exception) {
      CameraFragment fragment = this.fragment;
      exception.printStackTrace();
      fragment.trackEnterAlbum();
      LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
      logger.logger.error("", "拍照成功，人脸检测: [失败]", null);
      ViewExtKt.showToast("人脸检测失败");
   }

   public FaceCheckFailListener(CameraFragment fragment) {
      this.fragment = fragment;
   }
}
