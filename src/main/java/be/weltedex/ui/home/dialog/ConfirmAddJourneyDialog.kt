/*
 * Shows a prefilled form with code, name and email fields under a title. Accept reads the three
 * fields back and passes them to callBack, and Cancel dismisses.
 */
package be.weltedex.ui.home.dialog

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogConfirmAddJourneyBinding
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.widget.customview.edittext.ExtEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.confirmAddJourneyDialog(
    text: String? = null,
    name: String? = null,
    email: String? = null,
    code: String? = null,
    color: String? = null,
    callBack: (String, String, String) -> Unit
): MaterialDialog {
    // The custom view must be set before the findViewById and bind calls below can find its views.
    customView(R.layout.dialog_confirm_add_journey)
    findViewById<AppCompatTextView>(R.id.confirmAddJourney_tv_accept).setSettingColor(color)
    val binding: DialogConfirmAddJourneyBinding? = DataBindingUtil.bind(getCustomView())
    binding?.apply {
        // The fields are written through findViewById rather than through the binding. A null
        // argument is passed straight to setText.
        findViewById<ExtEditText>(R.id.confirmLogout_edt_code).setText(code)
        findViewById<ExtEditText>(R.id.confirmLogout_edt_name).setText(name)
        findViewById<ExtEditText>(R.id.confirmLogout_edt_email).setText(email)

        setTitle(text)
        setOnClick { view ->
            when (view?.id) {
                R.id.confirmAddJourney_tv_cancel -> dismiss()
                // The callback gets name, code, email in that order, which is not the order the
                // fields are filled above. Accept does not dismiss the dialog.
                R.id.confirmAddJourney_tv_accept -> callBack(
                    findViewById<ExtEditText>(R.id.confirmLogout_edt_name).getTextString(),
                    findViewById<ExtEditText>(R.id.confirmLogout_edt_code).getTextString(),
                    findViewById<ExtEditText>(R.id.confirmLogout_edt_email).getTextString()
                )
            }
        }
    }
    return this
}
