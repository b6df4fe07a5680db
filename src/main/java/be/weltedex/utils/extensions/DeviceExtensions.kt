package be.weltedex.utils.extensions

import be.weltedex.service.factory.HttpCode
import com.google.android.gms.tasks.Task
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.tasks.await as awaitTask

/**
 * This device's id for the portal: made once and kept under Hawk `app_uuid`.
 */
fun getUUID(): String = Hawk.get<String>("app_uuid") ?: java.util.UUID.randomUUID().toString().also { Hawk.put("app_uuid", it) }

/**
 * The push token that LoginManagerActivity keeps under Hawk `firebase_new_token`, or "" before it has one.
 */
fun getFireBaseToken(): String = Hawk.get("firebase_new_token", "")

suspend fun <T> Task<T>.await(): T = awaitTask()

val HttpCode.message: String
    get() = when (this) {
        HttpCode.NO_INTERNET -> "No internet connection"
        HttpCode.OK -> "OK"
        HttpCode.BAD_REQUEST -> "Bad request"
        HttpCode.UNAUTHORIZED -> "Unauthorized"
        HttpCode.FORBIDDEN -> "Forbidden"
        HttpCode.NOT_FOUND -> "Not found"
        HttpCode.UNPROCESSABLE_ENTITY -> "The data given was invalid"
        HttpCode.INTERNAL_SERVER_ERROR -> "Server error"
    }
