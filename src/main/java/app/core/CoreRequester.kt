package app.core

import okhttp3.OkHttpClient
import stat.api.HttpClientHolder

/**
 * Hands out the HTTP clients of the core network layer.
 */
object CoreRequester {
    /**
     * The client stat batches are sent with. [client] overrides the shared one when non-null.
     */
    fun statApi(client: OkHttpClient?): OkHttpClient = client ?: HttpClientHolder.client
}
