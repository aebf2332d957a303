/*
 * Abstract binding that exposes a single emoji-capable title view as titleText. Its static inflate
 * delegates to DataBindingUtil, which picks the concrete binding class from its layout mapping;
 * the result must be a subclass of this type, or the assignment fails with a ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

public abstract class EmojiTitleBaseBinding extends ViewDataBinding {
    public static final int viewCount = 0;
    @NonNull
    public final EmojiAppCompatTextView titleText;

    public EmojiTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmojiAppCompatTextView tvIndicatorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvIndicatorTitle;
    }

    /** Inflates video_indicator_layout, the one layout bound to this class. */
    @NonNull
    public static EmojiTitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.dn.picture.R.layout.video_indicator_layout, root, attachToRoot);
    }

}
