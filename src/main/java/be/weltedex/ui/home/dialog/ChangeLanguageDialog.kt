/*
 * Builds a language picker on a MaterialDialog. setupData makes six Language rows from string
 * resources and flags the one that matches the current app language, and a ChangeLanguageAdapter
 * shows them. Each row tap records that row's key, and Accept passes the last recorded code to
 * callBack.
 */
package be.weltedex.ui.home.dialog

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogChangeLanguageBinding
import be.weltedex.service.model.response.Language
import be.weltedex.utils.extensions.getCurrentAppLanguage
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.changeLanguageDialog(
    settingColor: String?,
    callBack: (String) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_change_language)
    // If bind returns null, none of the views below are wired, but the dialog is still returned.
    val binding: DialogChangeLanguageBinding? = DataBindingUtil.bind(getCustomView())
    binding?.apply {
        changeLanguageTvAccept.setSettingColor(settingColor)
        // Accept without a tap keeps the current language, the row shown as selected.
        var languageCode: String = this@changeLanguageDialog.context.getCurrentAppLanguage() ?: "en"

        val adapter = ChangeLanguageAdapter().apply {
            setNewInstance(this@changeLanguageDialog.context.setupData().toMutableList())
            setOnItemClickListener { _, _, position ->
                val currentItem = getItem(position)
                // The adapter gets the tapped key so it can redraw the selection.
                setSelected(currentItem.key)

                // The Accept handler reads this captured var later, so the last row tapped wins.
                languageCode = currentItem.key
            }
        }

        changeLanguageRv.setAdapter(adapter)

        setOnClick { view ->
            when (view?.id) {
                R.id.changeLanguage_tv_cancel -> dismiss()
                // Accept does not dismiss the dialog, so callBack must close it if needed.
                R.id.changeLanguage_tv_accept -> callBack(languageCode)
            }
        }
    }

    return this
}

private fun Context.setupData(): List<Language> {
    val data = mutableListOf<Language>()
    data.add(Language(getString(R.string.dialog_change_language_english), "en"))
    data.add(Language(getString(R.string.dialog_change_language_dutch), "nl"))
    data.add(Language(getString(R.string.dialog_change_language_german), "de"))
    data.add(Language(getString(R.string.dialog_change_language_france), "fr"))
    data.add(Language(getString(R.string.dialog_change_language_finnish), "fi"))
    data.add(Language(getString(R.string.dialog_change_language_spanish), "es"))

    // Example: if the current language is "de", only the German row is selected. If it is null or
    // not one of the six keys, no row is selected.
    val currentLanguage = getCurrentAppLanguage()
    data.forEach {
        it.selected = TextUtils.equals(it.key, currentLanguage)
    }

    return data
}
