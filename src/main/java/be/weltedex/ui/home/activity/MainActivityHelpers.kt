package be.weltedex.ui.home.activity

import androidx.lifecycle.Observer
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.loadWorkSpaceSetting
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.dialog.JOURNEY_SETTING_SELECT_DEFAULT
import com.afollestad.materialdialogs.MaterialDialog
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.get
import be.weltedex.R

/**
 * Opens the screen of the drawer entry chosen.
 */
internal fun navigationMenuNameObserver(activity: MainActivity) = Observer<String?> { menuName ->
    menuName?.let { activity.journeyMenuNavigation(activity.navMenuJourneyDetail, it) }
}

/**
 * What the journey settings sheet does: picking the default journey starts the select mode of the
 * journeys list (its toolbar's done and cancel end it).
 */
internal fun journeySettingCallback(dialog: MaterialDialog, activity: MainActivity): (Int) -> Unit = { option ->
    dialog.dismiss()
    if (option == JOURNEY_SETTING_SELECT_DEFAULT) {
        activity.showSelectDefaultToolbar()
        activity.mMainEvent.value = JourneySettingEvent(101, 100, JOURNEY_SETTING_SELECT_DEFAULT)
    }
}

/**
 * An invitation link (screen=redeem or login) acts once the workspace's setting is known.
 */
internal suspend fun autoClickNewButtonIfHasJourneyCodeBlock(activity: MainActivity) {
    if (activity.mScreenName == null) return
    activity.wsDialog
    val repository: ApiRepository = get(ApiRepository::class.java)
    val setting = withContext(Dispatchers.IO) {
        runCatching { repository.loadWorkSpaceSetting(activity.getString(R.string.workspace_id)).body()?.data }.getOrNull()
    } ?: Hawk.get<WorkSpaceSetting?>("workspace.setting", null) ?: WorkSpaceSetting()
    WorkSpaceAutoClickCallback(activity)(setting)
}
