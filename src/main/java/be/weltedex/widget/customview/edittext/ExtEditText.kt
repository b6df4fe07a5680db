package be.weltedex.widget.customview.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's text field.
 */
class ExtEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
