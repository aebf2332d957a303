/*
 * Abstract binding holder for a save-progress layout. The constructor forwards the shared
 * arguments to ViewDataBinding and keeps six views as public final fields: a Lottie animation
 * view, four text views (cancel, current progress, success and saving) and a progress line view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SaveProgressBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView progressImage;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView currentProgressText;
    @NonNull
    public final TextView saveSuccessText;
    @NonNull
    public final TextView savingText;
    @NonNull
    public final View progressLine;

    public SaveProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView progressImage
        , TextView cancelText
        , TextView currentProgressText
        , TextView saveSuccessText
        , TextView savingText
        , View progressLine
        ) {
        // super must be the first statement, and the six assignments after it are the only writes
        // to these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressImage = progressImage;
        this.cancelText = cancelText;
        this.currentProgressText = currentProgressText;
        this.saveSuccessText = saveSuccessText;
        this.savingText = savingText;
        this.progressLine = progressLine;
    }
}
