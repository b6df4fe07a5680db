/*
 * Shows one page in a WebView whose toolbar title is the address itself; the toolbar's navigation
 * button finishes the activity.
 */
package be.weltedex.ui.home.activity

import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.ActivityWebBinding
import be.weltedex.ui.base.BaseActivity

/**
 * A web page inside the app: the address in the extra `webview_url`.
 */
class BaseWebActivity : BaseActivity<ActivityWebBinding>() {
    override fun setupBindingView(): ActivityWebBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)

    override fun layoutLoader() {
        mBinding.webToolBar.setNavigationOnClickListener { finish() }
        // A plain WebViewClient keeps link navigation inside this WebView.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.settings.javaScriptEnabled = true
        // Without the extra, the WebView stays blank and the title unchanged.
        intent.getStringExtra(WEBVIEW_URL)?.let {
            mBinding.webToolBar.title = it
            mBinding.webView.loadUrl(it)
        }
    }

    companion object {
        const val WEBVIEW_URL = "webview_url"
    }
}
