package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a one-text item (the album's folder name, item_album_dir); DirNameItemBindingImpl
 * fills the text view from its slot 1.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDirName;

  public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDirName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDirName = tvDirName;
  }
}
