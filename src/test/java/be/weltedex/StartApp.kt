package be.weltedex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import be.weltedex.ui.awaitStarted
import be.weltedex.ui.launch
import be.weltedex.ui.splash.SplashActivity
import be.weltedex.ui.texts
import be.weltedex.ui.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import portal.Portal
import java.io.File

/**
 * The start command (README): the stand-in portal with the sample seed, then the launcher. Each
 * screen's texts are printed and its picture written to target/screens/. With -Dcode=…, a
 * traveller (-Dname, -Demail) logs in with that journey code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val portal = Portal.start(0, File("stubs/portal/sample-seed.json").readText())
        // Both settings get the same address and are set before any activity is built.
        System.setProperty("portal.url", portal.url())
        System.setProperty("portal.socket", portal.url())
        println("Portal stand-in on ${portal.url()}")

        val login = launch<Activity>(Robolectric.buildActivity(SplashActivity::class.java).setup().get().awaitStarted())
        show(login, "login")
        val code = System.getProperty("code") ?: return
        login.findViewById<EditText>(R.id.userLogin_edt_userName)!!.setText(System.getProperty("name", "Traveller"))
        login.findViewById<EditText>(R.id.userLogin_edt_userEmail)!!.setText(System.getProperty("email", "traveller@example.com"))
        login.findViewById<android.view.View>(R.id.userLogin_tv_loginGo)!!.performClick()
        // The code screen's field is looked up in the same login activity, so the test waits for
        // that view to appear rather than for a new activity.
        waitUntil("the code screen") { login.findViewById<EditText?>(R.id.journeyCode_edt_code) != null }
        show(login, "journey-code")
        login.findViewById<EditText>(R.id.journeyCode_edt_code)!!.setText(code)
        login.findViewById<android.view.View>(R.id.journeyCode_tv_go)!!.performClick()
        // The main screen is another activity, reached from the login activity through
        // awaitStarted and launch.
        show(launch(login.awaitStarted()), "main")
    }

    private fun show(activity: Activity, name: String) {
        waitUntil { true }
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName})")
        root.texts().filter { it.isNotBlank() }.forEach { println("   $it") }
        // createBitmap rejects a width or height of 0, so coerceAtLeast(1) still gives a 1-pixel
        // picture when the decor view has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screens on the first run. The file is named after the screen, so
        // each run overwrites the previous pictures.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }
}
