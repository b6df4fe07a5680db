/*
 * Wraps the portal's notification calls for the notification screens. Each method starts one
 * repository call and posts the Resource it gets into a matching public live data field, which the
 * screens observe. History, pending, labels and detail each have their own field. Save and edit
 * share mSendNotificationResponse, so an observer can't tell which call produced a result. No
 * method returns a value, and the calls don't depend on one another's order.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse

class NotificationSettingViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    /**
     * Each field receives every Resource the repository reports for its call, posted from whatever
     * thread the callback runs on.
     */
    val mHistoryNotificationResponse = MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()
    val mPendingNotificationResponse = MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()
    val mNotificationLabelResponse = MutableLiveData<Resource<DataResponsePaging<NotificationLabelResponse>>>()
    val mNotificationDetailResponse = MutableLiveData<Resource<NotificationResponse>>()
    /**
     * Holds no notification payload, only the Resource for the delete.
     */
    val mRemoveNotificationResponse = MutableLiveData<Resource<Any>>()
    val mSendNotificationResponse = MutableLiveData<Resource<NotificationResponse>>()

    fun getMyHistoryNotification(excursionId: Int, page: Int) {
        apiRepository.getMyHistoryNotification(excursionId = excursionId, page = page) {
            mHistoryNotificationResponse.postValue(it)
        }
    }

    fun getMyPendingNotification(excursionId: Int, page: Int) {
        apiRepository.getMyPendingNotification(excursionId = excursionId, page = page) {
            mPendingNotificationResponse.postValue(it)
        }
    }

    fun getNotificationLabel(workspaceId: Int?, excursionsId: Int?, page: Int) {
        apiRepository.getLabelForNotification(workspaceId, excursionsId, page = page) {
            mNotificationLabelResponse.postValue(it)
        }
    }

    fun getNotificationDetail(notificationId: Int) {
        apiRepository.getNotificationDetail(notificationId) {
            mNotificationDetailResponse.postValue(it)
        }
    }

    /**
     * A null travellerId is passed to the repository unchanged.
     */
    fun removeNotification(notificationId: Int, travellerId: Int?) {
        apiRepository.deleteNotification(notificationId, travellerId) {
            mRemoveNotificationResponse.postValue(it)
        }
    }

    fun saveAndPushNotification(
        excursionId: Int, title: String, message: String, startDate: String?, startTime: String?,
        pushType: Int, labels: List<NotificationLabelResponse>?
    ) {
        // The labels go out as their ids only.
        apiRepository.saveAndPushNotification(
            excursionId, title, message, startDate, startTime, pushType, labels.ids()
        ) { mSendNotificationResponse.postValue(it) }
    }

    fun editNotification(
        notificationId: Int, excursionId: Int, title: String, message: String, startDate: String?,
        startTime: String?, pushType: Int, labels: List<NotificationLabelResponse>?
    ) {
        // Posts into the same field as saveAndPushNotification.
        apiRepository.editNotification(
            notificationId, excursionId, title, message, startDate, startTime, pushType, labels.ids()
        ) { mSendNotificationResponse.postValue(it) }
    }

    /**
     * A null list gives an empty array. For example, labels with ids 3 and 7 become intArrayOf(3,
     * 7), in list order.
     */
    private fun List<NotificationLabelResponse>?.ids() = orEmpty().map { it.id }.toIntArray()
}
