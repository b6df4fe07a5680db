/*
 * Declares, as a Retrofit interface, the HTTP endpoints the client calls: listings and detail
 * lookups, login and password, notifications, gallery photos, QR module participant status and
 * file downloads. Retrofit builds the implementation at runtime, and each method turns its
 * arguments into path segments, query strings, headers, form fields, request bodies or multipart
 * parts. The methods returning Deferred need a call adapter that can produce Deferred, and callers
 * await them. The suspend methods are called from inside a coroutine and Retrofit runs them
 * itself. Every result is wrapped in Retrofit's Response, so callers check isSuccessful for HTTP
 * error statuses, and every body except the raw file download is an ApiResponseBound.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.GlobalMapsResponse
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.response.flight.FlightResponse
import be.weltedex.service.model.response.journey.JourneyExampleResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.service.model.response.qr.QRLabelResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The suppressions only silence IDE inspections. By extending ChatApiServices, any implementation
 * of ApiService also serves the endpoints declared there.
 */
@Suppress("unused", "RedundantSuspendModifier")
interface ApiService : ChatApiServices {

    @GET("api/v1/accommodations")
    fun getAccommodationAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>>>

    /**
     * Ships are parsed into the same AccommodationResponse model as accommodations, so both lists
     * share one response type.
     */
    @GET("api/v1/ships")
    fun getShipAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>>>

    /**
     * The token fills {token} as a URL-encoded path segment, and the reply carries the matching
     * Workspace.
     */
    @GET("api/v1/workspaces/token/{token}")
    fun validateWorkSpaceToken(@Path("token") token: String): Deferred<Response<ApiResponseBound<Workspace>>>

    @GET("api/v1/places")
    fun getPlacesOfInterestAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<PlacesOfInterestResponse>>>>

    @GET("api/v1/schemes")
    fun getSchemeAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<SchemeResponse>>>>

    @GET("api/v1/organizations")
    fun getOrganisationAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<OrganisationResponse>>>>

    @GET("api/v1/destinations")
    fun getDestinationsAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<DestinationResponse>>>>

