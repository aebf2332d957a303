package app.util.result

/**
 * The outcome of a request: [Success] carries the value in [data]; [Error] carries a message in
 * [error] and a placeholder in [data].
 */
sealed class ResultWrapper<out T>(
    @JvmField val data: T?,
    @JvmField val error: String?
) {
    fun isSuccess(): Boolean = this is Success

    class Success<out T>(value: T) : ResultWrapper<T>(value, null)

    class Error<out T>(message: String, data: T?) : ResultWrapper<T>(data, message)

    override fun toString(): String =
        if (this is Success) "Success(data=$data)" else "Error(error=$error, data=$data)"
}
