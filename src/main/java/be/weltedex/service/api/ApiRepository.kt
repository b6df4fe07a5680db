/*
 * Wraps the Retrofit ApiService: most public methods turn their arguments into a map of request
 * fields, run the matching service call and hand back a Resource. Most callback methods go through
 * safeApiCall, which launches a coroutine on the main dispatcher and passes the outcome of
 * safeApiResult to the callback. Flow methods delegate to helper functions and move that work onto
 * Dispatchers.IO with flowOn, while a few suspend methods do their work on IO directly.
 * safeApiResult is the single place where a thrown exception or a Response holding an
 * ApiResponseBound becomes a success or an error. Apart from the replaceable apiService, no state
 * is kept between calls; loadSplashData alone chains two requests.
 */
package be.weltedex.service.api

import android.content.Context
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.factory.createFormData
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.GlobalMapsResponse
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.response.flight.FlightResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.utils.extensions.message

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

import retrofit2.Response

/**
 * The three constructor fields are internal, so any code in the same module can reach them,
 * including the same-package helpers this class hands itself to. apiService is a var, so whoever
 * holds the repository may swap the service, and calls made after that use the new one.
 */
open class ApiRepository(
    internal var apiService: ApiService,
    internal val context: Context,
    internal val journeyDAO: JourneyDAO
) {
    fun sendForgotPasswordLink(email: String, callback: (returnData: Resource<Any>) -> Unit) {
        // The address goes in a one-entry field map under the key "email"; the callback receives
        // the outcome on the main thread through safeApiCall.
        val data = HashMap<String, String>()
        data["email"] = email

        safeApiCall(callback) {
            apiService.sendForgotPasswordLinkAsync(data).await()
        }
    }

    fun receiverEmail(deviceId: String, email: String?, name: String?, active: Boolean, callback: (returnData: Resource<Any>) -> Unit) {
        val data = HashMap<String, String>()
        data["device_id"] = deviceId
        // Null email or name is sent as an empty string rather than left out, so the request
        // always carries all four keys.
        data["email"] = email ?: ""
        data["name"] =name ?: ""
        // The flag is encoded as text: true becomes "1" and false becomes "0".
        data["active"] =  if (active) "1" else "0"

        safeApiCall(callback) {
            apiService.receiverEmailAsync(data).await()
        }
    }

    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String, callback: (returnData: Resource<Any>) -> Unit) {
        val data = HashMap<String, String>()
        // The three passwords are passed on unchanged; nothing here checks that the new password
        // and its confirmation match.
        data["current_password"] = currentPassword
        data["new_password"] = newPassword
        data["password_confirmation"] = confirmPassword

        safeApiCall(callback) {
            apiService.changePasswordAsync(data).await()
        }
    }


    suspend fun redeemCode(
        code: String?,
        travelName: String?,
        travelEmail: String?,
        usedEmail: Boolean? = false
    ): Flow<Resource<JourneyResponse>> = flow {
        // The flow is cold, so nothing is requested until it is collected; null strings become ""
        // and usedEmail is passed through as it is, null included.
        redeemCodeFlow(this@ApiRepository, code.orEmpty(), travelName.orEmpty(), travelEmail.orEmpty(), usedEmail)
    }.flowOn(Dispatchers.IO)


    fun getJourneyDefault(
        excursionsId: String? = null,
        travelName: String? = null,
        isLoadDefault: Boolean = false,
    ): Flow<Resource<DataResponsePaging<JourneyResponse>>> = flow {
        // Inside flow the receiver is the collector, so the repository is passed explicitly as
        // this@ApiRepository; with flowOn(Dispatchers.IO) the whole body runs on IO.
        emitJourneyDefault(this@ApiRepository, travelName.orEmpty(), isLoadDefault, excursionsId.orEmpty())
    }.flowOn(Dispatchers.IO)


    fun getMyJourney(
        limit: Int = 15,
        page: Int = -1,
        callback: (returnData: Resource<DataResponsePaging<JourneyResponse>>) -> Unit
    ) {

        val data = HashMap<String, String>()
        // The default page of -1 means "no paging": limit and page are then both left out, so
        // limit is ignored. For example, page = 2 sends {limit=15, page=2}, while the default
        // sends an empty map.
        if (page != -1){
            data["limit"] = limit.toString()
            data["page"] = page.toString()
        }

        safeApiCall(callback) {
            apiService.getMyJourneyAsync(data).await()
        }

    }

    fun checkJourneyAvailable(
        ids: IntArray,
        callback: (returnData: Resource<List<Int>>) -> Unit
    ) {
        val data = HashMap<String, String>()
        // The ids are sent as one comma-joined value, so [3, 7, 9] becomes "3,7,9"; an empty array
        // sends an empty string.
        data["ids"] = ids.joinToString(",")

        safeApiCall(callback) {
            apiService.checkJourneyAvailableAsync(data).await()
        }
    }
    fun getMyJourneyDetail(
        excursionsId: Int,
        ads: Boolean,
        callback: (returnData: Resource<JourneyResponse>) -> Unit
    ) {

        safeApiCall(callback) {
            apiService.getMyJourneyDetailAsync(excursionsId, ads).await()
        }

    }

    /**
     * This is the suspend counterpart of getMyJourneyDetail. It returns the Resource to the caller
     * on Dispatchers.IO instead of delivering it to a callback on the main thread, and it emits no
     * loading state.
     */
    suspend fun getMyJourneyDetailFlow(excursionsId: Int, ads: Boolean): Resource<JourneyResponse> = withContext(Dispatchers.IO) {
        safeApiResult { apiService.getMyJourneyDetailAsync(excursionsId, ads).await() }
    }

    // region Member
    fun getMember(
        excursion: Int,
        ads: Boolean,
        limit: Int = 15,
        page: Int,
        sortedBy: String? = null,
        orderBy: String? = null,
        callback: (returnData: Resource<DataResponsePaging<UserResponse>>) -> Unit
    ) {
        // The map mixes value types: excursion and ads are strings, while limit and page stay Int.
        // linkedMapOf keeps insertion order, so the keys reach the service in the order they are
        // added.
        val data = linkedMapOf<String, Any>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()
        data["limit"] = limit
        data["page"] = page
        // The sort keys are added only when given, so a null sortedBy or orderBy leaves that key
        // out entirely.
        if (sortedBy != null) data["sortedBy"] = sortedBy
        if (orderBy != null) data["orderBy"] = orderBy

        safeApiCall(callback) {
            // Unlike most calls here, the service result is handed to safeApiCall without await(),
            // so getMemberAsync must itself return the Response.
            apiService.getMemberAsync(data)
        }
    }

    fun getContacts(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<UserResponse>>) -> Unit
    ) {
        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getContactsAsync(data).await()
        }
    }
    // endregion

    //region Maps
    fun getGlobalMaps(excursionId: Int, workspaceId: Int?, limit: Int = 500, page: Int = 1): Flow<Resource<DataResponsePaging<GlobalMapsResponse>>> =
        getGlobalMaps(workspaceId, excursionId, limit, page).flowOn(Dispatchers.IO)

    //endregion

    //region Document

    fun getDocuments(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<DocumentResponse>>) -> Unit
    ) {
        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getDocumentsAsync(data).await()
        }
    }

    fun documentExportAttachment(
        documentId: Int,
        callback: (returnData: Resource<DocumentExportResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            // The document id goes straight to the service as an argument; no field map is built.
            apiService.documentExportAsync(documentId).await()
        }
    }
    //endregion

    //region Travels

    fun getTravels(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<TravelResponse>>) -> Unit
    ) {
        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getTravelsAsync(data).await()
        }
    }

    //endregion

    // region Saving data information

    fun usingEmail(): Flow<Resource<Int>> = flow {
        // Here `this` is the flow's collector, not the repository, unlike redeemCode and
        // getJourneyDefault, which pass this@ApiRepository.
        emitUsingEmail(this)
    }.flowOn(Dispatchers.IO)

    //endregion

    // region organisations

    fun getOrganisations(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<OrganisationResponse>>) -> Unit
    ) {
        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getOrganisationAsync(data).await()
        }
    }

    fun getOrganisationsDetail(
        organisationId: Int,
        ads: Boolean,
        callback: (returnData: Resource<OrganisationResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            // The organisation id and the ads flag go to the service as typed arguments, not as
            // strings in a map.
            apiService.getOrganisationDetailAsync(organisationId, ads).await()
        }
    }


    //endregion

    // region Notification
    fun getMyNotification(
        limit: Int = 15,
        page: Int,
        travellerIds: IntArray?,
        callback: (returnData: Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {

        val data = HashMap<String, String>()
        data["limit"] = limit.toString()
        data["page"] = page.toString()
        // The traveller filter is sent only when an array is given, joined with commas; a non-null
        // but empty array still sends the key with an empty value.
        if (travellerIds != null)
            data["traveler_id"] = travellerIds.joinToString(",")



        safeApiCall(callback) {
            apiService.getMyNotificationAsync(data).await()
        }

    }


    fun getMyPendingNotification(
        excursionId: Int,
        limit: Int = 15,
        page: Int,
        callback: (returnData: Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {

        val data = HashMap<String, String>()
        // Every field is sent as a string, including the numbers; limit defaults to 15 per page.
        data["excursion_id"] = excursionId.toString()
        data["limit"] = limit.toString()
        data["page"] = page.toString()

        safeApiCall(callback) {
            apiService.getMyPendingNotificationAsync(data).await()
        }

    }

    fun updateFirebaseToken(
        deviceId: String,
        token: String,
        excursionId: Int?,
        travellerId: Int?,
    ): Flow<Resource<NotificationFirebaseSetting>> =
        updateFirebaseTokenFlow(deviceId, token, excursionId, travellerId).flowOn(Dispatchers.IO)

    suspend fun unsubscribeNotification(deviceId: String?, excursionId: Int, travellerId: Int?) {
        val data = HashMap<String, String>()
        // A null device id is sent as "", and the type field is always the string "3".
        data["device_id"] = deviceId.orEmpty()
        data["type"] = 3.toString()
        data["excursion_id"] = excursionId.toString()
        // The traveller id is optional and is added only when it is non-null.
        if (travellerId != null) data["traveler_id"] = travellerId.toString()

        // The caller suspends until the request finishes on Dispatchers.IO. No Resource is
        // returned, so the caller cannot see whether the request succeeded.
        withContext(Dispatchers.IO) {
            unsubscribeNotificationRequest(this@ApiRepository, data)
        }
    }

    fun getMyHistoryNotification(
        excursionId: Int,
        limit: Int = 15,
        page: Int,
        callback: (returnData: Resource<DataResponsePaging<NotificationResponse>>) -> Unit
    ) {

        // Built the same way as getMyPendingNotification's map; only the service endpoint differs.
        val data = HashMap<String, String>()
        data["excursion_id"] = excursionId.toString()
        data["limit"] = limit.toString()
        data["page"] = page.toString()

        safeApiCall(callback) {
            apiService.getMyHistoryNotificationAsync(data).await()
        }

    }

    fun saveAndPushNotification(
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        label: IntArray = intArrayOf(),
        callback: (returnData: Resource<NotificationResponse>) -> Unit
    ) {

        val data = HashMap<String, Any>()
        data["excursion_id"] = excursionId.toString()
        data["title"] = title
        // Missing schedule parts are sent as empty strings, not left out.
        data["start_date"] = startDate ?: ""
        data["start_time"] = startTime ?: ""
        data["message"] = message
        data["type"] = pushType.toString()
        // The labels stay an IntArray inside a map of Any, so how they are encoded is up to the
        // service call; an empty array is the default.
        data["labels"] = label

        safeApiCall(callback) {
            apiService.saveAndPushNotificationAsync(data).await()
        }

    }

    fun editNotification(
        notificationId: Int,
        excursionId: Int,
        title: String,
        message: String,
        startDate: String?,
        startTime: String?,
        pushType: Int,
        label: IntArray = intArrayOf(),
        callback: (returnData: Resource<NotificationResponse>) -> Unit
    ) {

        // Builds the same fields as saveAndPushNotification; the notification id goes to the
        // service as a separate argument, not in the map.
        val data = HashMap<String, Any>()
        data["excursion_id"] = excursionId.toString()
        data["title"] = title
        data["start_date"] = startDate ?: ""
        data["start_time"] = startTime ?: ""
        data["message"] = message
        data["type"] = pushType.toString()
        data["labels"] = label

        safeApiCall(callback) {
            apiService.editNotificationAsync(notificationId, data).await()
        }

    }

    fun getNotificationDetail(
        excursionId: Int,
        callback: (returnData: Resource<NotificationResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            // The parameter is named excursionId but is passed as the only id for the
            // notification-detail request.
            apiService.getNotificationDetailAsync(excursionId).await()
        }
    }

    fun deleteNotification(
        notificationId: Int,
        travellerId: Int?,
        callback: (returnData: Resource<Any>) -> Unit
    ) {
        val data = HashMap<String, String>()
        // A traveller id of null or 0 is treated as absent, so the key is sent only for non-zero
        // ids.
        if (travellerId != null && travellerId != 0) data["traveler_id"] = travellerId.toString()

        safeApiCall(callback) {
            apiService.deleteNotificationAsync(notificationId, data).await()
        }
    }

    fun getLabelForNotification(
        workspaceId: Int?,
        excursionsId: Int?,
        limit: Int = 15,
        page: Int,
        callback: (returnData: Resource<DataResponsePaging<NotificationLabelResponse>>) -> Unit
    ) {
        val data = HashMap<String, String>()
        data["limit"] = limit.toString()
        data["page"] = page.toString()
        // The excursion goes under the array-style key "excursions[]" with a single value. The
        // workspace id is passed to the service separately and may be null.
        if (excursionsId != null) data["excursions[]"] = excursionsId.toString()

        safeApiCall(callback) {
            apiService.getNotificationLabelAsync(workspaceId, data).await()
        }
    }

    //endregion

    //region Flights
    fun fetchFlight(
        travellerId: Int?,
        excursionsId: Int?,
        limit: Int = 15,
        page: Int,
        callback: (returnData: Resource<DataResponsePaging<FlightResponse>>) -> Unit
    ) {

        val data = linkedMapOf<String, Any>()
        // A null excursion leaves the key out. ads is always the Boolean true, while limit and
        // page are sent as strings.
        if (excursionsId != null) data["excursion"] = excursionsId.toString()
        data["ads"] = true
        data["limit"] = limit.toString()
        data["page"] = page.toString()

        safeApiCall(callback) {
            apiService.getFlightAsync(travellerId, data).await()
        }

    }

    fun fetchFlightGalleries(
        excursionsId: Int?,
        callback: (returnData: Resource<List<Attachment>>) -> Unit
    ): Job = safeApiCall(callback) {
        apiService.getFlightGalleryAsync(excursionsId).await()
    }
    //endregion

    //region places of interest
    fun getPlacesOfInterest(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<PlacesOfInterestResponse>>) -> Unit
    ) {

        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getPlacesOfInterestAsync(data).await()
        }
    }

    fun getPlacesOfInterestDetail(
        id: Int,
        ads: Boolean = true,
        callback: (returnData: Resource<PlacesOfInterestResponse>) -> Unit
    ) {
        // The ads flag travels as the string "true" or "false" in a one-entry read-only map.
        val data = mapOf("ads" to ads.toString())
        safeApiCall(callback) {
            // Like getMember, this passes the service's return value to safeApiCall without
            // await().
            apiService.getPlacesOfInterestDetail(id, data)
        }
    }

    //endregion

    //region Scheme

    fun getScheme(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<SchemeResponse>>) -> Unit
    ) {

        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getSchemeAsync(data).await()
        }
    }


    //endregion

    //region destination

    fun getDestinations(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<DestinationResponse>>) -> Unit
    ) {

        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getDestinationsAsync(data).await()
        }
    }

    fun getDestinationDetail(
        destinationId: Int,
        ads: Boolean = true,
        callback: (returnData: Resource<DestinationResponse>) -> Unit
    ) {

        safeApiCall(callback) {
            apiService.getDestinationsDetailAsync(destinationId, ads).await()
        }
    }


    //endregion

    //region accommodation

    fun getAccommodation(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<AccommodationResponse>>) -> Unit
    ) {

        // Accommodation and ship list requests build identical maps and share the
        // AccommodationResponse type; only the endpoint differs.
        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getAccommodationAsync(data).await()
        }
    }

    fun getAccommodationDetail(
        accommodationId: Int,
        ads: Boolean,
        callback: (returnData: Resource<AccommodationResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getAccommodationDetailAsync(accommodationId, ads).await()
        }
    }

    //endregion

    //region Ship

    fun getShips(
        excursion: Int,
        ads: Boolean,
        callback: (returnData: Resource<DataResponsePaging<AccommodationResponse>>) -> Unit
    ) {

        val data = linkedMapOf<String, String>()
        data["excursion"] = excursion.toString()
        data["ads"] = ads.toString()

        safeApiCall(callback) {
            apiService.getShipAsync(data).await()
        }
    }

    fun getShipDetail(
        accommodationId: Int,
        ads: Boolean,
        callback: (returnData: Resource<AccommodationResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            // Ship details are fetched by the parameter named accommodationId and parsed as
            // AccommodationResponse.
            apiService.getShipDetailAsync(accommodationId, ads).await()
        }
    }

    //endregion

    //region Advertisements

    fun getAdvertisements(
        limit: Int? = 100,
        page: Int? = 1,
        callback: (returnData: Resource<DataResponsePaging<Advertisement>>) -> Unit
    ) {

        safeApiCall(callback) {
            // limit and page are nullable and are passed through unchanged; the defaults ask for
            // 100 items from page 1.
            apiService.getAdvertisementsAsync(limit, page).await()
        }
    }

    // endregion

    //region Gallery
    fun getGalleryPhotos(
        excursionsId: Int?,
        workspaceId: Int?,
        page: Int = 1,
        callback: (returnData: Resource<DataResponsePaging<Attachment>>) -> Unit
    ) {
        // Connectivity is checked once, at call time. Offline, the photos downloaded before are
        // listed (LoadPhotoCached.kt).
        if (!NetworkUtils.isConnected()) {
            // Offline, the fully qualified name calls the package-level loadPhotoCached, not the
            // private member of the same name below.
            safeApiCall(callback) {
                be.weltedex.service.api.loadPhotoCached(page)
            }
        } else {
            // The page size is fixed at 30. The workspace id is passed before the excursion id,
            // the reverse of this method's own parameter order.
            safeApiCall(callback) { apiService.getGalleryPhotos(workspaceId, excursionsId, 30, page) }
        }
    }

    // Offline fallback: no cached gallery data is served, so the result carries an empty body
    private suspend fun loadPhotoCached(page: Int) = withContext(Dispatchers.IO) {
        Response.success<ApiResponseBound<DataResponsePaging<Attachment>>>(null)
    }

    fun addNewPhoto(
        excursionsId: Int?,
        workspaceId: Int?,
        travellerId: Int?,
        photoFile: File?,
        callback: (returnData: Resource<Attachment>) -> Unit
    ) {
        safeApiCall(callback) {
            // createFormData runs inside the call lambda, so an exception while building the
            // upload body is caught by safeApiResult and turns into the 1002 error.
            val body = photoFile.createFormData()
            apiService.addGalleryPhoto(workspaceId, excursionsId, travellerId, body)
        }
    }

    fun removePhoto(
        excursionsId: Int?,
        workspaceId: Int?,
        photoId: Int?,
        callback: (returnData: Resource<Any>) -> Unit
    ) {
        safeApiCall(callback) {
            // Removing a photo takes no field map; all three ids go to the service as arguments,
            // any of them possibly null.
            apiService.deleteGalleryPhoto(workspaceId, excursionsId, photoId)
        }
    }
    // endregion

    // region Splash
    fun loadSplashData(
        workSpace: String,
        token: String,
        callback: (returnData: Resource<Pair<Workspace, WorkSpaceSetting>>) -> Unit
    ) {
        // Loading is reported synchronously on the caller's thread, before any request starts.
        callback(Resource.loading(null))

        // Unlike safeApiCall, this coroutine runs in GlobalScope on Dispatchers.IO, so the final
        // callback is invoked on an IO thread and not on the main thread. The launched job is not
        // returned, so it cannot be cancelled.
        GlobalScope.launch(Dispatchers.IO) {
            // The two requests run one after the other, and the setting is fetched even if token
            // validation failed.
            val workspace = safeApiResult { validateToken(token) }
            val setting = safeApiResult { loadWorkSpaceSetting(workSpace) }
            val workspaceData = workspace.data
            val settingData = setting.data
            val result: Resource<Pair<Workspace, WorkSpaceSetting>> =
                if (workspaceData != null && settingData != null) {
                    Resource.success(Pair(workspaceData, settingData), null)
                } else {
                    Resource.error(null, HttpCode.INTERNAL_SERVER_ERROR, "Unknown error(1002)")
                }
            callback(result)
        }
    }
    //endregion

    internal fun <T> safeApiCall(
        callback: (returnData: Resource<T>) -> Unit,
        call: suspend () -> Response<ApiResponseBound<T>>
    ): Job = CoroutineScope(Dispatchers.Main).launch {
        callback(safeApiResult(call))
    }


    /**
     * Maps one service call to a Resource in three stages. First, any exception from the call
     * becomes a 500 error with "Unknown error(1002)". Second, an HTTP success is judged by the
     * ApiResponseBound body. Third, an HTTP failure gets its message from the JSON error body,
     * with fallbacks.
     */
    internal suspend fun <T> safeApiResult(call: suspend () -> Response<ApiResponseBound<T>>): Resource<T> {
        val response = try {
            call()
        } catch (e: Exception) {
            LogUtils.e(e)
            return Resource.error(null, HttpCode.INTERNAL_SERVER_ERROR, "Unknown error(1002)")
        }
        try {
            if (response.isSuccessful) {
                // A 2xx status does not guarantee success. If the body's success flag is false,
                // the result is an error tagged HttpCode.OK with the server's message, or "Unknown
                // error(1000)" if it has none. A missing body gives the same 1000 error.
                return response.body()?.let {
                    if (it.success) {
                        // return@let makes the Resource the value of the let block, which the
                        // outer return then returns; a null body skips let and takes the elvis
                        // branch.
                        return@let Resource.success(it.data, it.message)
                    }
                    else {
                        return@let Resource.error(null, HttpCode.OK, it.message ?: "Unknown error(1000)")
                    }
                } ?: Resource.error(null, HttpCode.OK, "Unknown error(1000)")
            }
        } catch (e: Exception) {
            LogUtils.e(e)
            return Resource.error(null, HttpCode.INTERNAL_SERVER_ERROR, "Unknown error(1002)")
        }
        try {
            // The error body's stream is read once here. A failing read, or a null error body,
            // leaves an empty string.
            val errorMessage = response.errorBody()?.let {
                try {
                    it.string()
                } catch (t: Throwable) {
                    ""
                }
            } ?: ""
            // optString gives "" when the key is missing. An empty or non-JSON text makes the
            // JSONObject constructor throw, which sends control to the fallback below. For
            // example, a 404 with {"message":"Not found"} yields an error for the status mapped
            // from 404 with the message "Not found".
            val message: String? = JSONObject(errorMessage).optString("message")
            LogUtils.e(errorMessage)
            return Resource.error(null, HttpCode.value(response.code()), message)
        } catch (e: Exception) {
            LogUtils.e(e)

            return try {
                // Fallback when the error text cannot be parsed: the message comes from the
                // HttpCode mapped from the status code. If that mapping itself throws, the result
                // is the generic 500 error with "Unknown error(1002)".
                Resource.error(null, HttpCode.value(response.code()), HttpCode.value(response.code()).message)
            } catch (e: Exception) {
                LogUtils.e(e)
                Resource.error(null, HttpCode.INTERNAL_SERVER_ERROR, "Unknown error(1002)")
            }
        }
    }
}
