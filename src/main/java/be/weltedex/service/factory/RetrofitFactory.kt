/*
 * Builds the ApiService that talks to the portal over Retrofit. The singleton creates one 30 MiB
 * OkHttp disk cache when the object is first used. Each createRetrofit call builds a new
 * OkHttpClient with three interceptors, that cache and 30-second timeouts, and binds the given
 * Gson for JSON conversion.
 */
package be.weltedex.service.factory

import android.net.http.HttpResponseCache

import be.weltedex.service.api.ApiService

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes. The same limit is used for the OkHttp cache and for the
     * platform HttpResponseCache.
     */
    private const val CACHE_SIZE = 30 * 1024 * 1024L
    private val cache: Cache?
    private val httpCacheDirectory: File =
        File(PathUtils.getInternalAppCachePath(), "retrofit_responses")
    /**
     * The portal; the system property `portal.url` points the app at another one.
     */
    private val BASE_URL = System.getProperty("portal.url") ?: "https://portal.travel-app.example/"

    init {
        // If the Cache constructor throws, cache stays null and clients are built without a disk
        // cache instead of failing the object's init.
        cache = try {
            Cache(httpCacheDirectory, CACHE_SIZE)
        } catch (e: Exception) {
            LogUtils.e("can not create caching")
            null
        }

    }


    // Creating Retrofit instance
    fun createRetrofit(gson: Gson): ApiService {
        // A new OkHttpClient is built on every call, so each service gets its own client, but all
        // of them share the one Cache object.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(createHttpClient())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    private fun createHttpClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so AccessInterceptor sees each
        // request before CacheInterceptor. ResponseInterceptor is a network interceptor, so it
        // only sees calls that reach the network.
        val builder = OkHttpClient.Builder()
            .addInterceptor(AccessInterceptor())
            .addInterceptor(CacheInterceptor())
            .addNetworkInterceptor(ResponseInterceptor())
        // install an HTTP cache in the application cache directory
        try {
            // The install is process-wide, and the null check keeps later calls from replacing an
            // installed cache. This cache serves HttpURLConnection, not this OkHttpClient.
            if (HttpResponseCache.getInstalled() == null) {
                HttpResponseCache.install(
                    File(PathUtils.getInternalAppCachePath(), "http_responses"),
                    CACHE_SIZE
                )
            }
        } catch (e: IOException) {
            LogUtils.e("Failed to install the cache directory")
        }
        cache?.let { builder.cache(it) }
        return builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

}
