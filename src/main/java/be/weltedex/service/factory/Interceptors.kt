package be.weltedex.service.factory

import be.weltedex.utils.extensions.getAgentToken
import com.blankj.utilcode.util.NetworkUtils
import com.orhanobut.hawk.Hawk
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Sends what the portal needs to know of the user: the agent's token and the app's language.
 */
class AccessInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("Accept", "application/json")
        getAgentToken()?.let { request.header("Authorization", it) }
        Hawk.get<String>("current_language")?.let { request.header("Accept-Language", it) }
        return chain.proceed(request.build())
    }
}

/**
 * Offline, a GET is answered from the HTTP cache, however old.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET" || NetworkUtils.isConnected()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
    }
}

/**
 * Lets the HTTP cache keep GET answers, so that they can be read offline later; online, each
 * request still goes to the portal (max-age 0).
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().method != "GET") return response
        return response.newBuilder().removeHeader("Pragma")
            .header("Cache-Control", CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build().toString()).build()
    }
}

/**
 * The file as the multipart part `file`, or null for no file.
 */
fun File?.createFormData(): MultipartBody.Part? =
    this?.let { MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())) }
