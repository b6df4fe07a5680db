package be.weltedex.widget.customview.htmltextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Called when a link of an HtmlTextView is tapped: the view, the link's text and its href. True
 * when it handled the link.
 */
fun interface OnClickATagListener {
    fun onClick(widget: View, spannedText: String?, href: String?): Boolean
}

/**
 * Shows HTML text whose links go to an OnClickATagListener.
 */
class HtmlTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var onClickATagListener: OnClickATagListener? = null

    fun setOnClickATagListener(listener: OnClickATagListener) {
        onClickATagListener = listener
    }

    fun setHtml(html: String) {
        val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val text = spanned.subSequence(start, end).toString()
            spanned.removeSpan(span)
            spanned.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (onClickATagListener?.onClick(widget, text, span.url) != true) span.onClick(widget)
                }
            }, start, end, 0)
        }
        text = spanned
        movementMethod = LinkMovementMethod.getInstance()
    }
}
