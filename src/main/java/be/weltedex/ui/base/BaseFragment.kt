/*
 * Gives every screen fragment a data-bound layout and shared helpers. onCreate reads arguments
 * through getDataFromBundle, onCreateView inflates getLayout() into mBinding, and onViewCreated
 * calls layoutLoader. So mBinding is usable from layoutLoader on, but not in getDataFromBundle.
 * Loading dialogs go to the host BaseActivity found at attach time, and the colour helpers paint
 * the views whose ids a subclass lists.
 */
package be.weltedex.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting

/**
 * The app's fragments: the layout (getLayout) is bound in onCreateView, and layoutLoader runs once
 * the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: B

    /**
     * Null when the host activity is not a BaseActivity; then the loading and message helpers do
     * nothing.
     */
    var mActivity: BaseActivity<*>? = null
        private set

    /**
     * Views that take the workspace's page colours in the special template: backgrounds, texts and
     * icons, by id.
     */
    open var specialBackground: List<Int> = listOf()
    open var specialText: List<Int> = listOf()
    open var specialIcon: List<Int> = listOf()

    abstract fun getLayout(): Int

    abstract fun layoutLoader()

    open fun getDataFromBundle() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as? BaseActivity<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataFromBundle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // Ties LiveData bound in the layout to the view's lifecycle, so updates stop once the view
        // is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutLoader()
    }

    fun showLoadingDialog() {
        mActivity?.showLoadingDialog()
    }

    fun hideLoadingDialog() {
        mActivity?.hideLoadingDialog()
    }

    /**
     * An observer for a Boolean LiveData: true shows the loading dialog and false hides it.
     */
    fun setUpLoadingDialog(): Observer<Boolean> = Observer { if (it) showLoadingDialog() else hideLoadingDialog() }

    fun startActivity(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    /**
     * In the special template, the workspace's page background and text colours go to the views
     * this screen lists.
     */
    fun applyColorForSpecialTemplate(workSpaceSetting: WorkSpaceSetting?) {
        // Does nothing unless the R.array.TemplateColorSpecial resource contains SPECIAL_TEMPLATE;
        // builds whose array lacks it keep their own colours.
        if (!resources.getStringArray(R.array.TemplateColorSpecial).contains(SPECIAL_TEMPLATE)) return
        // runCatching drops a colour string that Color.parseColor rejects, so a bad value leaves
        // the views unchanged instead of throwing.
        workSpaceSetting?.journeyPagesColorBackground?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { changeSpecialBackground(it) }
        workSpaceSetting?.journeyPagesColorText?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { changeSpecialTextAndIcon(it) }
    }

    open fun changeSpecialBackground(color: Int) {
        // Ids absent from the layout are skipped, because findViewById returns null. All ids are
        // also skipped while the fragment has no view.
        specialBackground.forEach { view?.findViewById<View>(it)?.setBackgroundColor(color) }
    }

    open fun changeSpecialTextAndIcon(color: Int) {
        specialText.forEach { view?.findViewById<TextView>(it)?.setTextColor(color) }
        specialIcon.forEach { view?.findViewById<ImageView>(it)?.setColorFilter(color) }
    }

    companion object {
        const val SPECIAL_TEMPLATE = "be.weltedex.thema_travel"
    }
}
