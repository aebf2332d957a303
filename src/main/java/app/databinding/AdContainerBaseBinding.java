/*
 * Abstract base for an ad-container binding whose constructor only forwards the binding component,
 * root and field count to ViewDataBinding; it keeps none of the three views passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBaseBinding extends ViewDataBinding {
    public AdContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , ImageView ivLoading
        , LinearLayout lnNoInterest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
