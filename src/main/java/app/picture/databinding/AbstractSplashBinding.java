/*
 * Base data-binding class for a splash layout that keeps an image view, a progress bar and a text
 * view in public final fields.
 */
package app.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {
    public AbstractSplashBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 android.widget.FrameLayout flSplashContain,
                                 androidx.appcompat.widget.AppCompatImageView icon,
                                 android.widget.ProgressBar pbBar,
                                 androidx.appcompat.widget.AppCompatImageView splashAnim,
                                 androidx.appcompat.widget.AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        // The icon argument becomes imageView, pbBar becomes progressBar and text becomes
        // textView, so callers must keep the declared parameter order.
        this.imageView = icon;
        this.progressBar = pbBar;
        this.textView = text;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
}