    /**
     * The Int fills {id} whatever the parameter is called, and ads is sent as true or false. For
     * example, (12, true) requests api/v1/organizations/12?ads=true.
     */
    @GET("api/v1/organizations/{id}")
    fun getOrganisationDetailAsync(
        @Path("id") excursionsId: Int,
        @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<OrganisationResponse>>>

    @GET("api/v1/destinations/{id}")
    fun getDestinationsDetailAsync(
        @Path("id") destinationsId: Int,
        @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<DestinationResponse>>>

    @GET("api/v1/travels")
    fun getTravelsAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<TravelResponse>>>>

    /**
     * A null travelerId omits the Traveler-ID header entirely, so the same call serves requests
     * with and without a traveler scope.
     */
    @GET("api/v1/flights")
    fun getFlightAsync(
        @Header("Traveler-ID") travelerId: Int?,
        @QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>
    ): Deferred<Response<ApiResponseBound<DataResponsePaging<FlightResponse>>>>

    @GET("api/v1/contacts")
    fun getContactsAsync(@QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>): Deferred<Response<ApiResponseBound<DataResponsePaging<UserResponse>>>>

    @Streaming
    @GET
    fun getFileFromPathAsync(@Url path: String): Deferred<Response<ResponseBody>>

    /**
     * The map is serialized by the configured converter as the request body, not as form fields.
     */
    @POST("api/v1/login")
    fun agentLoginAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<UserResponse>>>

    /**
     * The map entries are sent as an application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST("api/v1/email_notification_devices/save")
    fun receiverEmailAsync(@FieldMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    @GET("api/v1/excursions/{id}")
    fun getMyJourneyDetailAsync(
        @Path("id") excursionsId: Int,
        @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<JourneyResponse>>>

    @GET("api/v1/excursions")
    fun getMyJourneyAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<JourneyResponse>>>>

    @GET("api/v1/workspaces/{work_space}/excursions/{id}/gallery")
    suspend fun getGalleryPhotos(
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null, @Query("limit") limit: Int? = 100, @Query("page") page: Int? = 1
    ): Response<ApiResponseBound<DataResponsePaging<Attachment>>>

    @Multipart
    @POST("api/v1/workspaces/{work_space}/excursions/{id}/gallery")
    suspend fun addGalleryPhoto(
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Query("traveler_id") travelerId: Int? = null,
        @Part pathBody: MultipartBody.Part? = null
    ): Response<ApiResponseBound<Attachment>>

    /**
     * All three ids fill the path, so the photo is addressed through its workspace and excursion.
     */
    @DELETE("api/v1/workspaces/{work_space}/excursions/{id}/gallery/{photo_id}")
    suspend fun deleteGalleryPhoto(
        @Path("work_space") workSpaceId: Int? = null,
        @Path("id") excursionsId: Int? = null,
        @Path("photo_id") photoId: Int? = null
    ): Response<ApiResponseBound<Attachment>>

    /**
     * This listing and the history and pending listings below differ only in their path. All three
     * take plain string query maps.
     */
    @GET("api/v1/notifications")
    fun getMyNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    @GET("api/v1/notifications/history")
    fun getMyHistoryNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    @GET("api/v1/notifications/pending")
    fun getMyPendingNotificationAsync(@QueryMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationResponse>>>>

    /**
     * The Int fills {id} in the notification path.
     */
    @GET("api/v1/notifications/{id}")
    fun getNotificationDetailAsync(@Path("id") excursionsId: Int): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    /**
     * The map is sent as the PUT body. Its values may be of any type the converter can serialize.
     */
    @PUT("api/v1/notifications/{id}")
    fun editNotificationAsync(
        @Path("id") excursionsId: Int,
        @Body requestParams: HashMap<String, Any>
    ): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    @HTTP(
        method = "DELETE", path = "api/v1/notifications/{id}",
        hasBody = true
    )
    fun deleteNotificationAsync(
        @Path("id") notificationId: Int,
        @Body requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * Registers the device token sent in the body. The reply is the resulting
     * NotificationFirebaseSetting.
     */
    @POST("api/v1/notifications/device")
    fun updateFirebaseTokenAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<NotificationFirebaseSetting>>>

    /**
     * This is the counterpart to updateFirebaseTokenAsync. The body identifies the device to
     * detach.
     */
    @POST("api/v1/notifications/device/unsubscribe")
    fun unsubscribeFirebaseTokenAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<NotificationFirebaseSetting>>>

    @POST("api/v1/logout")
    fun logoutAsync(): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * Sends the notification in the body. The reply returns the stored NotificationResponse.
     */
    @POST("api/v1/notifications")
    fun saveAndPushNotificationAsync(@Body requestParams: HashMap<String, Any>): Deferred<Response<ApiResponseBound<NotificationResponse>>>

    /**
     * Labels are scoped by the workspace in {id} and paged through the query map.
     */
    @GET("api/v1/workspaces/{id}/labels")
    fun getNotificationLabelAsync(
        @Path("id") workSpaceId: Int?,
        @QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>
    ): Deferred<Response<ApiResponseBound<DataResponsePaging<NotificationLabelResponse>>>>

    /**
     * The code goes in the path and any extra fields go in the form body. A successful redeem
     * returns the JourneyResponse it unlocks.
     */
    @FormUrlEncoded
    @POST("api/v1/excursions/redeem/{code}")
    fun redeemCodeAsync(
        @Path("code") code: String,
        @FieldMap requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<JourneyResponse>>>

    @POST("api/v1/password/email")
    fun sendForgotPasswordLinkAsync(@Body requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    @FormUrlEncoded
    @POST("api/v1/change-password")
    fun changePasswordAsync(@FieldMap requestParams: HashMap<String, String>): Deferred<Response<ApiResponseBound<Any>>>

    /**
     * With the default null, no excursion_id is added, so the call requests
     * api/v1/flights/pictures without a query. Unlike most listings, the reply is a plain list
     * rather than a page.
     */
    @GET("api/v1/flights/pictures")
    fun getFlightGalleryAsync(@Query("excursion_id") excursionsId: Int? = null): Deferred<Response<ApiResponseBound<List<Attachment>>>>

    /**
     * The String is sent as the workspace_id query parameter, whatever the parameter is called.
     */
    @GET("api/v1/excursions/default")
    fun getJourneyDefaultsListAsync(
        @Query("workspace_id") excursionsId: String
    ): Deferred<Response<ApiResponseBound<JourneyExampleResponse>>>

    @GET("api/v1/documents")
    fun getDocumentsAsync(
        @QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>
    ): Deferred<Response<ApiResponseBound<DataResponsePaging<DocumentResponse>>>>

    /**
     * This POST sends no body. The document id in the path selects what is exported.
     */
    @POST("api/v1/documents/{id}/export")
    fun documentExportAsync(@Path("id") documentId: Int): Deferred<Response<ApiResponseBound<DocumentExportResponse>>>

    /**
     * Calling it with no arguments requests limit=100&page=1. A null for either argument drops
     * that parameter.
     */
    @GET("api/v1/advertisements")
    fun getAdvertisementsAsync(
        @Query("limit") limit: Int? = 100,
        @Query("page") page: Int? = 1
    ): Deferred<Response<ApiResponseBound<DataResponsePaging<Advertisement>>>>

    @GET("api/v1/accommodations/{id}")
    fun getAccommodationDetailAsync(
        @Path("id") accommodationId: Int,
        @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<AccommodationResponse>>>

    @GET("api/v1/ships/{id}")
    fun getShipDetailAsync(
        @Path("id") accommodationId: Int,
        @Query("ads") ads: Boolean
    ): Deferred<Response<ApiResponseBound<AccommodationResponse>>>

    /**
     * The leading slash makes this path resolve from the host root rather than under any path
     * segment of the base URL. The String fills {ids} with reserved characters percent-encoded.
     */
    @FormUrlEncoded
    @PUT("/api/v1/travelers/{ids}/opt_in")
    fun usingEmailForEuLawAsync(
        @Path("ids") documentId: String,
        @FieldMap requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<Int>>>

    /**
     * The reply is a list of Ints rather than journey objects.
     */
    @GET("api/v1/excursions/check_available")
    fun checkJourneyAvailableAsync(
        @QueryMap requestParams: HashMap<String, String>
    ): Deferred<Response<ApiResponseBound<List<Int>>>>

    /**
     * The query map holds only String values, so it needs no wildcard suppression.
     */
    @GET("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/labels")
    suspend fun loadQRModuleLabel(
        @Path("workspace_id") workSpaceId: Int? = null, @Path("excursion_id") excursionsId: Int? = null,
        @QueryMap requestParams: Map<String, String>
    ): Response<ApiResponseBound<DataResponsePaging<QRLabelResponse>>>

    /**
     * Null filters are omitted. For example, (3, 7, status = 1) requests
     * api/v1/workspaces/3/excursions/7/qr_module/members?status=1&limit=100&page=1.
     */
    @GET("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/members")
    suspend fun loadQRModuleParticipants(
        @Path("workspace_id") workSpaceId: Int? = null,
        @Path("excursion_id") excursionsId: Int? = null,
        @Query("keyword") keyword: String? = null,
        @Query("status") status: Int? = null,
        @Query("label_id") labelId: Int? = null,
        @Query("limit") limit: Int? = 100,
        @Query("page") page: Int? = 1
    ): Response<ApiResponseBound<DataResponsePaging<QRLabelDetailResponse>>>

    @FormUrlEncoded
    @PUT("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/scan_traveler")
    suspend fun changeQRModuleParticipantsStatus(
        @Path("workspace_id") workSpaceId: Int? = null,
        @Path("excursion_id") excursionsId: Int? = null,
        @Field("label_id") labelId: Int? = null,
        @Field("traveler_id") memberId: String? = null,
        @Field("traveler_status") memberStatus: Int? = null
    ): Response<ApiResponseBound<QRLabelDetailResponse>>

    /**
     * Only label_id goes in the form body, and it is omitted when null.
     */
    @FormUrlEncoded
    @PUT("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/qr_module/reset_member_status")
    suspend fun resetQRModuleParticipantsStatus(
        @Path("workspace_id") workSpaceId: Int? = null,
        @Path("excursion_id") excursionsId: Int? = null,
        @Field("label_id") labelId: Int? = null
    ): Response<ApiResponseBound<QRLabelDetailResponse>>

    /**
     * This is the suspend counterpart of the map-driven listings. It needs the same wildcard
     * suppression for its Any? values.
     */
    @GET("api/v1/members")
    suspend fun getMemberAsync(
        @QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ApiResponseBound<DataResponsePaging<UserResponse>>>

    /**
     * The id fills the path, and the map adds any extra query parameters for the detail lookup.
     */
    @GET("api/v1/places/{id}")
    suspend fun getPlacesOfInterestDetail(
        @Path("id") id: Int,
        @QueryMap requestParams: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ApiResponseBound<PlacesOfInterestResponse>>

    /**
     * Unlike the other workspace paths, this one takes the workspace id as a String.
     */
    @GET("api/v1/workspaces/{work_space}/settings")
    fun getWorkSpaceSetting(@Path("work_space") workSpaceId: String): Deferred<Response<ApiResponseBound<WorkSpaceSetting>>>

    /**
     * limit and page have no defaults here. A null for either leaves it out of the query string
     * instead of sending a value.
     */
    @GET("api/v1/workspaces/{id}/excursions/{excursionId}/map_items")
    fun getGlobalMapAsync(
        @Path("id") workSpaceId: Int?,
        @Path("excursionId") excursionsId: Int,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Deferred<Response<ApiResponseBound<DataResponsePaging<GlobalMapsResponse>>>>
}
