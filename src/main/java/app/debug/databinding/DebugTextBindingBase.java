/*
 * Abstract base of the debug text binding that exposes its one TextView and inflates the matching
 * layout; the concrete subclass supplies the view through the constructor.
 */
package app.debug.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DebugTextBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView debugText;

  public DebugTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugText = debugText;
  }

  public static final int VIEW_ID = 0;

  /** Inflates the debug_text layout. */
  @NonNull
  public static DebugTextBindingBase inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the generated binding for this layout, and the result is returned as
    // this base type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.mckj.confg.R.layout.debug_text, root, attachToRoot);
  }
}
