package be.weltedex.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowActivity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.TestPortal
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.activity.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Lets the app's work run until the condition holds (the portal answers on other threads).
 */
fun waitUntil(what: String = "condition", seconds: Int = 10, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        // The app's clock moves on with the waiting, so delayed work runs too.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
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
 * Whether the view is shown and has a size.
 */
fun View.isSeen() = isShown && width > 0 && height > 0

/**
 * All texts shown under a view, in views that have a size.
 */
fun View.texts(): List<String> = when {
    !isSeen() -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}

/**
 * The texts of the dialog on screen, once it is laid out.
 */
fun shownDialogTexts(): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    return (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty()
}

/**
 * A view of the dialog on screen, once the dialog has drawn (its bindings set the click listeners).
 */
fun <V : View> dialogView(id: Int): V {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    return (ShadowDialog.getLatestDialog() as Dialog).findViewById<V>(id)!!
}

/**
 * Presses the positive button of the dialog on screen.
 */
fun pressDialogOk() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

/**
 * A traveller of the sample journey ICELAND on the main screen.
 */
fun signInToSample(code: String = "ICELAND", load: () -> Unit = { TestPortal.loadSample() }): MainActivity {
    // WorkManager and FileProvider keep the first application's instance and folders in statics;
    // each test's application gets its own.
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    load()
    runBlocking {
        GlobalContext.get().get<ApiRepository>().redeemCode(code, "Tom", "tom@example.com").first { it.status != RequestStatus.LOADING }
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun Activity.shows(text: String) = try {
    waitUntil { window.decorView.texts().any { it.contains(text) } }
} catch (e: AssertionError) {
    throw AssertionError("\"$text\" is not on screen: ${window.decorView.texts()}")
}

/**
 * Opens a journey menu entry as the drawer does.
 */
fun MainActivity.open(menuName: String) = journeyMenuNavigation(navMenuJourneyDetail, menuName)

/**
 * Taps the list row that shows the text, scrolling to it.
 */
fun RecyclerView.tapRowWith(text: String) = rowWith(text).performClick()

/**
 * The list row that shows the text, scrolled to (a list that loads pages as it scrolls loads them).
 */
fun RecyclerView.rowWith(text: String): View {
    var row: View? = null
    try {
        waitUntil {
            row = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                layoutManager!!.findViewByPosition(position)?.takeIf { it.texts().any { t -> t.contains(text) } }
            }
            row != null
        }
    } catch (e: AssertionError) {
        throw AssertionError("no row \"$text\" in ${texts()}")
    }
    return row!!
}

/**
 * The innermost shown list under the view that has a row with the text.
 */
fun View.listWith(text: String): RecyclerView {
    fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView && v.isSeen()) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.children?.flatMap { lists(it) }?.toList() ?: emptyList())
    var found: RecyclerView? = null
    try {
        waitUntil { found = lists(this).lastOrNull { it.texts().any { t -> t.contains(text) } }; found != null }
    } catch (e: AssertionError) {
        throw AssertionError("no list with \"$text\" in ${texts()}")
    }
    return found!!
}

fun Activity.listWith(text: String) = window.decorView.listWith(text)

/**
 * The address that the app opened last: a file through the chooser, or a page in its web view.
 */
fun Activity.opened(): String = awaitStarted().let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
    .let { it.dataString ?: it.getStringExtra("webview_url").orEmpty() }

fun writePicture(file: File) = file.apply {
    outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}

/**
 * The camera app writes its picture where the app asked (the newest file of the cache named so),
 * then the cropper its crop, each answering as a user who takes and keeps the picture would.
 */
fun Activity.answerCameraThenCrop(cameraFilePrefix: String) {
    var camera: ShadowActivity.IntentForResult? = null
    waitUntil("the camera") { camera = shadowOf(this).nextStartedActivityForResult; camera != null }
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera!!.intent.action)
    writePicture(cacheDir.listFiles()!!.filter { it.name.startsWith(cameraFilePrefix) }.maxByOrNull { it.lastModified() }!!)
    shadowOf(this).receiveResult(camera!!.intent, Activity.RESULT_OK, Intent())
    answerCrop()
}

/**
 * The cropper writes its crop where the app asked, and answers.
 */
fun Activity.answerCrop() {
    var crop: ShadowActivity.IntentForResult? = null
    waitUntil("the cropper") { crop = shadowOf(this).nextStartedActivityForResult; crop != null }
    val cropped = crop!!.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
    writePicture(File(cropped.path!!))
    shadowOf(this).receiveResult(crop!!.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
}
