/*
 * Holds a final reference to an album home fragment and has no other state or behavior.
 */
package album.home;

public final class GuideHolder {
   public final AlbumHomeFragment fragment;

   public GuideHolder(AlbumHomeFragment fragment) {
      this.fragment = fragment;
   }
}
