package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUnread
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * This interface declares the chat API endpoints
 */
interface ChatApiServices {
  /**
   * Check if access to chat is allowed or not
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   *
   * @see ChatUserResponse
   *
   * @return a response containing detail of chat access (result only)
   */
  @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/check_access")
  suspend fun checkAccessChatAsync(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path(
      "work_space"
    ) workSpaceId: Int? = null, @Path(
      "id"
    ) excursionsId: Int? = null
  ): Response<ApiResponseBound<ChatUserResponse>>

  /**
   * Get conversations
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param limit the number of rows fetched
   * @param page the page from which data is retrieved (use together with limit)
   *
   * @see ChatConversation
   *
   * @return a response containing a page of conversations
   */
  @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations")
  suspend fun getConversationAsync(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Query("limit") limit: Int? = 100,
    @Query("page") page: Int? = 1
  ): Response<ApiResponseBound<DataResponsePaging<ChatConversation>>>


  /**
   * Get detail conversations
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param conversationId the conversation id
   *
   * @see ChatConversation
   *
   * @return a response containing the conversation detail
   */
  @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/{conversation_id}")
  suspend fun getConversationDetail(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Path("conversation_id") conversationId: Int? = null
  ): Response<ApiResponseBound<ChatConversation>>


  /**
   * Get messages
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param limit the number of rows fetched
   * @param conversationId the conversation id
   * @param page the page from which data is retrieved (use together with limit)
   *
   * @see ChatMessage
   *
   * @return a response containing a page of messages
   */
  @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages")
  suspend fun getMessages(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Query("per_page") limit: Int? = 100,
    @Query("conversation_id") conversationId: Int? = null,
    @Query("page") page: Int? = 1
  ): Response<ApiResponseBound<DataResponsePaging<ChatMessage>>>


  /**
   * Update profile
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   *
   * @see ChatUserResponse
   *
   * @return a response containing the updated chat user
   */
  @Multipart
  @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/update_profile")
  suspend fun updateProfileAsync(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Part("name") name: RequestBody? = null,
    @Part("allow_notification") allowNotification: RequestBody? = null,
    @Part pathBody: MultipartBody.Part? = null,
    ): Response<ApiResponseBound<ChatUserResponse>>


/**
 * Join conversation
 *
 * @param deviceID the machine id
 * @param deviceToken associated device token, in our case this is firebase token
 * @param workSpaceId the workspace id
 * @param excursionsId the excursion id
 *
 * @see ChatUserResponse
 *
 * @return a response containing the joined chat user
 */
@Multipart
@POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/join")
suspend fun joinConversations(
  @Header("Device-ID") deviceID: String = getUUID(),
  @Header("Device-Token") deviceToken: String = getFireBaseToken(),
  @Path("work_space") workSpaceId: Int? = null,
  @Path("id") excursionsId: Int? = null,
  @Part("name") name: RequestBody? = null,
  @Part("conversation_id") conversationId: RequestBody? = null,
  @Part("allow_notification") allowNotification: RequestBody? = null,
  @Part pathBody: MultipartBody.Part? = null,
): Response<ApiResponseBound<ChatUserResponse>>


  /**
   * Create conversation
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param travelerId the traveler id request by excursion member (traveler)
   *
   * @see ChatConversation
   *
   * @return a response containing the created conversation
   */
  @Multipart
  @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations")
  suspend fun createConversation(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Header("Traveler-ID") travelerId: Int? = null,
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Part("name") name: RequestBody? = null,
    @Part("allow_notification") allowNotification: RequestBody? = null,
    @PartMap members: Map<String, @JvmSuppressWildcards Int>? = null,
    @Part pathBody: MultipartBody.Part? = null,
  ): Response<ApiResponseBound<ChatConversation>>


  /**
   * Create admin's conversation
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param travelerId the traveler id request by excursion member (traveler)
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param allowNotification the push notification
   * @param deviceType the device type
   *
   * @see ChatConversation
   *
   * @return a response containing the created conversation
   */
  @FormUrlEncoded
  @POST("api/v1/workspaces/{workspace_id}/excursions/{excursion_id}/chats/conversations/with_admins")
  suspend fun createAdminConversation(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Header("Traveler-ID") travelerId: Int? = null,
    @Path("workspace_id") workSpaceId: Int? = null,
    @Path("excursion_id") excursionsId: Int? = null,
    @Field("allow_notification") allowNotification: String? = null,
    @Field("device_type") deviceType: Int?,
  ): Response<ApiResponseBound<ChatConversation>>


  /**
   * Send (chat) messages
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param travelerId the traveler id request by excursion member (traveler)
   * @param conversationId (the id of conversation)
   * @param localId the local (temporary) id of the message
   * @param content (message) to send
   *
   * @see ChatMessage
   *
   * @return a response containing the sent message
   */
  @FormUrlEncoded
  @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages")
  suspend fun sendChat(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Header("Traveler-ID") travelerId: Int?,
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Field("conversation_id") conversationId: Int? = null,
    @Field("local_id") localId: String? = null,
    @Field("content") content: String? = null
    ): Response<ApiResponseBound<ChatMessage>>


