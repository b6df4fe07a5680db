/*
 * Fetches the settings for the named workspace, suspending until the awaited API result arrives.
 */
package be.weltedex.service.api

suspend fun ApiRepository.loadWorkSpaceSetting(workSpace: String) =
    apiService.getWorkSpaceSetting(workSpace).await()
