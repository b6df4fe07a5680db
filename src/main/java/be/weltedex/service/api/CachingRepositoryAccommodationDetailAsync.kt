/*
 * Sends the given parameters to the accommodation endpoint, wrapped in safeApiResult.
 */
package be.weltedex.service.api

suspend fun CachingRepository.accommodationDetailAsync(requestParams: LinkedHashMap<String, Any>) =
        safeApiResult {
            apiService.getAccommodationAsync(requestParams).await()
        }
