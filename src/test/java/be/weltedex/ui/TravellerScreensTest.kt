package be.weltedex.ui

import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import be.weltedex.R
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.TestPortal
import org.junit.After
import org.junit.Assert.assertNotNull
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
    fun theProfileShowsTheTraveller() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.shows("Tom")
        profile.shows("tom@example.com")
    }

    @Test
    fun myQrCodeShowsTheTravellersCodeAsAPicture() {
        main.open("qrCode")
        waitUntil("the code's picture") { main.findViewById<ImageView?>(R.id.qrCodeImage)?.drawable != null }
        assertNotNull(main.findViewById<ImageView>(R.id.qrCodeImage)!!.drawable)
    }

    @Test
    fun thePhotoPageShowsTheJourneysPhotos() {
        main.open("photo")
        waitUntil("the journey's photo") { main.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.photoPagePreviewRcv)?.adapter?.itemCount == 1 }
    }
}
