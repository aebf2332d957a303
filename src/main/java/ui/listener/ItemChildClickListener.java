/*
 * Callback for a click on a child view inside an adapter item, given the adapter, the view and the
 * position.
 */
package ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemChildClickListener {

  void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view,
      int position);
}
