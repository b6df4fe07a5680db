/*
 * A screen for writing a notification for the current journey, either as a new one or as an edit
 * of one passed in the arguments. getDataFromBundle picks the mode and any existing notification.
 * layoutLoader then wires the views and toolbar, asks for the notification detail in edit mode,
 * and starts observing the view models. The date and time pickers change one Calendar,
 * mSelectedDateTime; that Calendar fills the text fields and, unless "send now" is checked, the
 * date and time sent on save. A successful save posts a value to the activity-scoped view model
 * and leaves the screen.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentCreateNotificationsBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.extensions.isBefore
import be.weltedex.utils.extensions.now
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

/**
 * The fragment is also the click listener for the layout, which gets it through mBinding.onClick,
 * so onClick receives taps from the bound views.
 */
class CreateNotificationsFragment : BaseFragment<FragmentCreateNotificationsBinding>(), View.OnClickListener{

    /**
     * Keys for arguments and fragment results; TYPE_EDIT and TYPE_NEW are the values expected
     * under SCREEN_TYPE.
     */
    companion object {
        const val KEY_CREATE_NOTIFICATION = "key_create_notification"
        const val SCREEN_TYPE = "notification_screen_type"
        const val TYPE_EDIT = "notification_screen_type_edit"
        const val TYPE_NEW = "notification_screen_type_new"
        const val KEY_ITEM_SELECTED = "key_item_selected"
        const val KEY_SELECTED_LABELS = "key_selected_labels"
    }