  /**
   * Mark conversation as read
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param conversationId the conversation to mark as read
   *
   * @see ChatUnread
   *
   * @return a response containing the unread data
   */
  @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages/mark_as_read")
  suspend fun markConversationAsRead(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Query("conversation_id") conversationId: Int? = null
  ): Response<ApiResponseBound<ChatUnread>>


  /**
   * Send Leave conversation, we remove user from current conversation chat
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   *
   * @see Any
   *
   * @return a response containing the result (success / failure)
   */
  @POST("api/v1/workspaces/{work_space}/excursions/{id}/chats/conversations/leave")
  suspend fun leaveConversation(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null
  ): Response<ApiResponseBound<Any>>


  /**
   * Get the total number of unread messages of a conversation.
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workSpaceId the workspace id
   * @param excursionsId the excursion id
   * @param conversationId the conversation id to fetch the unread
   *
   * @see ChatUnread
   *
   * @return the total unread for requested conversationId
   */
  @GET("api/v1/workspaces/{work_space}/excursions/{id}/chats/messages/get_total_unread")
  suspend fun getTotalUnReadMessage(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("work_space") workSpaceId: Int? = null,
    @Path("id") excursionsId: Int? = null,
    @Query("conversation_id") conversationId: Int? = null
  ): Response<ApiResponseBound<ChatUnread>>


  /**
   * Get participants in chat
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workspaceId the workspace id
   * @param excursionsId the excursion id
   * @param conversationId the conversation to which participants are associated
   * @param limit the number of rows fetched
   * @param page the page from which data is retrieved (use together with limit)
   *
   * @see DataResponsePaging<ChatUserResponse>
   *
   * @return a response containing a page of chat participants
   */
  @GET("api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/members")
  suspend fun getParticipantsInChat(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("workspaceId") workspaceId: Int? = null,
    @Path("excursionsId") excursionsId: Int? = null,
    @Query("id") conversationId: Int? = null,
    @Query("limit") limit: Int? = 50,
    @Query("page") page: Int? = 1
  ): Response<ApiResponseBound<DataResponsePaging<ChatUserResponse>>>


  /**
   * Get participants in journey
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workspaceId the workspace id
   * @param excursionsId the excursion id
   * @param conversationId the conversation to which participants are associated
   * @param limit the number of rows fetched
   * @param page the page from which data is retrieved (use together with limit)
   *
   * @see DataResponsePaging<ChatUserResponse>
   *
   * @return a response containing a page of journey travelers
   */
  @GET("api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/travelers")
  suspend fun getParticipantsInJourney(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("workspaceId") workspaceId: Int? = null,
    @Path("excursionsId") excursionsId: Int? = null,
    @Query("id") conversationId: Int? = null,
    @Query("limit") limit: Int? = 50,
    @Query("page") page: Int? = 1
  ): Response<ApiResponseBound<DataResponsePaging<ChatUserResponse>>>


  /**
   * Add participant to journey chat.
   *
   * This allows the user to add / include another excursion member to local chat conversation
   * Returns the detail of participants added
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workspaceId the workspace id
   * @param excursionsId the excursion id
   * @param conversationId the conversation to which participants are associated
   *
   * @see ChatUserResponse
   *
   * @return a response containing the added participants data
   */
  @FormUrlEncoded
  @POST("api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/add_member")
  suspend fun addParticipantsToJourney(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("workspaceId") workspaceId: Int? = null,
    @Path("excursionsId") excursionsId: Int? = null,
    @Query("id") conversationId: Int? = null,
    @FieldMap requestBody: Map<String, Int>? = null
  ): Response<ApiResponseBound<ChatUserResponse>>


  /**
   * Remove participant to journey chat.
   *
   * This allows the user to remove excursion member to local chat conversation
   * Returns the detail of participants removed
   *
   * @param deviceID the machine id
   * @param deviceToken associated device token, in our case this is firebase token
   * @param workspaceId the workspace id
   * @param excursionsId the excursion id
   * @param conversationId the conversation to which participants are associated
   *
   * @see ChatUserResponse
   *
   * @return a response containing the removed participants data
   */
  @DELETE("api/v1/workspaces/{workspaceId}/excursions/{excursionsId}/chats/conversations/remove_member")
  suspend fun removeParticipantsFromJourney(
    @Header("Device-ID") deviceID: String = getUUID(),
    @Header("Device-Token") deviceToken: String = getFireBaseToken(),
    @Path("workspaceId") workspaceId: Int? = null,
    @Path("excursionsId") excursionsId: Int? = null,
    @Query("id") conversationId: Int? = null,
    @QueryMap requestBody: Map<String, Any?>? = null
  ): Response<ApiResponseBound<ChatUserResponse>>

}
