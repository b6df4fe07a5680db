/*
 * Shows a yes/no confirmation with the given text. The button labels and accept color can be
 * overridden, and Accept hands the dialog to callBack.
 */
package be.weltedex.ui.home.dialog

import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogConfirmLogoutBinding
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.confirmWithText(
    settingColor: String? = null,
    confirmContent: String,
    acceptButtonText: String? = null,
    cancelButtonText: String? = null,
    callBack: (MaterialDialog) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_confirm_logout)
    val binding: DialogConfirmLogoutBinding? = DataBindingUtil.bind(getCustomView())
    binding?.apply {
        // Color and labels are applied only when given, so a null keeps the layout's own value.
        settingColor?.let { confirmLogoutTvAccept.setSettingColor(it) }
        acceptButtonText?.let { confirmLogoutTvAccept.text = it }
        cancelButtonText?.let { confirmLogoutTvCancel.text = it }
        setTitle(confirmContent)
        setOnClick { view ->
            when (view?.id) {
                R.id.confirmLogout_tv_cancel -> dismiss()
                // The dialog is passed to the caller, who then chooses when to dismiss it.
                R.id.confirmLogout_tv_accept -> callBack(this@confirmWithText)
            }
        }
    }

    return this
}