    /**
     * Set only by the currentJourney observer and null until it emits; while null, neither save
     * path sends anything.
     */
    private var mCurrentJourney: JourneyResponse? = null
    /**
     * The notification from the arguments; its id is used both to fetch the detail and as the
     * target of an edit.
     */
    private var mNotificationDetail: NotificationResponse? = null
    /**
     * Starts as the passed notification's labels, is replaced by each label-picker result, and is
     * sent unchanged with every save or edit.
     */
    private var mSelectedLabels: List<NotificationLabelResponse>? = null
    /**
     * Activity-scoped, so the journey and the saved-notification signal are shared with other
     * screens of the activity.
     */
    private val mMainViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<MainActivityViewModel>()
    }
    /**
     * Fragment-scoped, so its LiveData keeps the fetched detail and the save result across view
     * re-creation; loadNotification relies on that.
     */
    private val mNotifyViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<NotificationSettingViewModel>()
    }
    /**
     * Stays TYPE_NEW when the arguments carry no screen type.
     */
    private var mScreenType = TYPE_NEW

    override fun getLayout(): Int {
        return R.layout.fragment_create_notifications
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a result sent while this fragment
        // waits on the back stack is delivered when it starts again. A missing entry reads as null
        // and clears the label text.
        setFragmentResultListener(KEY_SELECTED_LABELS) { _, bundle ->
            mSelectedLabels = bundle.getSerializable(KEY_ITEM_SELECTED) as List<NotificationLabelResponse>?
            mBinding.createNotificationLabel.text = mSelectedLabels?.map { it.label }?.joinToString(", ") ?: ""
        }
    }

    /**
     * Undoes what layoutLoader and setupView set on the shared activity window: the keyboard
     * listener, an open keyboard and the resize mode.
     */
    override fun onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        KeyboardUtils.hideSoftInput(requireActivity())
        requireActivity().window?.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING )
        super.onDestroyView()
    }

    override fun layoutLoader() {
        // The soft input mode belongs to the whole activity window. It is set with each view and
        // restored in onDestroyView so other screens keep their own keyboard behaviour.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupView()
        setupToolBar()
        // Started before the observers are registered; LiveData hands the latest value to a new
        // observer, so an early result is not lost.
        loadNotification()
        registerDataObserverChange()
    }

    private fun loadNotification() {
        // Loaded once: a view made again keeps the date and time picked since.
        if(mScreenType == TYPE_EDIT && mNotifyViewModel.mNotificationDetailResponse.value == null){
            // Without a notification from the arguments there is nothing to fetch, and the fields
            // stay at their defaults.
            mNotificationDetail?.let {
                mNotifyViewModel.getNotificationDetail(it.id)
            }
        }
    }

    override fun getDataFromBundle() {
        arguments?.let {
            // A passed notification seeds both the detail and the labels; without one, the
            // existing labels stay.
            val notification = it.getSerializable(KEY_CREATE_NOTIFICATION) as NotificationResponse?
            notification?.let {
                mSelectedLabels = it.labels
                mNotificationDetail = notification
            }
            mScreenType = it.getString(SCREEN_TYPE, TYPE_NEW)
        }
    }

    override fun onDestroy() {
        // The cast or the toolbar may fail here. The failure is only logged, so onDestroy still
        // reaches super.
        try {
            (mActivity as MainActivity).mainToolBar.menu?.clear()
        }catch (ex: Exception){
            LogUtils.e("Cannot clear options menu in createNotification fragment")
        }
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        when(view?.id){
            // The toolbar's up arrow, enabled in setupToolBar, acts as back.
            android.R.id.home -> {
                mActivity?.onBackPressed()
            }
            R.id.createNotification_tv_date -> {
                showDateDialog()
            }
            R.id.createNotification_tv_time ->  {
                showTimeDialog()
            }
            R.id.createNotification_tv_create ->  {
                saveOrEditNotification()
            }
        }
    }

    private fun saveOrEditNotification() {
        // Any mode other than TYPE_NEW takes the edit path.
        if(mScreenType == TYPE_NEW){
            saveAndCreateNotify()
        }else{
            editNotification()
        }
    }

    private fun registerDataObserverChange() {
        // The loading dialog is shown on LOADING and hidden on both outcomes, so every request
        // ends with it closed.
        mNotifyViewModel.mSendNotificationResponse.observe(viewLifecycleOwner){
            when(it.status){
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    notifySaveNotificationSuccess(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mActivity?.showMessage( message = it.requestMessage)
                }
                RequestStatus.LOADING -> mActivity?.showLoadingDialog()
            }
        }

        mMainViewModel.currentJourney.observe(viewLifecycleOwner) {
            mCurrentJourney = it
        }

        mMainViewModel.workSpaceSetting.observe(viewLifecycleOwner){ setting ->
            applyColorForSpecialTemplate(setting)
        }

        // The detail observer exists only in edit mode, and only until the detail has come. A
        // loaded start time overwrites the picked date and time, so it must arrive before the user
        // edits them; it is not delivered again to a view made later.
        if(mScreenType == TYPE_EDIT && mNotifyViewModel.mNotificationDetailResponse.value?.status != RequestStatus.SUCCESS){
            mNotifyViewModel.mNotificationDetailResponse.observe(viewLifecycleOwner){
                when(it.status){
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        // A detail without a start time leaves the Calendar as it was.
                        it.data?.startDateTime?.let { startDateTime ->
                            mSelectedDateTime.time = startDateTime
                            updateDateTimeText()
                        }
                    }
                    RequestStatus.ERROR -> {
                        mActivity?.hideLoadingDialog()
                    }
                    RequestStatus.LOADING -> mActivity?.showLoadingDialog()
                }
            }
        }
    }

    /**
     * Both modes signal through the same LiveData: a new notification posts its type, an edit
     * posts its id. The screen is popped even when data is null, in which case nothing is posted.
     */
    private fun notifySaveNotificationSuccess(response: Resource<NotificationResponse>) {
        response.data?.let {
            if(mScreenType == TYPE_NEW){
                mMainViewModel.isSaveOrEditNotification().postValue(it.type)
            }else{
                mMainViewModel.isSaveOrEditNotification().postValue(it.id)
            }
        }
        findNavController().popBackStack()
    }

    private fun showTimeDialog() {
        // The time picker opens on the Calendar's hour and minute in 24-hour mode. It changes only
        // those fields, so the date and the seconds stay as they were.
        TimePickerDialog(requireContext(),
            R.style.DateTimePickerDialogTheme,
            { _, hour, minute ->
                mSelectedDateTime.set(Calendar.HOUR_OF_DAY, hour)
                mSelectedDateTime.set(Calendar.MINUTE, minute)

                updateDateTimeText()
            }, mSelectedDateTime.get(Calendar.HOUR_OF_DAY), mSelectedDateTime.get(Calendar.MINUTE), true).show()
    }

    private fun showDateDialog() {
        // Calendar and DatePickerDialog both count months from 0, so the month passes through
        // unchanged; picking March gives 2 both ways.
        DatePickerDialog(requireContext(), R.style.DateTimePickerDialogTheme, { _, year, month, dow ->
            mSelectedDateTime.set(Calendar.YEAR, year)
            mSelectedDateTime.set(Calendar.MONTH, month)
            mSelectedDateTime.set(Calendar.DAY_OF_MONTH, dow)

            updateDateTimeText()
        }, mSelectedDateTime.get(Calendar.YEAR), mSelectedDateTime.get(Calendar.MONTH), mSelectedDateTime.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun setupView() {
        mBinding.onClick = this
        // The layout binding receives the LiveData objects themselves, so bound fields refresh as
        // the journey or detail changes.
        mBinding.journey = mMainViewModel.currentJourney
        mBinding.notification = mNotifyViewModel.mNotificationDetailResponse
        mBinding.createNotificationLabel.setOnClickListener {
            // Passes workspace id, journey id and current labels; if the journey has not arrived
            // yet, both ids are null.
            findNavController().navigate(R.id.notificationLabelFragment, NotificationLabelFragment.withArgument(mCurrentJourney?.workspaceId, mCurrentJourney?.id, mSelectedLabels))
        }

        // This first access creates the lazy Calendar, so a new notification starts at the current
        // moment.
        updateDateTimeText()

        // Checking "send now" only dims and disables the pickers and renames the button. The
        // Calendar keeps its value, so unchecking brings the earlier choice back.
        mBinding.createNotificationCbSendNow.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                fadeOutDateTime(mBinding.createNotificationTvTime)
                fadeOutDateTime(mBinding.createNotificationTvDate)

                mBinding.createNotificationTvTime.isEnabled = false
                mBinding.createNotificationTvDate.isEnabled = false

                mBinding.createNotificationTvCreate.text = getString(R.string.notification_send_now)
            } else {
                fadeInDateTime(mBinding.createNotificationTvTime)
                fadeInDateTime(mBinding.createNotificationTvDate)

                mBinding.createNotificationTvTime.isEnabled = true
                mBinding.createNotificationTvDate.isEnabled = true

                mBinding.createNotificationTvCreate.text = getString(R.string.save_notification)
            }
        }
        // When the keyboard opens, scroll so the focused input stays above it
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            // The listener gets the keyboard height, and 0 means the keyboard closed, so nothing
            // scrolls then.
            if(it!=0){
                with(mBinding.createNotificationScrollView) {
                    postDelayed({
                        // The 64 ms delay lets the window resize first. The scroll target is the
                        // focused child's bottom minus the keyboard height; for example, a bottom
                        // of 1200 with an 800 keyboard scrolls to y 400.
                        val focusEditTextContainerView = mBinding.createNotificationConstrain.focusedChild ?: return@postDelayed
                        smoothScrollTo(0, focusEditTextContainerView.bottom - it)
                    }, 64)
                }
            }
        }
    }

    /**
     * Held by the fragment, not the view, so a re-created view keeps the picked date and time.
     */
    private val mSelectedDateTime by lazy { Calendar.getInstance() }

    private fun updateDateTimeText(){
        // Both fields read the same Calendar, so every picker callback and loaded start time
        // refreshes them together.
        mBinding.createNotificationTvTime.text = TimeUtils.date2String(mSelectedDateTime.time, "HH:mm")
        mBinding.createNotificationTvDate.text = TimeUtils.date2String(mSelectedDateTime.time, "dd/MM/yyyy")
    }

    private fun setupToolBar() {
        mActivity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_black)
        }
    }

    private fun fadeInDateTime(time: View?) {
        time?.animate()?.alpha(1F)?.translationZ(1F)?.setDuration(300)?.start()
    }

    private fun fadeOutDateTime(time: View?) {
        // Dims to 40% opacity; fadeInDateTime brings the view back to full opacity over the same
        // 300 ms.
        time?.animate()?.alpha(0.4F)?.translationZ(0.2F)?.setDuration(300)?.start()
    }

    override var specialBackground: List<Int> = listOf(R.id.createNotification_scrollView)

    /**
     * Checks run in order: title, then the time (skipped for send now), then message. The first
     * failure shows its message and returns false, so at most one message appears per tap.
     */
    private fun validateData():Boolean{

        if(mBinding.createNotificationEdtTitle.text.isNullOrBlank()){
            mActivity?.showMessage( message = getString(R.string.notification_create_empty_input_title))
            return false
        }
        // A scheduled time that isBefore now() is rejected; a send-now notification ignores the
        // Calendar.
        if(!mBinding.createNotificationCbSendNow.isChecked && mSelectedDateTime.isBefore(now())){
            mActivity?.showMessage( message = getString(R.string.notification_create_time_must_be_later_than_present))
            return false
        }
        if(mBinding.createNotificationEdtMessage.text.isNullOrBlank()){
            mActivity?.showMessage( message = getString(R.string.notification_create_empty_input_message))
            return false
        }
        return true
    }

    private fun saveAndCreateNotify(){
        if(!validateData()){
            return
        }
        // No message is shown when the journey is still unknown; the tap simply does nothing.
        mCurrentJourney?.let {
            if(mBinding.createNotificationCbSendNow.isChecked){
                // Send-now requests pass null date and time with 2. Scheduled ones pass yyyy-MM-dd
                // and HH:mm:ss strings with 1; a pick of 9:30 sends "09:30" plus whatever seconds
                // the Calendar already had.
                mNotifyViewModel.saveAndPushNotification(
                    it.id,
                    mBinding.createNotificationEdtTitle.getTextString(),
                    mBinding.createNotificationEdtMessage.getTextString(),
                    null,
                    null,
                    2,
                    mSelectedLabels)
            }else{
                mNotifyViewModel.saveAndPushNotification(
                    it.id,
                    mBinding.createNotificationEdtTitle.getTextString(),
                    mBinding.createNotificationEdtMessage.getTextString(),
                    TimeUtils.date2String(mSelectedDateTime.time, "yyyy-MM-dd"),
                    TimeUtils.date2String(mSelectedDateTime.time, "HH:mm:ss"),
                    1,
                    mSelectedLabels)
            }

        }
    }

    private fun editNotification(){
        if(!validateData()){
            return
        }
        // Editing needs both the passed notification and the journey; if either is missing,
        // nothing is sent.
        mNotificationDetail?.let {
            mCurrentJourney?.let { journey ->
                if(mBinding.createNotificationCbSendNow.isChecked){
                    mNotifyViewModel.editNotification(it.id, journey.id,
                        mBinding.createNotificationEdtTitle.getTextString(),
                        mBinding.createNotificationEdtMessage.getTextString(),
                        null ,
                        null ,
                        2,
                        mSelectedLabels)
                }else{
                    // Same date, time and label values as the scheduled create path, plus the
                    // notification id that targets the edit.
                    mNotifyViewModel.editNotification(it.id, journey.id,
                        mBinding.createNotificationEdtTitle.getTextString(),
                        mBinding.createNotificationEdtMessage.getTextString(),
                        TimeUtils.date2String(mSelectedDateTime.time, "yyyy-MM-dd"),
                        TimeUtils.date2String(mSelectedDateTime.time, "HH:mm:ss"),
                        1,
                        mSelectedLabels)
                }

            }
        }
    }
}
