package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

/**
 * Holds the emoji-capable title view, passed in as tvIndicatorTitle and exposed as titleText.
 */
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

}
