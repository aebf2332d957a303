package app.http

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates Retrofit API services.
 */
object ServiceCreator {

    /**
     * An implementation of [service] for [baseUrl]: [client] (a default client when null) with
     * [interceptors] added, replies read whole by Gson (the services' types carry the envelope).
     */
    fun <T> createService(
        baseUrl: String,
        service: Class<T>,
        client: OkHttpClient?,
        interceptors: List<Interceptor>
    ): T {
        val builder = (client ?: OkHttpClient()).newBuilder()
        interceptors.forEach { builder.addInterceptor(it) }
        val gson = Gson()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(service)
    }
}
