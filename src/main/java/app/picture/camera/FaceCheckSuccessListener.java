/*
 * Success callback for face detection on the photo saved at imagePath. If the detection list is
 * empty, it takes the same steps as the failure path: trackEnterAlbum, an error log and a toast.
 * Otherwise it turns the photo file into a URI and stores that URI, together with the fragment's
 * new-guide flag, in the shared DataStore singleton. It then navigates to the /pic_confirm/page
 * route.
 */
package app.picture.camera;

import com.calrinex.ui.ext.NavigationKt;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.service2.log.LogFactory;
import app.service2.modular.base.ModularBase;
import app.service2.store.DataStore;
import app.ui.util.ViewExtKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaceCheckSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
   public final CameraFragment fragment;
   public final String imagePath;

   @Override
   public final void onSuccess(Object o) {
      CameraFragment fragment = this.fragment;
      String imagePath = this.imagePath;
      List detectResult = (List) o;
      // The task itself succeeded, but an empty detection list is still treated as a failed check.
      if (detectResult.isEmpty()) {
         fragment.trackEnterAlbum();
         LogFactory.ScopedLogger logger = LogFactory.scoped("vision:");
         logger.logger.error("", "拍照成功，人脸检测: [失败]", null);
         ViewExtKt.showToast("人脸检测失败");
      } else {
         LogFactory.scoped("vision:").logger.info("", "拍照成功，人脸检测: [成功!!]", null);
         // The DataStore singleton is created lazily on first use here.
         if (DataStore.instance == null) {
            DataStore.instance = new DataStore();
         }
         DataStore dataStore = DataStore.instance;
         Intrinsics.checkNotNull(dataStore);
         File file = new File(imagePath);
         Uri uri;
         // From API 24 on, file:// URIs may not be shared, so go through the FileProvider
         if (Build.VERSION.SDK_INT >= 24) {
            StringBuilder builder = new StringBuilder();
            Application app = ModularBase.app;
            // ModularBase.app must be set before this callback runs; otherwise Kotlin's
            // uninitialized-property exception is thrown.
            if (app == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
               throw null;
            }
            // The authority is the package name plus ".FileProvider", for example
            // com.example.app.FileProvider. getUriForFile throws if no provider with this
            // authority covers the file's path.
            String authority = builder.append(app.getPackageName()).append(".FileProvider").toString();
            Application application = ModularBase.app;
            if (application == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
               throw null;
            }
            uri = FileProvider.getUriForFile(application, authority, file);
         } else {
            // Below API 24, a plain file URI is stored instead of a content URI.
            uri = Uri.fromFile(file);
         }
         Intrinsics.checkNotNull(uri);
         // Both entries are put before navigateTo is called, so they are already in the store when
         // the confirmation route is opened.
         dataStore.put("MimeDataPath", uri);
         dataStore.put("KEY_NEW_GUIDE", fragment.isNewGuide());
         Context context = fragment.requireContext();
         NavigationKt.navigateTo(context, "/pic_confirm/page");
      }
   }

   public FaceCheckSuccessListener(CameraFragment fragment, String imagePath) {
      this.fragment = fragment;
      this.imagePath = imagePath;
   }
}
