/*
 * Keeps a PictureBar and a RecyclerView from one layout as final fields set by a subclass
 * constructor, letting callers reach the bar and the list directly instead of looking them up by
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PictureBarBinding2 extends ViewDataBinding {
  @NonNull
  public final PictureBar pictureBar;

  @NonNull
  public final RecyclerView listView;

  public PictureBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PictureBar pictureBar, RecyclerView listView, AutoStateInsetView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureBar = pictureBar;
    this.listView = listView;
  }
}
