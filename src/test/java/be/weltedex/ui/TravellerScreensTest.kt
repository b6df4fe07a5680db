package be.weltedex.ui

import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import be.weltedex.R
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.TestPortal
import com.orhanobut.hawk.Hawk
import be.weltedex.service.model.response.journey.getTravelerId
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The tabs and screens of a traveller of the sample journey beyond its features: notifications,
 * profile, photos and their own QR code.
 */
@RunWith(RobolectricTestRunner::class)
class TravellerScreensTest {
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = signInToSample()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theNotificationsTabListsTheSentNotificationsAndDeletesOne() {
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_notifications
        main.listWith("Welcome").tapRowWith("Welcome")
        main.shows("Glad you are here.")
        main.findViewById<android.view.View>(R.id.notificationDetail_tv_delete)!!.performClick()
        pressDialogOk()
        waitUntil("the notification gone from the portal") { TestPortal.journey(7)["notifications"].asJsonArray.none { it.asJsonObject["id"].asInt == 101 } }
        waitUntil("the list again") { main.findViewById<android.view.View?>(R.id.notifications_rv)?.isShown == true }
    }

    @Test
    fun theDeviceIsRegisteredForPushWithTheJourney() {
        waitUntil("the device on the portal") { TestPortal.journey(7)["devices"]?.asJsonArray?.any { it.asJsonObject["excursion_id"].asString == "7" } == true }
    }

    @Test
    fun aTravellerChangesEmailNameEmailNotificationsAndLanguageInTheProfile() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.shows("Tom")
        profile.shows("tom@example.com")
        fun change(row: Int, value: String) {
            profile.findViewById<android.view.View>(row)!!.performClick()
            dialogView<android.widget.EditText>(R.id.nameOrEmail_edt_input).setText(value)
            dialogView<android.view.View>(R.id.changeNameOrEmail_tv_accept).performClick()
        }
        change(R.id.profile_tv_changeEmail, "tom-at-north")
        assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast())
        dialogView<android.widget.EditText>(R.id.nameOrEmail_edt_input).setText("tom@north.is")
        dialogView<android.view.View>(R.id.changeNameOrEmail_tv_accept).performClick()
        change(R.id.profile_tv_changeName, "Thomas")
        profile.shows("Thomas")
        profile.shows("tom@north.is")
        profile.findViewById<android.view.View>(R.id.profile_sw_receiverEmail)!!.performClick()
        waitUntil("the e-mail subscription on the portal") {
            TestPortal.portal.store()["email_devices"]?.asJsonArray?.any { it.asJsonObject["email"]?.asString == "tom@north.is" && it.asJsonObject["name"]?.asString == "Thomas" } == true
        }
        profile.findViewById<android.view.View>(R.id.profile_tv_changeLanguage)!!.performClick()
        val languages = dialogView<androidx.recyclerview.widget.RecyclerView>(R.id.changeLanguageRv)
        languages.tapRowWith("Nederlands")
        dialogView<android.view.View>(R.id.changeLanguage_tv_accept).performClick()
        // The app then restarts itself at the launcher, ending the process; that is not waited for here.
        assertEquals("nl", Hawk.get<String>("current_language"))
    }

    @Test
    fun myQrCodeShowsTheTravellersCodeAsAPicture() {
        main.open("qrCode")
        waitUntil("the code's picture") { main.findViewById<ImageView?>(R.id.qrCodeImage)?.drawable != null }
        val bitmap = (main.findViewById<ImageView>(R.id.qrCodeImage)!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
            com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        val traveller = Hawk.get<be.weltedex.service.model.response.journey.JourneyResponse>("CURRENT_JOURNEY_DETAIL").getTravelerId()
        assertEquals(traveller.toString(), read.text)
    }

    @Test
    fun thePhotoPageShowsTheJourneysPhotos() {
        main.open("photo")
        waitUntil("the journey's photo") { main.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.photoPagePreviewRcv)?.adapter?.itemCount == 1 }
    }
}
