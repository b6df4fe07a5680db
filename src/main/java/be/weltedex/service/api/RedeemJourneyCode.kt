/*
 * Redeems a journey code, returning the awaited API response wrapped by safeApiResult.
 */
package be.weltedex.service.api

import java.util.HashMap

internal suspend fun ApiRepository.redeemJourneyCode(
    code: String,
    requestParams: HashMap<String, String>,
) = safeApiResult {
    apiService.redeemCodeAsync(code, requestParams).await()
}
