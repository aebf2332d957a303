/*
 * Observer for the album home fragment that finishes the fragment's host activity when a true
 * value arrives. False values leave the activity open.
 */
package album.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class GuideFinishObserver implements Observer {
   public final AlbumHomeFragment fragment;

   @Override
   public final void onChanged(Object o) {
      Fragment fragment = this.fragment;
      Boolean finished = (Boolean) o;
      // requireActivity throws if the fragment is no longer attached when the value arrives.
      if (finished) {
         fragment.requireActivity().finish();
      }
   }

   public GuideFinishObserver(AlbumHomeFragment fragment) {
      this.fragment = fragment;
   }
}
