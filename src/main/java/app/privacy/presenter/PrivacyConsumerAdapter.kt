package app.privacy.presenter

import app.util.function.ValueConsumer
import io.reactivex.rxjava3.functions.Consumer

/**
 * Passes the privacy check's answer (true: show the agreement) on to a [ValueConsumer].
 */
class PrivacyConsumerAdapter(private val consumer: ValueConsumer<in Boolean>) : Consumer<Boolean> {
    override fun accept(showPrivacy: Boolean) {
        consumer.accept(showPrivacy)
    }
}
