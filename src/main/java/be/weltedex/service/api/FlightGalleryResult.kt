/*
 * Wraps the flight gallery call in safeApiResult, returning its result untyped.
 */
package be.weltedex.service.api

// Fetch flight gallery
suspend fun CachingRepository.flightGalleryResult(
    workspaceId: Int
): Any? {
    return safeApiResult {
        flightGallery(workspaceId)
    }
}
