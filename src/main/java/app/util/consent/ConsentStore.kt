package app.util.consent

/**
 * Holds whether the user has agreed to the privacy policy and user agreement.
 */
interface ConsentStore {
    /** True once the user has agreed. */
    fun isAccepted(): Boolean

    /** Records the user's answer; true is kept across starts. */
    fun setAccepted(accepted: Boolean)
}
