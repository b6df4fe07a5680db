/*
 * Shows a dialog with three password fields. Accept passes their raw texts to callBack, and Cancel
 * dismisses.
 */
package be.weltedex.ui.home.dialog

import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogChangePasswordBinding
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.changePassword(
    settingColor: String?,
    callBack: (String, String, String) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_change_password)
    val binding: DialogChangePasswordBinding? = DataBindingUtil.bind(getCustomView())
    binding?.apply {
        changePasswordTvAccept.setSettingColor(settingColor)
        setOnClick { v ->
            when (v?.id) {
                R.id.changePassword_tv_cancel -> dismiss()
                // The arguments are current, new and retyped, in that order. They are not compared
                // or checked here, and the dialog stays open after Accept.
                R.id.changePassword_tv_accept -> callBack(
                    nameOrEmailEdtCurrentPassWord.text.toString(),
                    nameOrEmailEdtNewPassword.text.toString(),
                    nameOrEmailEdtReTypeNewPassword.text.toString()
                )
            }
        }
    }
    return this
}
