package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

/**
 * The codes of the journeys a workspace offers to every traveller.
 */
data class JourneyExampleResponse(
    @SerializedName("journey_examples") val journeyExamples: List<String>?
)

/**
 * How far a journey's offline copy is; kept in Hawk under `Journey.status`.
 */
data class JourneyDownloadStatus(val excursionsId: Int) {
    var lastUpdateTime: Long = 0
    var status: Int = 0
}
