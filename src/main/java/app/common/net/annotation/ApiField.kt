package app.common.net.annotation

/**
 * Names the request field [value] under which a property is sent; [common.utils.ActivityUtils.toMap]
 * collects the marked properties.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ApiField(val value: String)
