package be.weltedex.ui.home.dialog

import android.view.View
import be.weltedex.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * The option of the journey settings sheet that picks the default journey.
 */
const val JOURNEY_SETTING_SELECT_DEFAULT = 1

/**
 * The journey settings sheet; the callback gets the option chosen.
 */
fun MaterialDialog.journeySetting(callback: (Int) -> Unit): MaterialDialog {
    customView(R.layout.dialog_journey_setting)
    getCustomView().findViewById<View>(R.id.journeySetting_tv_selectDefault).setOnClickListener { callback(JOURNEY_SETTING_SELECT_DEFAULT) }
    getCustomView().findViewById<View>(R.id.journeySetting_tv_cancel).setOnClickListener { dismiss() }
    return this
}
