/*
 * Singleton LazyValue whose create() produces a new PlaceholderAd as its value.
 */
package app.ad.core

import app.lazy.LazyValue

/**
 * 占位广告工厂，用来通过LazyValue延迟创建占位广告
 */
class PlaceholderAdFactory : LazyValue<Any>() {
    override fun create(): Any {
        return PlaceholderAd()
    }

    companion object {
        val INSTANCE: PlaceholderAdFactory = PlaceholderAdFactory()
    }
}
