package be.weltedex.service.api

import be.weltedex.service.model.state.RequestStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Caches each home screen section that the workspace settings enable, then preloads the collected
 * images and detail pages.
 */
internal suspend fun CachingRepository.getAllDetail(
    cachingScope: CoroutineScope,
    workspaceId: Int,
    requestParams: LinkedHashMap<String, Any>,
    travelerId: Int?
) {
        // Section callbacks append here. Duplicates are dropped before use.
        val imageUrls = mutableListOf<String>()
        val detailLinks = mutableListOf<String>()

        // Started with async but awaited at once, so the workspace detail finishes before anything
        // else runs; every later step depends on its settings.
        val wsDetailRes = cachingScope.async {
            workSpaceDetailAsync(this@getAllDetail, workspaceId)
        }.await()
        // Stops without caching anything if the detail request did not succeed or carries no home
        // screen settings.
        val settings = (if (wsDetailRes.status == RequestStatus.SUCCESS) {
            wsDetailRes.data?.homeScreenSettings
        } else null) ?: return

        // Each section is cached only when its settings entry is non-null.
        if (settings.accommodation != null) {
            cachingAccommodation(requestParams, AddAllTo(imageUrls), AddAllTo(detailLinks))
        }

        if (settings.destination != null) {
            cachingDestination(requestParams, AddAllTo(imageUrls), AddAllTo(detailLinks))
        }

        if (settings.members != null) {
            cacheMembers(requestParams, AddAllTo(imageUrls))
        }

        if (settings.places != null) {
            cachePlacesOfInterest(requestParams, AddAllTo(imageUrls), AddAllTo(detailLinks))
        }

        if (settings.scheme != null) {
            cacheSchemes(requestParams, AddAllTo(detailLinks))
        }

        if (settings.travel != null) {
            cacheTravel(requestParams, AddAllTo(detailLinks))
        }

        if (settings.organisation != null) {
            cacheOrganisation(requestParams, AddAllTo(imageUrls))
        }

        if (settings.docs != null) {
            cacheDocuments(requestParams) { AddAllTo(detailLinks)(it.filterNotNull()) }
        }

        if (settings.contacts != null) {
            cacheContacts(requestParams) { AddAllTo(imageUrls)(it.filterNotNull()) }
        }

        if (settings.ship != null) {
            cacheShips(requestParams, AddAllTo(imageUrls), AddAllTo(detailLinks))
        }

        if (settings.flight != null) {
            // Unlike the other sections, flights also need the workspace and traveler ids.
            cacheFlights(workspaceId, travelerId, requestParams, AddAllTo(imageUrls))
        }

        // Preload every collected image into Glide's disk cache
        imageUrls.distinct().forEach {
            // Empty URLs are skipped so they never reach Glide.
            if (it.isNotEmpty()) {
                context.let { ctx ->
                    val fut = Glide.with(ctx)
                        .asBitmap()
                        .load(it)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH)
                        )
                        .submit()
                    // Blocks until Glide finishes each image, so images load one after another.
                    // runCatching drops a failed image, and the rest still load. Clearing the
                    // target hands its bitmap back to Glide's pool once it is on disk.
                    runCatching { fut.get() }
                    Glide.with(ctx).clear(fut)
                }
            }
        }

        // Detail links are deduplicated and fetched concurrently. Each fetch keeps its own failure,
        // so one unreachable file does not cancel the others.
        detailLinks.distinct().map { url ->
            cachingScope.async {
                runCatching { downloadAndCollect(this@getAllDetail, url) }
            }
        }.awaitAll()
}
