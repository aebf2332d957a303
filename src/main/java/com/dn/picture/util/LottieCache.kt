package com.dn.picture.util

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import app.service2.modular.base.ModularBase

/**
 * The photo tab's Lottie previews: compositions already loaded, by raw resource id, and an
 * off-screen view that loads the ones not yet cached.
 */
object LottieCache {
    @JvmField
    val compositions: MutableMap<Int, LottieComposition> = HashMap()

    val lottieView: LottieAnimationView by lazy { LottieAnimationView(ModularBase.app) }
}
