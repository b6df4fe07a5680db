/*
 * Shows one notification handed in through the fragment arguments and lets the user open its
 * journey, edit it or delete it. getDataFromBundle fills the flags, the origin code and the
 * notification, and layoutLoader then binds them to the layout, sets up the edit menu and starts
 * the observers. Deleting asks for confirmation, then calls the notification view model, whose
 * loading, error and success states drive the loading dialog and messages. A successful delete
 * posts the origin code to the shared MainActivityViewModel and pops back. When the shared view
 * model reports a save or edit of the notification on screen, the detail is fetched again and
 * rebound.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationDetailBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.fragment.notification.NotificationsFragmentDirections
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.extensions.isAgentLogin

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

//Receive data from screen 1:Pending, 2: History, 3:Home
class NotificationDetailFragment : BaseFragment<FragmentNotificationDetailBinding>(),
    View.OnClickListener {
  /**
   * Both flags keep these defaults when no arguments are given, so editing starts off and deleting
   * starts on.
   */
  private var isCanEdit = false
  private var isCanDelete = true
  private val mMainViewModel: MainActivityViewModel by sharedViewModel()
  private val mNotifyViewModel by viewModel<NotificationSettingViewModel>()
  private val isAgent by lazy {
    return@lazy isAgentLogin()
  }
  /**
   * Holds one of the COME_* codes; it is only passed on when a delete succeeds.
   */
  private var mComeFrom = COME_NOWHERE
  private var mNotifyDetail: NotificationResponse? = null
  private var mMenu: Menu? = null
  override var specialBackground: List<Int> = listOf(R.id.notificationContainer)

  /**
   * setupView and setupOptionMenu read fields set by getDataFromBundle, so the arguments must be
   * read before this runs.
   */
  override fun layoutLoader() {
    setupView()
    setupOptionMenu()
    registerDataObserverChange()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    mMenu = menu
    inflater.inflate(R.menu.menu_edit, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  /**
   * Routes taps on the edit item's action view to onClick, because the item uses a custom
   * TextView.
   */
  override fun onPrepareOptionsMenu(menu: Menu) {
    menu.findItem(R.id.menu_edit)?.let {
      (it.actionView as TextView).setOnClickListener(this)
    }
    super.onPrepareOptionsMenu(menu)
  }

  override fun changeSpecialTextAndIcon(color: Int) {
    mBinding.view.setBackgroundColor(color)
    mBinding.view1.setBackgroundColor(color)
  }

  override fun getDataFromBundle() {
    arguments?.let {
      isCanEdit = it.getBoolean(NOTIFICATION_CAN_EDIT, false)
      isCanDelete = it.getBoolean(NOTIFICATION_CAN_DELETE, true)
      mComeFrom = it.getInt(KEY_NOTIFICATION_COME, COME_NOWHERE)
      // A missing key leaves the notification null, and the delete, journey and edit actions then
      // do nothing.
      mNotifyDetail = it.getSerializable(KEY_NOTIFICATION) as NotificationResponse?
    }
  }

  override fun getLayout(): Int {
    return R.layout.fragment_notification_detail
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.menu_edit -> goToEditScreen()
      R.id.notificationDetail_root_journey -> goToJourneyHome()
      R.id.notificationDetail_tv_delete -> {
        val notifyDetail = mNotifyDetail ?: return
        // Agents send 0 as the traveller id, while other users send the traveller id stored on the
        // notification.
        val userId = if (isAgent) 0 else notifyDetail.travelerId
        // The remove call runs only from the OK button, and cancelling does nothing.
        mActivity?.showMessage(
            message = getString(R.string.notification_confirm_delete),
            okListener = { removeNotification(notifyDetail.id, userId) },
            cancelListener = { })
      }
    }
  }

  /**
   * Does nothing when the notification has no journey; otherwise it passes the journey and an
   * origin tag to the journey home destination.
   */
  private fun goToJourneyHome() {
    mNotifyDetail?.journey?.let {
      val bundle = Bundle()
      bundle.putSerializable("key_journey_response", it)
      bundle.putString("key_come_from_screen", "screen_notify")
      val action = NotificationsFragmentDirections.actionGoToJourneyHome()
      mBinding.root.findNavController().navigateActionSafes(action, bundle)
    }
  }

  fun removeNotification(notificationId: Int, travellerId: Int) {
    mNotifyViewModel.removeNotification(notificationId, travellerId)
  }

  /**
   * Calls hideStatusBarAndToolbar with false here and with true in onDestroy, so the two calls
   * pair up over the fragment's life.
   */
  override fun onResume() {
    (mActivity as MainActivity).hideStatusBarAndToolbar(isShow = false)
    super.onResume()
  }

  override fun onDestroy() {
    (mActivity as MainActivity).hideStatusBarAndToolbar(isShow = true)
    super.onDestroy()
  }

  private fun registerDataObserverChange() {
    // LOADING opens the dialog, and both SUCCESS and ERROR close it before handling the result.
    mNotifyViewModel.mNotificationDetailResponse.observe(viewLifecycleOwner, Observer { res ->
      when (res.status) {
        RequestStatus.SUCCESS -> {
          mActivity?.hideLoadingDialog()
          handlerLoadNotificationSuccess(res)
        }
        RequestStatus.ERROR -> {
          mActivity?.hideLoadingDialog()
          mActivity?.showMessage(message = res.requestMessage)
        }
        RequestStatus.LOADING -> {
          mActivity?.showLoadingDialog()
        }
      }
    })

    mNotifyViewModel.mRemoveNotificationResponse.observe(viewLifecycleOwner, Observer { res ->
      when (res.status) {
        RequestStatus.SUCCESS -> {
          mActivity?.hideLoadingDialog()
          handlerDeleteMessage()
        }
        RequestStatus.ERROR -> {
          mActivity?.hideLoadingDialog()
          mActivity?.showMessage(message = res.requestMessage)
        }
        RequestStatus.LOADING -> {
          mActivity?.showLoadingDialog()
        }
      }
    })

    //handler Edit/Save notification
    mMainViewModel.isSaveOrEditNotification().observe(viewLifecycleOwner, Observer { id ->
      if (mNotifyDetail != null && mNotifyDetail!!.id == id) {
        // Refetches only when the saved or edited id matches the notification on screen, so edits
        // to other notifications are ignored.
        mNotifyViewModel.getNotificationDetail(id)
      }
    })

    //Observer for change color focus when theme change
    mMainViewModel.workSpaceSetting.observe(viewLifecycleOwner, Observer {
      // Repaints the themed views whenever the workspace setting changes.
      applyColorForSpecialTemplate(workSpaceSetting = it)
    })
  }

  /**
   * A success without data leaves the current notification and binding unchanged.
   */
  private fun handlerLoadNotificationSuccess(notification: Resource<NotificationResponse>) {
    notification.data?.let {
      mNotifyDetail = it
      mBinding.notify = it
      // Rebinds everything so the layout shows the reloaded values.
      mBinding.notifyChange()
      // Clears the saved id that asked for this reload, so it is not asked again.
      mMainViewModel.isSaveOrEditNotification().value = null
    }
  }

  /**
   * Posts the title only when both the notification and its title are non-null, so the toolbar
   * keeps its old title otherwise.
   */
  private fun updateTitle(notification: NotificationResponse?) {
    notification?.let {
      notification.title?.let {
        mMainViewModel.toolbarTitle.postValue(it)
      }
    }
  }

  private fun handlerDeleteMessage() {
    // Publishes the origin code (1 pending, 2 history, 3 home, -1 unknown) before leaving, so
    // observers of removeNotification learn which list lost an item.
    mMainViewModel.removeNotification.postValue(mComeFrom)
    findNavController().popBackStack()
  }

  private fun setupOptionMenu() {
    // Only an editable notification turns on the options menu; the menuEdit view in the layout is
    // shown or hidden by the same flag.
    if (isCanEdit) setHasOptionsMenu(true)
    mBinding.menuEdit.visibility = if (isCanEdit) View.VISIBLE else View.GONE
  }

  private fun goToEditScreen() {
    mNotifyDetail?.let {
      val action = NotificationDetailFragmentDirections.actionGoToCreateNotifications()
      val bundle = Bundle()
      bundle.putSerializable("key_create_notification", it)
      // Marks the creation screen to open in edit mode with this notification preloaded.
      bundle.putString("notification_screen_type", "notification_screen_type_edit")
      findNavController().navigateActionSafes(action, bundle)
    }
  }

  private fun setupView() {
    mBinding.onClick = this
    mBinding.notify = mNotifyDetail
    mBinding.isCanDelete = isCanDelete
    // The title is set once here from the arguments; a later reload does not call it again.
    updateTitle(mNotifyDetail)
  }

  companion object {
    const val KEY_NOTIFICATION = "notification_detail_key"
    const val KEY_NOTIFICATION_COME = "notification_detail_key_come"
    const val COME_NOWHERE = -1
    const val COME_PENDING = 1
    const val COME_HISTORY = 2
    const val COME_HOME_NOTIFY = 3
    const val NOTIFICATION_CAN_EDIT = "notification_detail_can_edit"
    const val NOTIFICATION_CAN_DELETE = "notification_detail_can_delete"
  }
}
