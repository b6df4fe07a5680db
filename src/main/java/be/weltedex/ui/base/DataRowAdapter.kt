package be.weltedex.ui.base

import androidx.databinding.ViewDataBinding
import be.weltedex.BR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list whose rows hand their item to the row layout's `data` variable; once setRowBackground
 * gives a colour, every row takes it as its background.
 */
open class DataRowAdapter<T, B : ViewDataBinding>(layout: Int) : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layout) {
    private var rowBackground: Int? = null

    protected fun setRowBackground(color: Int) {
        rowBackground = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        holder.dataBinding?.run {
            setVariable(BR.data, item)
            rowBackground?.let { root.setBackgroundColor(it) }
            executePendingBindings()
        }
    }
}
