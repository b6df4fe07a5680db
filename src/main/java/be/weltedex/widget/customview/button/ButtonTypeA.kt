/*
 * A horizontal bar with an action button and a cancel button, configured from XML attributes.
 * Construction runs in a fixed order: inflate the binding, read the attributes, push labels,
 * visibility and padding into the views, then wire the clicks. Clicks go to whatever
 * onClickListener holds when the click happens, so the listener can be set after the view is
 * built.
 */
package be.weltedex.widget.customview.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import be.weltedex.R
import be.weltedex.databinding.WidgetButtonTypeABinding

class ButtonTypeA(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val mBinding: WidgetButtonTypeABinding
    val actionButtonLabel: String? get() = _actionButtonLabel
    private var _actionButtonLabel: String? = null
    val cancelButtonLabel: String? get() = _cancelButtonLabel
    private var _cancelButtonLabel: String? = null
    private var isShowingCancelButton = false
    private var paddingHorizontal = 0
    var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onCancelClickListener()

        fun onActionClickListener()
    }

    init {
        mBinding = WidgetButtonTypeABinding.inflate(LayoutInflater.from(context), this, true)
        // Set before initView so a view created without attributes still shows the cancel button,
        // since initView changes nothing when attrs is null.
        isShowingCancelButton = true
        initView(context, attrs)
        bindView()
        bindViewAction()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // The attributes below are read by position (0 to 3), so these indexes must follow the
            // order of the attributes declared in the ButtonTypeA styleable.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ButtonTypeA)
            _actionButtonLabel = typedArray.getString(0)
            _cancelButtonLabel = typedArray.getString(1)
            isShowingCancelButton = typedArray.getBoolean(3, true)
            // A default of 0 means bindView leaves the container's own padding untouched.
            paddingHorizontal = typedArray.getDimensionPixelOffset(2, 0)
            typedArray.recycle()

            // In the layout editor preview, fixed labels replace whatever the XML supplied.
            if (isInEditMode) {
                _actionButtonLabel = "Submit"
                _cancelButtonLabel = "Cancel"
            }
        }
    }

    private fun bindView() {
        mBinding.btnAction.apply {
            text = _actionButtonLabel
        }
        mBinding.btnCancel.apply {
            text = _cancelButtonLabel
            visibility = if (isShowingCancelButton) View.VISIBLE else View.GONE
        }
        // Zero is treated as unset, so an explicit 0 attribute also keeps the existing padding;
        // when applied, vertical padding is forced to 0.
        if (paddingHorizontal != 0) {
            mBinding.container.apply {
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                invalidate()
            }
        }
    }

    private fun bindViewAction() {
        // Each lambda reads onClickListener when it runs, so a null listener just ignores the
        // click.
        mBinding.btnCancel.setOnClickListener { onClickListener?.onCancelClickListener() }
        mBinding.btnAction.setOnClickListener { onClickListener?.onActionClickListener() }
    }

    /**
     * Only the button text changes; actionButtonLabel still returns the value read from XML.
     */
    fun setActionButtonLabel(label: String) {
        mBinding.btnAction.text = label
    }
}
