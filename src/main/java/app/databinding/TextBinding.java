/*
 * Abstract binding holding one non-null TextView supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView textView;

  static {
    // Set here rather than at the declaration, so it is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
