// Stand-in for androidx.emoji's EmojiAppCompatTextView (not on Maven Central): a plain
// AppCompatTextView, as emoji are drawn by the platform font here.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiAppCompatTextView extends AppCompatTextView {
    public EmojiAppCompatTextView(Context context) {
        super(context);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
