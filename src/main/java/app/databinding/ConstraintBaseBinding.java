/*
 * Base for a layout with a ConstraintLayout root. The constructor forwards component, root view
 * and field count to ViewDataBinding and stores only the root layout as a field. The image and
 * LinearLayout arguments are accepted in order but are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public ConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView ivVipGroup, ImageView ivDiscountsGroup, ImageView ivNewGroup,
      ImageView ivShareGroup, LinearLayout llVipGroup, LinearLayout llDiscountsGroup,
      LinearLayout llNewGroup, LinearLayout llShareGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
