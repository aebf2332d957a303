/*
 * Holds the close button, a first-week discount view, a tips text view and a photo preview view of
 * a layout used through androidx data binding. A subclass finds the views and passes them in a
 * fixed order. The constructor stores those four and also takes a frame, a space and an inset view
 * as arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PhotoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeView;
    @NonNull
    public final FirstWeekDiscountView discountView;
    @NonNull
    public final PhotoPreviewView previewView;
    @NonNull
    public final AppCompatTextView tipsView;

    /**
     * Arguments map by position: the image view becomes closeView, the discount view discountView,
     * the text view tipsView and the last argument previewView.
     */
    public PhotoPreviewBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, FrameLayout frameLayout, FirstWeekDiscountView firstWeekDiscountView, AppCompatTextView appCompatTextView, Space space, AutoStateInsetView autoStateInsetView, PhotoPreviewView previewView) {
        super(obj, view, localFieldCount);
        this.closeView = appCompatImageView;
        this.discountView = firstWeekDiscountView;
        this.tipsView = appCompatTextView;
        this.previewView = previewView;
    }
}
