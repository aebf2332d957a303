/*
 * Holds typed references to the views of a privacy agreement layout: the agree icon and its
 * layout, and the privacy, introduction, read-and-enter and disagree text views. A subclass
 * resolves the views from the inflated layout and passes them to the constructor, which stores
 * them after ViewDataBinding setup.
 */
package initialization.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView agreeIcon;
    @NonNull
    public final android.widget.LinearLayout agreeLayout;
    @NonNull
    public final android.widget.TextView disagreeText;
    @NonNull
    public final android.widget.TextView privacyText;
    @NonNull
    public final android.widget.TextView privacyIntroText;
    @NonNull
    public final android.widget.TextView readAndEnterText;

    /**
     * A subclass must pass the views in exactly this parameter order, because several share the
     * TextView type and a mismatch would store the wrong view in a field without any error.
     */
    public PrivacyBindingBase(Object _bindingComponent, View _root,int _localFieldCount
        , android.widget.ImageView agreeIcon
        , android.widget.LinearLayout agreeLayout
        , android.widget.TextView disagreeText
        , android.widget.TextView privacyText
        , android.widget.TextView privacyIntroText
        , android.widget.TextView readAndEnterText
        , android.widget.TextView warmReminderText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeIcon = agreeIcon;
        this.agreeLayout = agreeLayout;
        this.disagreeText = disagreeText;
        this.privacyText = privacyText;
        this.privacyIntroText = privacyIntroText;
        this.readAndEnterText = readAndEnterText;
    }
}
