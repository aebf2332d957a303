/*
 * Abstract binding holder for an effect list layout. It forwards the shared arguments to
 * ViewDataBinding and stores the title, the RecyclerView and two text views as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EffectListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView effectList;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public EffectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.recyclerview.widget.RecyclerView effectList
        , TextView firstText
        , TextView secondText
        ) {
        // super runs before the assignments, as Java requires, so these fields are still unset
        // while the base constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.effectList = effectList;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
