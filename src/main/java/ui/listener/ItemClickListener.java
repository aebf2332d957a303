/*
 * Callback for a click on a whole adapter item, given the adapter, the clicked view and its
 * position.
 */
package ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemClickListener {

  void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view,
      int position);
}
