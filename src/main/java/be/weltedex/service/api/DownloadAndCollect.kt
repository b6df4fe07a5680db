/*
 * Runs a repository file download to completion, discarding every value its flow emits.
 */
package be.weltedex.service.api

import kotlinx.coroutines.flow.collect

suspend fun downloadAndCollect(repository: CachingRepository, item: String) {
    repository.downloadFile(item, null, null).collect()
}
