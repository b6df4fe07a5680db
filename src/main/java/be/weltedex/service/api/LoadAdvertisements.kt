/*
 * Fetches advertisements from the API service, suspending until the awaited result arrives.
 */
package be.weltedex.service.api

suspend fun ApiRepository.loadAdvertisements() =
    apiService.getAdvertisementsAsync().await()
