package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of a titled home row (type_home_page_list): the title and the row's horizontal
 * list. {@link HomeListBindingImpl} finds the views.
 */
public abstract class InterestListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHomeList;

    @NonNull
    public final EmojiAppCompatTextView tvListTitle;

    public InterestListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvHomeList
            , EmojiAppCompatTextView tvListTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeList = rvHomeList;
        this.tvListTitle = tvListTitle;
    }
}
