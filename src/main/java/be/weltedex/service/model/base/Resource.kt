package be.weltedex.service.model.base

import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.state.RequestStatus

/**
 * The state of one request: loading, its data on success, or the code and message of its error.
 */
data class Resource<out T>(
    val status: RequestStatus,
    val data: T?,
    val requestCode: HttpCode?,
    val requestMessage: String?
) {
    companion object {
        fun <T> success(data: T?, message: String? = null): Resource<T> =
            Resource(RequestStatus.SUCCESS, data, HttpCode.OK, message)

        fun <T> error(data: T?, code: HttpCode, message: String?): Resource<T> =
            Resource(RequestStatus.ERROR, data, code, message)

        fun <T> loading(data: T? = null): Resource<T> = Resource(RequestStatus.LOADING, data, null, null)
    }
}
