/*
 * Shows a sort-choice dialog for participants. Each option maps to a number that is passed to
 * callBack together with the dialog, and Cancel dismisses.
 */
package be.weltedex.ui.home.dialog

import android.app.Dialog
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogParticipantsSortBinding
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.participantOptionsDialog(
    settingColor: String? = null,
    callBack: (Int, Dialog) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_participants_sort)
    val binding: DialogParticipantsSortBinding? = DataBindingUtil.bind(getCustomView())
    binding?.apply {
        softOriginal.setSettingColor(settingColor)
        softAlphabetical.setSettingColor(settingColor)
        setOnClick { v ->
            when (v?.id) {
                R.id.cancel -> this@participantOptionsDialog.dismiss()
                // Original order maps to 1 and alphabetical to 2. Choosing either does not close
                // the dialog.
                R.id.softOriginal -> callBack(1, this@participantOptionsDialog)
                R.id.softAlphabetical -> callBack(2, this@participantOptionsDialog)
            }
        }
    }
    return this
}
