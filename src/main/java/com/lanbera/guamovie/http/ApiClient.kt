/*
 * Shares one Moshi instance and one OkHttp client among all services. create builds a new Retrofit
 * on each call, with the base URL read at that moment. The client's interceptor sends requests
 * aimed at the placeholder report host to the configured server.
 */
package com.lanbera.guamovie.http

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services. The server's address is one setting, the system property
 * [BASE_URL_PROPERTY]; tests and the start command point it at the local API server. The ad
 * report API names the placeholder host [REPORT_HOST] in its paths; its calls go to the same
 * server.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "guamovie.api.url"

    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    const val REPORT_HOST = "api.backend.example"

    /** The beans' hand-written JsonAdapter classes are found through their @JsonClass annotation. */
    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * Read on every call, so changing the property affects services created later and report
     * requests sent later, but not the base URL of services already built.
     */
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            if (request.url.host != REPORT_HOST) {
                chain.proceed(request)
            } else {
                val base = baseUrl().toHttpUrl()
                // Only scheme, host and port come from the base URL; the request's path and query
                // stay, and any path in the base URL is not prepended.
                val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .build()

    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(service)
}
