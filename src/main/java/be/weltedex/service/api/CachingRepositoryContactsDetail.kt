package be.weltedex.service.api

internal suspend fun CachingRepository.contactsDetail(requestParams: LinkedHashMap<String, Any>): Any? {
    // Same endpoint without a page, returning the whole result, not only its data.
    return safeApiResult {
        apiService.getContactsAsync(
            requestParams
        ).await()
    }
}
