package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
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
    requestParams: Ref.ObjectRef<LinkedHashMap<String, Any>>,
    travelerId: Int?
) {
        // Section callbacks append here. Null entries are allowed and are filtered out, along with
        // duplicates, before use.
        val imageUrls = mutableListOf<String?>()
        val detailLinks = mutableListOf<String?>()

        // Started with async but awaited at once, so the workspace detail finishes before anything
        // else runs; every later step depends on its settings.
        val wsDetailRes = cachingScope.async {
            workSpaceDetailAsync(this@getAllDetail)
        }.await()
        // Stops without caching anything if the detail request did not succeed or carries no home
        // screen settings.
        val settings = (if (wsDetailRes.status == RequestStatus.SUCCESS) {
            (wsDetailRes.data as JourneyResponse?)?.homeScreenSettings
        } else null) ?: return

        // Each section is cached only when its settings entry is non-null.
        if (settings.accommodation != null) {
            cachingAccommodation(
                requestParams.element,
                callback1 = {
                    it?.map { ac -> imageUrls.add(ac.imageLink) }
                }, callback2 = {
                    it?.map { ac -> detailLinks.add(ac.detailLink) }
                })
        }

        if (settings.destination != null) {
            cachingDestination(
                requestParams.element,
                callback3 = {
                    it?.forEach { d -> imageUrls.add(d.imageLink) }
                }, callback4 = {
                    it?.forEach { d -> detailLinks.add(d.detailLink) }
                })
        }

        if (settings.members != null) {
            cacheMembers(
                params = requestParams.element,
                callback5 = {
                    it?.forEach { d -> imageUrls.add(d.avatarLink) }
                }
            )
        }

        if (settings.places != null) {
            cachePlacesOfInterest(
                requestParams.element,
                callback6 = {
                    it?.forEach { it2 -> imageUrls.add(it2.imageLink) }
                }, callback7 = {
                    it?.forEach { it2 -> detailLinks.add(it2.detailLink) }
                })
        }

        if (settings.scheme != null) {
            cacheSchemes(
                params = requestParams.element,
                callback8 = {
                    it?.forEach { d -> detailLinks.add(d.detailLink) }
                })
        }

        if (settings.travel != null) {
            cacheTravel(params = requestParams.element,
                callback9 = {
                    it?.forEach { transport -> detailLinks.add(transport.detailLink) }
                })
        }

        if (settings.organisation != null) {
            // Adds one logo link, which may be null.
            cacheOrganisation(
                requestParams.element,
                callback10 = {
                    imageUrls.add(it?.logoLink)
                })
        }

        if (settings.docs != null) {
            cacheDocuments(
                params = requestParams.element,
                callback11 = {
                    it?.forEach { d -> detailLinks.add(d.detailLink) }
                })
        }

        if (settings.contacts != null) {
            cacheContacts(
                params = requestParams.element,
                callback12 = {
                    it?.forEach { d -> imageUrls.add(d.imageLink) }
                }
            )
        }

        if (settings.ship != null) {
            cacheShips(
                params = requestParams.element,
                callback13 = {
                    it?.forEach { d -> imageUrls.add(d.positionImageLink) }
                }, callback14 = {
                    it?.forEach { d -> detailLinks.add(d.detailLink) }
                }
            )
        }

        if (settings.flight != null) {
            // Unlike the other sections, flights also need the workspace and traveler ids.
            cacheFlights(workspaceId, travelerId, params = requestParams.element,
                callback15 = { flight ->
                    flight?.forEach { f -> imageUrls.add(f.visualStatus?.imageLink) }
                })
        }

        // Preload every collected image into Glide's disk cache
        imageUrls.filterNotNull().distinct().forEach {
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
                    // runCatching drops a failed image, and the rest still load.
                    runCatching { fut.get() }
                }
            }
        }

        // Detail links are deduplicated and fetched concurrently. runCatching keeps a failed fetch
        // from being thrown out of awaitAll.
        detailLinks.filterNotNull().distinct().map { url ->
            cachingScope.async {
                cacheDetailInternalAsync(url, this@getAllDetail, cachingScope)
            }
        }.let { jobs -> runCatching { jobs.awaitAll() } }
}
