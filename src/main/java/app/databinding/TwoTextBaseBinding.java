/*
 * Base constructor for a layout with two AppCompatTextViews. It forwards component, root and field
 * count to ViewDataBinding and stores neither text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
  public TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
