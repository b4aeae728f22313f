/*
 * Builds one Retrofit instance from a base URL and a set of interceptors, then hands out service
 * proxies from it. initialize must run before any create, or the lateinit access throws. Calling
 * initialize again replaces the instance, but services created earlier keep the old client.
 */
package network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Creates the Retrofit services of the backend. Callers also reach it as ServiceCreator,
 * RetrofitClient, RetrofitManager, ServiceLocator and ServiceFactory.
 */
object ApiClient {
    private lateinit var retrofit: Retrofit

    fun initialize(baseUrl: String, vararg interceptors: Interceptor) {
        // Connect and read each time out after 15 seconds, and interceptors are added in the order
        // given.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
        // Retrofit rejects a base URL whose path does not end in "/", and Gson maps the bodies.
        retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * Each call builds a new proxy from the current Retrofit instance.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun <T> getClient(service: Class<T>): T = create(service)

    fun <T> createService(service: Class<T>): T = create(service)

    fun <T> get(service: Class<T>): T = create(service)
}
