/*
 * Lists the languages as data-bound rows and marks exactly the one whose key is chosen, redrawing
 * every row when the choice changes.
 */
package be.weltedex.ui.home.dialog

import be.weltedex.R
import be.weltedex.databinding.DialogChangeLanguageItemBinding
import be.weltedex.service.model.response.Language
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * The languages to choose from; one is selected.
 */
class ChangeLanguageAdapter : BaseQuickAdapter<Language, BaseDataBindingHolder<DialogChangeLanguageItemBinding>>(R.layout.dialog_change_language_item) {
    /**
     * If no language has this key, every row ends up unselected. If several share the key, all of
     * them are marked.
     */
    fun setSelected(key: String) {
        data.forEach { it.selected = it.key == key }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<DialogChangeLanguageItemBinding>, item: Language) {
        holder.dataBinding?.apply {
            data = item
            // Applies the binding now, during the bind, so a recycled row never shows the previous
            // language for a frame.
            executePendingBindings()
        }
    }
}
