/*
 * Shows a single-input dialog for editing a name or an email. It is prefilled with a title, hint
 * and value, and its keyboard type is chosen by type. Accept passes the field's text and the
 * dialog to callBack, and Cancel dismisses.
 */
package be.weltedex.ui.home.dialog

import android.text.InputType
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogChangeNameOrEmailBinding
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.widget.customview.edittext.ExtEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.changeNameOrEmailDialog(
    type: Int,
    text: String? = null,
    value: String? = null,
    valueHint: String? = null,
    settingColor: String? = null,
    callBack: (String, MaterialDialog) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_change_name_or_email)

    // The accept button is tinted through findViewById on the dialog, before the binding is made.
    findViewById<AppCompatTextView>(R.id.changeNameOrEmail_tv_accept)
        .setSettingColor(settingColor)

    val binding: DialogChangeNameOrEmailBinding? = DataBindingUtil.bind(getCustomView())
    binding?.apply {
        setTitle(text)
        setInputHint(valueHint)
        setInputValue(value)
        setOnClick { view ->
            when (view?.id) {
                R.id.changeNameOrEmail_tv_cancel -> dismiss()
                // The dialog goes along with the text, so the caller decides whether to dismiss,
                // for example after checking the input.
                R.id.changeNameOrEmail_tv_accept -> callBack(
                    findViewById<ExtEditText>(R.id.nameOrEmail_edt_input).getTextString(),
                    this@changeNameOrEmailDialog
                )
            }
        }
        // Only type 2 gives plain text. Any other value, such as 1, adds the email-address
        // variation.
        nameOrEmailEdtInput.setInputType(
            if (type == 2) {
                InputType.TYPE_CLASS_TEXT
            } else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
    }
    return this
}
