/*
 * A login bar that inflates its own layout into itself, keeps handles to four of its views, and
 * shows, hides or fills one of them through each setter. The back icon and the skip link are
 * public; the title and the logo are reached only through the setters.
 */
package be.weltedex.widget.customview.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import be.weltedex.R

/**
 * The login screens' bar: a back icon, a title, the workspace logo and a "skip" link, each shown
 * as the screen needs.
 */
class LoginToolBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * This block runs before the property initialisers below it, because Kotlin runs them in
     * declaration order. That is why findViewById finds the views; with the block placed after
     * them, every handle would be null.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_custom_login_toolbar, this, true)
    }

    /**
     * These handles are nullable, so a layout without one of the ids gives null, and the matching
     * setter then does nothing instead of failing.
     */
    val mImgBack: View? = findViewById(R.id.widgetCustomLogin_img_back)
    val mTvSkip: View? = findViewById(R.id.widgetCustomLogin_tv_skip)
    private val mTvLogin: TextView? = findViewById(R.id.widgetCustomLogin_tv_login)
    private val mImgLogo: View? = findViewById(R.id.widgetCustomLogin_img_logo)

    fun setLoginText(text: String) {
        mTvLogin?.text = text
    }

    fun hideShowNavIcon(isShow: Boolean) {
        mImgBack?.isVisible = isShow
    }

    fun hideShowTextLogin(isShow: Boolean) {
        mTvLogin?.isVisible = isShow
    }

    fun hideShowLogoImage(isShow: Boolean) {
        mImgLogo?.isVisible = isShow
    }

    fun hideShowTextSkip(isShow: Boolean) {
        mTvSkip?.isVisible = isShow
    }
}
