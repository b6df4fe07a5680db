/*
 * Fetches one workspace's journey detail by awaiting the deferred API call inside the repository's
 * safeApiResult wrapper.
 */
package be.weltedex.service.api

suspend fun workSpaceDetailAsync(repository: CachingRepository, workspaceId: Int) = repository.safeApiResult { repository.apiService.getMyJourneyDetailAsync(workspaceId, true).await() }
