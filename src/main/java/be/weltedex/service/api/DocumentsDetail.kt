package be.weltedex.service.api

import be.weltedex.service.model.base.Resource

// Fetch documents for the given request parameters
internal suspend fun CachingRepository.documentsDetail(
    requestParams: LinkedHashMap<String, Any>
): Resource<*> {
    return safeApiResult {
        // Uses the caller's parameters unchanged; no page key is added here.
        apiService.getDocumentsAsync(requestParams).await()
    }
}
