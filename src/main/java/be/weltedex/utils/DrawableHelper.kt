/*
 * Builds a tinted drawable step by step, each setter returning the same helper, and applies the
 * tint only in tint().
 */
package be.weltedex.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a drawable: withContext(context).withDrawable(drawable).withColor(color).tint().
 */
class DrawableHelper private constructor(private val context: Context) {
    private var drawable: Drawable? = null
    /**
     * Stays 0 unless withColor is called, and 0 is the tint tint() then applies.
     */
    private var color: Int = 0

    fun withDrawable(drawable: Drawable) = apply { this.drawable = drawable }

    fun withColor(color: Int) = apply { this.color = color }

    /**
     * Returns null when no drawable was given. The given drawable object itself is tinted, not a
     * mutated copy.
     */
    fun tint(): Drawable? = drawable?.also { DrawableCompat.setTint(it, color) }

    companion object {
        fun withContext(context: Context) = DrawableHelper(context)
    }
}
