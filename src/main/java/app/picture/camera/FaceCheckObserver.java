/*
 * Observer that finishes the camera fragment's host activity once a true value arrives. False
 * values are ignored.
 */
package app.picture.camera;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class FaceCheckObserver implements Observer {
   public final CameraFragment fragment;

   @Override
   public final void onChanged(Object o) {
      Fragment fragment = this.fragment;
      Boolean finished = (Boolean) o;
      if (finished) {
         fragment.requireActivity().finish();
      }
   }

   public FaceCheckObserver(CameraFragment fragment) {
      this.fragment = fragment;
   }
}
