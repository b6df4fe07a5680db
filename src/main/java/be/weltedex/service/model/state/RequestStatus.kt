/*
 * Names the states a Resource can hold, each set by one of its factory methods.
 */
package be.weltedex.service.model.state

enum class RequestStatus {
    SUCCESS,
    ERROR,
    LOADING
}
