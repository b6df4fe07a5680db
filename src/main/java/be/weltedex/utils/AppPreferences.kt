package be.weltedex.utils

import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import com.orhanobut.hawk.Hawk

/**
 * Settings kept on the device.
 */
object AppPreferences {
    /**
     * The workspace's look, as the launcher stored it.
     */
    val workSpaceSetting: WorkSpaceSetting?
        get() = Hawk.get("workspace.setting", null)
}
