package be.weltedex.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import com.orhanobut.hawk.Hawk

/**
 * Loads the app's workspace (from its settings) and keeps its look where the screens read it.
 */
class SplashViewModel(private val apiRepository: ApiRepository, private val context: Context) : BaseViewModel() {
    private val _splashSetting = MutableLiveData<Resource<Pair<Workspace, WorkSpaceSetting>>>()

    /**
     * The loaded workspace and its setting, or the error; set once each load ends.
     */
    val splashSetting: LiveData<Resource<Pair<Workspace, WorkSpaceSetting>>> get() = _splashSetting

    /**
     * With refresh, a screen that is already shown reloads the look; the launcher loads it once.
     * The portal's ads are kept for the banners too.
     */
    fun loadSplashData(refresh: Boolean) {
        if (!refresh && _splashSetting.value?.status == RequestStatus.SUCCESS) return
        apiRepository.loadSplashData(context.getString(R.string.workspace_id), context.getString(R.string.workspace_token)) { result ->
            if (result.status == RequestStatus.LOADING) return@loadSplashData
            result.data?.let { Hawk.put("workspace.setting", it.second) }
            if (result.status == RequestStatus.SUCCESS) {
                apiRepository.getAdvertisements { ads -> ads.data?.data?.let { Hawk.put("all_advertisement", it) } }
            }
            _splashSetting.postValue(result)
        }
    }
}
