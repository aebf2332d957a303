/*
 * List adapter that binds each FuncItemData into rv_layout_func_item, showing only its name.
 */
package app.ui.funclist

import com.binfencamera.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.picture.databinding.AbstractTextBinding

class FuncListAdapter : BaseQuickAdapter<FuncItemData, BaseDataBindingHolder<AbstractTextBinding>>(
    R.layout.rv_layout_func_item
) {
    override fun convert(holder: BaseDataBindingHolder<AbstractTextBinding>, item: FuncItemData) {
        // If the holder has no binding, the row is left unbound. item.action isn't used here.
        holder.dataBinding?.let { binding ->
            binding.textView.text = item.funcName
        }
    }
}
