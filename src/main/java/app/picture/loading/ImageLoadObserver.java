/*
 * Displays the result image from each emitted string. The loading indicator is dismissed first,
 * then the string is loaded through Glide as a drawable into the image view with GIF animation
 * turned off.
 */
package app.picture.loading;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import image.load.ImageRequestConfigurer;
import app.databinding.ImageListBaseBinding;

public final class ImageLoadObserver implements Observer {
    public final ResultPhotoFragment owner;

    public ImageLoadObserver(ResultPhotoFragment resultPhotoFragment) {
        this.owner = resultPhotoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultPhotoFragment resultPhotoFragment = this.owner;
        String str = (String) obj;
        resultPhotoFragment.dismissLoading();
        ImageView imageView = ((ImageListBaseBinding) resultPhotoFragment.getMBinding()).ivImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivResult");
        // A null string fails this check with a NullPointerException, after the loading indicator
        // has already been dismissed.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "content");
        // The configurer is built with four zero arguments and applied to the request before the
        // GIF option is set.
        ImageRequestConfigurer configurer = new ImageRequestConfigurer(0, 0, 0, 0);
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "");
        configurer.invoke(request, request);
        // With GifOptions.DISABLE_ANIMATION set, a GIF source shows as a still frame instead of
        // animating.
        request.set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        // into starts the load and binds it to the image view, so every option has to be set
        // before this call.
        request.into(imageView);
    }
}
