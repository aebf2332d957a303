/*
 * The lazy initializer that ImageCompressor's cacheKey uses to create its compress-scoped
 * LogFactory value.
 */
package app.image.compress

import app.service2.log.LogFactory

object CacheKeyFactory : () -> Any? {
    override fun invoke(): Any? {
        return LogFactory.create("file:compress:")
    }
}
