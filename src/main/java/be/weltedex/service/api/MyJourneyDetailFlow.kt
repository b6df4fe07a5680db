/*
 * Starts the journey detail request for an excursion as a child coroutine of the scope and
 * suspends until its wrapped result is returned.
 */
package be.weltedex.service.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadMyJourneyDetail(
    repository: ApiRepository,
    excursionsId: Int,
    ads: Boolean
) = async {
    repository.safeApiResult({
        repository.apiService.getMyJourneyDetailAsync(
            excursionsId,
            ads
        ).await()
    })
}.await()
