/*
 * Calls the flight gallery endpoint for a workspace and returns the raw Retrofit response, without
 * safeApiResult wrapping.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.Attachment

import retrofit2.Response

// Fetch the flight gallery
suspend fun CachingRepository.flightGallery(
    workspaceId: Int
): Response<ApiResponseBound<List<Attachment>>> {
    return apiService.getFlightGalleryAsync(workspaceId).await()
}
