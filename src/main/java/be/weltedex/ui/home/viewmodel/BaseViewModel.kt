/*
 * Shares with the home screen view models a workspace setting, loaded from Hawk storage at
 * construction, and the journey stored under CURRENT_JOURNEY_DETAIL, which toolbar titles are
 * looked up from.
 */
package be.weltedex.ui.home.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.service.model.response.workspace.WorkSpaceSetting

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    private val _workSpaceSetting = MutableLiveData<WorkSpaceSetting?>()

    val workSpaceSetting: LiveData<WorkSpaceSetting?> get() = _workSpaceSetting

    init {
        loadLocalSetting()
    }

    fun getCurrentJourneySelected(): JourneyResponse? {
        return Hawk.get("CURRENT_JOURNEY_DETAIL")
    }

    /**
     * The setter posts, so the getter keeps returning the old value until the main thread applies
     * the post.
     */
    var workspace: WorkSpaceSetting?
        get() = _workSpaceSetting.value
        set(value) {
            _workSpaceSetting.postValue(value)
        }

    fun loadLocalSetting() {
        viewModelScope.launch {
            val workspaceLocal = Hawk.get("workspace.setting", null as WorkSpaceSetting?)
            // With no stored setting, the LiveData stays unset rather than holding null.
            if (workspaceLocal != null) {
                workspace = workspaceLocal
            }
        }
    }

    fun getToolbarTitle(context: Context, menuName: String): String? {
        val detail = getCurrentJourneySelected() ?: return null
        // Null when no journey is stored, the journey has no right menu, or no entry is named
        // menuName.
        return detail.getRightMenu(context)?.firstOrNull { it.name == menuName }?.homeLangName
    }


}
