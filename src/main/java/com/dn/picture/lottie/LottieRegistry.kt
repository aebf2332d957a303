/*
 * Maps string keys to raw Lottie animation resource ids.
 */
package com.dn.picture.lottie

import com.dn.picture.R

object LottieRegistry {
    /**
     * The map is built once, on first access; looking up a key that is not listed returns null.
     */
    val animations by lazy {
        mapOf(
            "aging_time_machine" to R.raw.lottie_aging,
            "returning_to_kindergarten" to R.raw.lottie_return_to_kindergarten,
            "old_photo_restoration" to R.raw.lottie_old_photo_revision,
            "ai_painter" to R.raw.lottie_ai_painter,
            "ai_Hairstylist" to R.raw.lottie_ai_hairstylist,
            "smile_generator" to R.raw.lottie_smile_generator,
            "image_quality_enhancement" to R.raw.lottie_image_quality_enhancement,
            "ai_beauty_salon" to R.raw.lottie_beauty_salon
        )
    }
}
