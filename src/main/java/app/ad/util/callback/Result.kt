/*
 * Outcome of an operation, with SUCCESS and FAILURE as shared instances that carry code 0, an
 * empty message and no object.
 */
package app.ad.util.callback

/**
 * 执行结果实体类
 */
class Result(
    val ok: Boolean,
    val code: Int = 0,
    val msg: String = "",
    val obj: Any? = null
) {
    companion object {
        val SUCCESS = Result(true)
        val FAILURE = Result(false)
    }
}
