/*
 * Exposes the frame container of a splash layout bound through androidx data binding, set once
 * from the first view argument of the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    public SplashLayoutBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        super(obj, view, localFieldCount);
        this.frameContainer = frameLayout;
    }
}
