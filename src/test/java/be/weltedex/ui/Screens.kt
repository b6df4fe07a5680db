package be.weltedex.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Lets the app's work run until the condition holds (the portal answers on other threads).
 */
fun waitUntil(what: String = "condition", condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The next activity that this one started, once it has.
 */
fun Activity.awaitStarted(): Intent {
    var next: Intent? = null
    waitUntil("an activity to start") { next = shadowOf(this).nextStartedActivity; next != null }
    return next!!
}

/**
 * Starts the activity that the intent names, as the system would.
 */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> launch(intent: Intent): A =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

/**
 * All texts shown under a view.
 */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}

/**
 * The texts of the dialog on screen.
 */
fun shownDialogTexts(): List<String> = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
    ?.window?.decorView?.texts().orEmpty()
