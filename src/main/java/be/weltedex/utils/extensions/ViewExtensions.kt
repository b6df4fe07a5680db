package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import be.weltedex.R
import be.weltedex.service.model.response.advertisement.Advertisement
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Shows the view, fading it to alpha.
 */
fun View.showView(alpha: Float = 1f, duration: Long = 250) {
    visibility = View.VISIBLE
    animate().alpha(alpha).setDuration(duration).start()
}

/**
 * Fades the view to alpha, then hides it.
 */
fun View.fadeView(alpha: Float = 0f, duration: Long = 250) {
    animate().alpha(alpha).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/**
 * Moves the view's content below the status bar.
 */
fun View.paddingStatusBar() {
    setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
}

fun ImageView.changeImageViewDrawableColor(color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Tints the text view's compound drawables.
 */
fun changeTextViewDrawableColor(textView: TextView, color: Int) {
    textView.compoundDrawablesRelative.filterNotNull().forEach { DrawableCompat.setTint(DrawableCompat.wrap(it.mutate()), color) }
}

fun TextView.changeTextViewDrawable(color: Int) {
    changeTextViewDrawableColor(this, color)
}

fun changeBackgroundColor(view: View, color: Int) {
    (view.background?.mutate() as? GradientDrawable)?.setColor(color) ?: view.setBackgroundColor(color)
}

/**
 * The view's shape background gets an outline in the colour.
 */
fun View.changeBackgroundStrokeColor(color: Int) {
    val shape = background?.mutate() as? GradientDrawable ?: GradientDrawable().also { background = it }
    shape.setStroke(resources.getDimensionPixelSize(R.dimen.padding_micro) / 2, color)
}

/**
 * A workspace colour ("#RRGGBB") as the view's background; an unreadable colour changes nothing.
 */
fun TextView.setSettingColor(settingColor: String?) {
    settingColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { setBackgroundColor(it) }
}

fun ImageView.loadImageSimple(url: String?) {
    Glide.with(this).load(url).placeholder(R.drawable.img_placeholder).into(this)
}

fun loadImage(imageView: ImageView, url: String?) {
    imageView.loadImageSimple(url)
}

fun EditText.getTextString(): String = text.toString().trim()

fun Context.shortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The portal's ad in the app's own banner: its image, opening its link when tapped. The place for
 * a Google ad stays hidden (the app shows no Google ads).
 */
fun Advertisement.loadAds(context: Context, image: ImageView, googleAdsContainer: View, adsViewSticker: View) {
    googleAdsContainer.gone()
    image.show()
    adsViewSticker.show()
    image.loadImageSimple(this.image)
    image.setOnClickListener {
        link?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}

/**
 * A single page can't be swiped or cycled.
 */
fun SliderView.stopSwipeSlide() {
    stopAutoCycle()
    viewPager.setOnTouchListener { _, _ -> true }
}

/**
 * The language the app is shown in: the one chosen in the profile, else the device's.
 */
fun Context.getCurrentAppLanguage(): String? =
    com.orhanobut.hawk.Hawk.get<String>("current_language") ?: resources.configuration.locales[0].language
