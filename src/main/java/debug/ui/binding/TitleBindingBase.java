/*
 * Holds typed references to two configuration text views of a title layout. The constructor takes
 * four text views in alphabetical order of their names, so subclasses must pass them in that
 * order.
 */
package debug.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView activityCfg;
    @NonNull
    public final android.widget.TextView advanceCfg;

    public TitleBindingBase(Object _bindingComponent, View _root,int _localFieldCount
        , android.widget.TextView activityCfg
        , android.widget.TextView activityTitle
        , android.widget.TextView advanceCfg
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCfg = activityCfg;
        this.advanceCfg = advanceCfg;
    }
}
