package be.weltedex.service.api

import be.weltedex.service.model.base.Resource

// Fetch contacts for the given request parameters
internal suspend fun CachingRepository.contactsDetail(
    requestParams: LinkedHashMap<String, Any>
): Resource<*> {
    return safeApiResult {
        // The map is copied; the request uses the caller's parameters with no page override.
        apiService.getContactsAsync(HashMap(requestParams)).await()
    }
}
