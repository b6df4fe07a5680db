package be.weltedex.service.api

import android.content.Context
import be.weltedex.service.factory.createFormData
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUnread
import be.weltedex.service.model.response.chat.ChatUserResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The chat endpoints are called on apiService, as ApiService extends ChatApiServices.
 */
class ChatRepository(apiService: ApiService, context: Context, journeyDAO: JourneyDAO) :
    ApiRepository(apiService, context, journeyDAO) {

    fun accessChat(
        excursionsId: Int?,
        workspaceId: Int?
    ): Flow<Resource<ChatUserResponse>> = flow {
        // Collectors always see exactly two emissions: loading first, then the single result from
        // safeApiResult. The same pattern holds in the other Flow methods.
        emit(Resource.loading())
        emit(
            safeApiResult {apiService.checkAccessChatAsync(
                excursionsId = excursionsId,
                workSpaceId = workspaceId
            )
            })
    }.flowOn(Dispatchers.IO)

    fun joinConversation(
        excursionsId: Int?,
        workspaceId: Int?,
        userName: String?,
        allowNotification: String = "1",
        photo: File? = null,
        conversationId: Int? = null,
        callback: (Resource<ChatUserResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            // Null userName, conversationId or photo produce null parts, while allowNotification
            // is always sent and defaults to "1".
            val name: RequestBody? = userName?.toRequestBody()
            // toRequestBody() without arguments creates a body with no media type, unlike
            // updateUserInfo, which sets multipart/form-data explicitly.
            val allowNotif: RequestBody? = allowNotification.toRequestBody()
            val convId: RequestBody? = conversationId?.toString()?.toRequestBody()
            val formData = photo?.createFormData()
            apiService.joinConversations(
                excursionsId = excursionsId,
                workSpaceId = workspaceId,
                name = name,
                pathBody = formData,
                allowNotification = allowNotif,
                conversationId = convId,
            )
        }
    }

    /**
     * Returns the Job from safeApiCall so the caller can cancel the request. joinConversation and
     * the other Unit-returning methods drop it.
     */
    fun leaveConversation(
        excursionsId: Int?,
        workspaceId: Int?,
        callback: (Resource<*>) -> Unit
    ): Job =
        safeApiCall(callback) {
            apiService.leaveConversation(
                excursionsId = excursionsId,
                workSpaceId = workspaceId
            )
        }

    fun createConversation(
        conversationName: String,
        excursionsId: Int?,
        workspaceId: Int?,
        travelerId: Int?,
        photo: File? = null,
        allowNotification: String = "1",
        participantsIds: IntArray? = null,
        callback: (Resource<ChatConversation>) -> Unit
    ) {

        // member_id[index] -> participant id
        val selectedList: HashMap<String, Int> =
            if (participantsIds == null || participantsIds.isEmpty()) hashMapOf()
            else HashMap<String, Int>().apply {
                // Keys are index-based, so [7, 12] becomes {"member_id[0]"=7, "member_id[1]"=12}.
                // Duplicate ids keep separate entries, and a null or empty array sends an empty
                // map.
                participantsIds.forEachIndexed { index, id ->
                    put("member_id[$index]", id)
                }
            }

        // The participant map is built on the caller's thread before safeApiCall starts. Only the
        // request bodies and the network call run inside it.
        safeApiCall(callback) {
            val allowNotif: RequestBody? = allowNotification.toRequestBody()
            val name: RequestBody = conversationName.toRequestBody()
            // photo is nullable here and is passed without ?., so createFormData accepts a null
            // receiver. The null case is decided there, not in this method.
            val formdata = photo.createFormData()
            apiService.createConversation(
                excursionsId = excursionsId,
                workSpaceId = workspaceId,
                travelerId = travelerId,
                name = name,
                pathBody = formdata,
                allowNotification = allowNotif,
                members = selectedList
            )
        }
    }

    /**
     * allowNotification goes through as a plain String, not a RequestBody as in the multipart
     * calls.
     */
    fun createAdminConversation(
        excursionsId: Int?,
        workspaceId: Int?,
        travelerId: Int?,
        allowNotification: String = "1"
        ): Flow<Resource<ChatConversation>> =
        flow {
            // flowOn(Dispatchers.IO) moves only these emissions and the request onto IO. The
            // collector keeps its own context.
            emit(Resource.loading())
            emit(
                safeApiResult {
                    apiService.createAdminConversation(
                        excursionsId = excursionsId,
                        workSpaceId = workspaceId,
                        travelerId = travelerId,
                        allowNotification = allowNotification,
                        deviceType = 3
                    )
                }
            )
        }.flowOn(Dispatchers.IO)

    fun getParticipantsInJourney(
        page: Int,
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        callback: (Resource<DataResponsePaging<ChatUserResponse>>) -> Unit
    ): Job =
        safeApiCall(callback) {
            apiService.getParticipantsInJourney(workspaceId = workspaceId, excursionsId = excursionsId, conversationId = conversationId, page = page)
        }

    fun getParticipantsInChat(
        page: Int,
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        callback: (Resource<DataResponsePaging<ChatUserResponse>>) -> Unit
    ): Job =
        safeApiCall(callback) {
            apiService.getParticipantsInChat(workspaceId = workspaceId, excursionsId = excursionsId, conversationId = conversationId, page = page)
        }


    fun addParticipantsToJourney(
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        participantsIds: IntArray? = null,
        callback: (Resource<ChatUserResponse>) -> Unit
    ) {

        // Same index-keyed member_id[n] map as in createConversation. Changing the key format here
        // without changing it there would make the two endpoints disagree.
        val selectedList: HashMap<String, Int> =
            if (participantsIds == null || participantsIds.isEmpty()) hashMapOf()
            else HashMap<String, Int>().apply {
                participantsIds.forEachIndexed { index, id ->
                    put("member_id[$index]", id)
                }
            }

        safeApiCall(callback) {
            apiService.addParticipantsToJourney(
                excursionsId = excursionsId,
                workspaceId = workspaceId,
                conversationId = conversationId,
                requestBody = selectedList
            )
        }
    }

    fun removeParticipantsFromJourney(
        workspaceId: Int?,
        excursionsId: Int?,
        conversationId: Int?,
        participantsIds: IntArray? = null,
        callback: (Resource<ChatUserResponse>) -> Unit
    ) {

        // A null or empty participantsIds still makes the call, with no member_id entries.
        val selectedList: HashMap<String, Int> =
            if (participantsIds == null || participantsIds.isEmpty()) hashMapOf()
            else HashMap<String, Int>().apply {
                participantsIds.forEachIndexed { index, id ->
                    put("member_id[$index]", id)
                }
            }

        safeApiCall(callback) {
            apiService.removeParticipantsFromJourney(
                excursionsId = excursionsId,
                workspaceId = workspaceId,
                conversationId = conversationId,
                requestBody = selectedList
            )
        }
    }

    fun updateUserInfo(
        excursionsId: Int?,
        workspaceId: Int?,
        userName:String,
        allowNotification: String = "1",
        photo: File? = null,
        callback: (Resource<ChatUserResponse>) -> Unit
    ) {
        safeApiCall(callback) {
            // Both text parts carry the multipart/form-data media type. userName is non-null here,
            // unlike in joinConversation, so a name is always sent.
            val name: RequestBody = userName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val allowNotif: RequestBody = allowNotification.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The image part is built only when a photo is given. Otherwise image is null.
            val gallery: MultipartBody.Part? = if(photo != null) {
                photo.createFormData()
            } else null

            apiService.updateProfileAsync(
                excursionsId = excursionsId,
                workSpaceId = workspaceId,
                name = name,
                allowNotification = allowNotif,
                pathBody = gallery
            )
        }
    }

    /**
     * Defaults request the first page with up to 250 conversations in a single call.
     */
    fun getChatConversations(
        excursionsId: Int?,
        workspaceId: Int?,
        page: Int? = 1,
        limit: Int? = 250,
        callback: (Resource<DataResponsePaging<ChatConversation>>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getConversationAsync(
                excursionsId = excursionsId,
                workSpaceId = workspaceId,
                limit = limit,
                page = page
            )
        }
    }

    /**
     * localId and content are passed through unchanged. With the defaults, both go to sendChat as
     * null.
     */
    fun sendMessage(
        excursionsId: Int?,
        travelerId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        localId: String? = null,
        content: String? = null
    ): Flow<Resource<ChatMessage>> =
        flow {
            emit(Resource.loading())
            emit(
                safeApiResult {
                    apiService.sendChat(
                        excursionsId = excursionsId,
                        travelerId = travelerId,
                        workSpaceId = workspaceId,
                        conversationId = conversationId,
                        localId = localId,
                        content = content
                    )
                }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Defaults fetch the first page of 15 messages, so older history needs increasing page values.
     */
    fun getMessage(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?,
        page: Int = 1,
        limit: Int = 15,
        callback: (Resource<DataResponsePaging<ChatMessage>>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getMessages(
                excursionsId = excursionsId,
                workSpaceId = workspaceId,
                limit = limit,
                conversationId = conversationId,
                page = page
            )
        }
    }

    fun markAsRead(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int?
    ): Flow<Resource<ChatUnread>> =
        flow {
            emit(Resource.loading())
            emit(
                safeApiResult {
                    apiService.markConversationAsRead(
                        workSpaceId = workspaceId,
                        excursionsId = excursionsId,
                        conversationId = conversationId
                    )
                }
            )
        }.flowOn(Dispatchers.IO)

    /**
     * conversationId defaults to null and is forwarded as null.
     */
    fun getTotalUnRead(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int? = null,
        callback: (Resource<ChatUnread>) -> Unit
    ) {
        safeApiCall(callback) {
            apiService.getTotalUnReadMessage(
                excursionsId = excursionsId,
                workSpaceId = workspaceId,
                conversationId = conversationId
            )
        }
    }

    fun getConversationDetail(
        excursionsId: Int?,
        workspaceId: Int?,
        conversationId: Int? = null,
    ): Flow<Resource<ChatConversation>> =
        flow {
            emit(Resource.loading())
            emit(
                safeApiResult {
                    apiService.getConversationDetail(
                        excursionsId = excursionsId,
                        workSpaceId = workspaceId,
                        conversationId = conversationId
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }
