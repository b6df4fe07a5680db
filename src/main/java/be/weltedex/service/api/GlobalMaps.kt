/*
 * Returns a cold flow that emits a loading state, then one paged global-map result.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import kotlinx.coroutines.flow.flow

internal fun ApiRepository.getGlobalMaps(
    workspaceId: Int?,
    excursionId: Int,
    limit: Int,
    page: Int,
) = flow {
    // The body runs only when the flow is collected, so each collection repeats the request.
    emit(Resource.loading())
    val resource = safeApiResult {
        apiService.getGlobalMapAsync(workspaceId, excursionId, limit, page).await()
    }
    emit(resource)
}
