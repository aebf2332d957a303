package app.image.loader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Entry point for loading images: Glide's request manager for a context. */
object ImageLoader {

    /** Glide's [RequestManager] tied to [context] (an Activity's lifecycle when it is one). */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
