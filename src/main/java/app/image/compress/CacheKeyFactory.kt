package app.image.compress

import app.service2.LogFactory

object CacheKeyFactory : () -> Any? {
    override fun invoke(): Any? {
        return LogFactory.create("file:compress:")
    }
}
