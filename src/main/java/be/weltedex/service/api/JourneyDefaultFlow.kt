/*
 * Emits all locally stored journeys as one successful paging resource, first seeding the store
 * when isLoadDefault is false. Seeding fetches the excursion's example journey codes and redeems
 * each code not yet stored locally, using traveler details read from Hawk. It then inserts the
 * redeemed journeys, refreshes the Firebase token of every stored journey and sets the
 * Journey.load_default flag. The emit runs after seeding, so collectors see the seeded journeys.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyExampleResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<DataResponsePaging<JourneyResponse>>>.emitJourneyDefault(
    repository: ApiRepository,
    travelName: String,
    isLoadDefault: Boolean,
    excursionsId: String
) {
    // opt_in is sent as "1" or "0" from the stored travel.usingEmail flag; a missing flag defaults
    // to false and gives "0".
    val params = hashMapOf(
        "traveler_name" to travelName,
        "traveler_email" to Hawk.get("travel_email", ""),
        "opt_in" to if (Hawk.get<Boolean>("travel.usingEmail", false)) "1" else "0",
    )

    if (!isLoadDefault) {
        val defaultJourneyExampleResource = withContext(Dispatchers.IO) {
            repository.safeApiResult({
                repository.apiService.getJourneyDefaultsListAsync(
                    excursionsId
                ).await()
            })
        }
        // If this lookup returns null, no example code is filtered out below, because the
        // null-safe contains yields null, which is not true.
        val codesInLocal = withContext(Dispatchers.IO) {
            repository.journeyCodesInLocal()
        }

        // Only fetch default journeys whose codes are not stored locally yet
        val defaultJourneys = ((defaultJourneyExampleResource.data as? JourneyExampleResponse)
            ?.journeyExamples
            ?.toMutableList()
            ?.filter { example -> codesInLocal?.contains(example) != true }
            ?: emptyList())
            .map { code ->
                withContext(Dispatchers.IO) { repository.redeemJourneyCode(code, params) }
            }
            .filter { resource -> resource.status == RequestStatus.SUCCESS }
            .mapNotNull { resource -> resource.data as? JourneyResponse }

        // Failed redemptions and responses that are not a JourneyResponse were dropped above, so
        // only successful ones reach the insert.
        if (defaultJourneys.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                repository.insertJourneys(defaultJourneys)
            }
        }

        repository.journeyDAO.getAllJourneys()?.forEach { journey ->
            withContext(Dispatchers.IO) {
                repository.updateFirebaseTokenFor(journey)
            }
        }

        Hawk.put("Journey.load_default", true)
    }

    emit(
        Resource.success(
            DataResponsePaging(data = repository.journeyDAO.getAllJourneys())
        )
    )
}
