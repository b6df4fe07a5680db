/*
 * Before each test the traveller signs in to the sample; each test then drives a screen and checks
 * the result on screen or in the portal's stored JSON, read back through TestPortal.journey and
 * portal.store. A test that needs other data edits a copy from TestPortal.sampleSeed() and either
 * signs in again with it or reloads the portal while the app runs, so later requests see the
 * change. Koin is stopped after each test so that the next sign-in starts a fresh context. The
 * portal answers on other threads, so results are polled with waitUntil instead of being read at
 * once.
 */
package be.weltedex.ui

import android.widget.ImageView
import android.Manifest
import android.app.NotificationManager
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.ui.photo.photoDetail.PhotoDetailActivity
import be.weltedex.ui.photo.photoPage.PhotoPageAdapter
import com.blankj.utilcode.util.PathUtils
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import be.weltedex.R
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.TestPortal
import com.orhanobut.hawk.Hawk
import be.weltedex.service.model.response.journey.getTravelerId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import be.weltedex.ui.splash.SplashActivity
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
    /**
     * Set in signIn; a test that needs another seed signs in again and replaces it.
     */
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        main = signInToSample()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theNotificationsTabListsTheTravellersNotificationsAndDeletesOneForThem() {
        // Another journey, which this traveller never joined, has sent one too.
        val seed = TestPortal.sampleSeed()
        // Notification 103 is added to the seed's second journey; the list below must not show it.
        seed["journeys"].asJsonArray[1].asJsonObject.add("notifications", JsonParser.parseString(
            """[{"id": 103, "type": 1, "title": "Office closed", "message": "Back on Monday.", "labels": [], "start_date_time": "2026-12-01 10:00:00"}]"""))
        // Signs in again so that the edited seed is on the portal before the code is redeemed;
        // main now holds the new activity.
        main = signInToSample { TestPortal.portal.load(seed) }
        // Setting the selected item switches the main screen to the notifications tab, as a tap
        // would.
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_notifications
        val list = main.listWith("Welcome")
        assertFalse(list.texts().any { it.contains("Office closed") })
        list.tapRowWith("Welcome")
        main.shows("Glad you are here.")
        main.findViewById<android.view.View>(R.id.notificationDetail_tv_delete)!!.performClick()
        // The delete asks for confirmation first; pressing its positive button sends the request.
        pressDialogOk()
        val traveller = Hawk.get<be.weltedex.service.model.response.journey.JourneyResponse>("CURRENT_JOURNEY_DETAIL").getTravelerId()
        waitUntil("the notification gone for this traveller") {
            // Deleting only hides notification 101 from this traveller: the portal adds their id
            // to its hidden_for list. If 101 is gone entirely, first() throws and the wait ends at
            // once instead of retrying.
            TestPortal.journey(7)["notifications"].asJsonArray.first { it.asJsonObject["id"].asInt == 101 }.asJsonObject["hidden_for"]?.asJsonArray?.contains(com.google.gson.JsonPrimitive(traveller)) == true
        }
        // After deleting, the detail closes and the list returns with the main toolbar visible
        // again.
        waitUntil("the list again, under the main bar") { main.findViewById<android.view.View?>(R.id.notifications_rv)?.isShown == true && main.findViewById<android.view.View>(R.id.rootToolBar)!!.visibility == android.view.View.VISIBLE }
    }

    @Test
    fun aTravellerChangesEmailNameEmailNotificationsAndLanguageInTheProfile() {
        // Built directly, since the @Before sign-in has already stored the traveller.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.shows("Tom")
        profile.shows("tom@example.com")
        // Each change taps its profile row, types into the dialog that opens, then accepts it.
        fun change(row: Int, value: String) {
            profile.findViewById<android.view.View>(row)!!.performClick()
            dialogView<android.widget.EditText>(R.id.nameOrEmail_edt_input).setText(value)
            dialogView<android.view.View>(R.id.changeNameOrEmail_tv_accept).performClick()
        }
        change(R.id.profile_tv_changeEmail, "tom-at-north")
        // A malformed address is refused with a toast and the dialog stays open, so the next two
        // lines reuse its input.
        assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast())
        dialogView<android.widget.EditText>(R.id.nameOrEmail_edt_input).setText("tom@north.is")
        dialogView<android.view.View>(R.id.changeNameOrEmail_tv_accept).performClick()
        change(R.id.profile_tv_changeName, "Thomas")
        profile.shows("Thomas")
        profile.shows("tom@north.is")
        // Toggling the e-mail switch subscribes on the portal with the changed address and name,
        // which shows that both edits took effect first.
        profile.findViewById<android.view.View>(R.id.profile_sw_receiverEmail)!!.performClick()
        waitUntil("the e-mail subscription on the portal") {
            TestPortal.portal.store()["email_devices"]?.asJsonArray?.any { it.asJsonObject["email"]?.asString == "tom@north.is" && it.asJsonObject["name"]?.asString == "Thomas" } == true
        }
        profile.findViewById<android.view.View>(R.id.profile_sw_usingEmail)!!.performClick()
        waitUntil("the opt-in on the portal") {
            // The traveller is looked up in journey 7 by the name Tom; first() throws if no
            // traveller has that name.
            TestPortal.journey(7)["travelers"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == "Tom" }["opt_in"].asBoolean
        }
        profile.findViewById<android.view.View>(R.id.profile_tv_changeLanguage)!!.performClick()
        // The language choices are a list inside the dialog.
        val languages = dialogView<androidx.recyclerview.widget.RecyclerView>(R.id.changeLanguageRv)
        languages.tapRowWith("Nederlands")
        dialogView<android.view.View>(R.id.changeLanguage_tv_accept).performClick()
        // The chosen language is stored as its code.
        assertEquals("nl", Hawk.get<String>("current_language"))
        // Accept without a tap keeps the language shown as chosen.
        profile.findViewById<android.view.View>(R.id.profile_tv_changeLanguage)!!.performClick()
        dialogView<android.view.View>(R.id.changeLanguage_tv_accept).performClick()
        assertEquals("nl", Hawk.get<String>("current_language"))
        // The app then restarts at the launcher and ends its process: here the exit is refused.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            // The false condition keeps the main looper running delayed work for two seconds; the
            // restart's exit throws out of it. If the exit never comes, waitUntil throws
            // AssertionError instead and assertThrows fails.
            assertThrows(SecurityException::class.java) { waitUntil(seconds = 2) { false } }
        } finally {
            // Removed in finally, so later tests can end the JVM normally.
            System.setSecurityManager(null)
        }
        // Before exiting, the app started the splash.
        assertEquals(SplashActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun myQrCodeShowsTheTravellersCodeAsAPicture() {
        main.open("qrCode")
        // The picture is set once the code has been drawn.
        waitUntil("the code's picture") { main.findViewById<ImageView?>(R.id.qrCodeImage)?.drawable != null }
        val bitmap = (main.findViewById<ImageView>(R.id.qrCodeImage)!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // Copies the pixels row by row, with a stride of one row's width.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing's reader throws if it finds no code in the picture.
        val read = com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
            com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        val traveller = Hawk.get<be.weltedex.service.model.response.journey.JourneyResponse>("CURRENT_JOURNEY_DETAIL").getTravelerId()
        // The code holds the traveller's id as text.
        assertEquals(traveller.toString(), read.text)
    }

    @Test
    fun thePhotoPageListsTheJourneysPhotosPageByPage() {
        val seed = TestPortal.sampleSeed()
        val gallery = seed["journeys"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == 7 }["gallery"].asJsonArray
        // Adds 31 photos with ids 300 to 330; with the sample's one photo that makes 32. The test
        // expects the first page to bring at least 30, and scrolling to position 29 to load the
        // rest, 32 in all.
        repeat(31) { gallery.add(JsonParser.parseString("""{"id": ${300 + it}, "full_path": "https://example.com/$it.jpg", "mime_type": "image/jpeg", "type": 1}""")) }
        // Reloaded while the app runs, before the photo page makes its first request.
        TestPortal.portal.load(seed)
        main.open("photo")
        waitUntil("the photo page") { main.findViewById<View?>(R.id.photoPagePreviewRcv) != null }
        val photos = main.findViewById<RecyclerView>(R.id.photoPagePreviewRcv)!!
        waitUntil("the first page") { (photos.adapter?.itemCount ?: 0) >= 30 }
        photos.scrollToPosition(29)
        // Reads the adapter's loaded items, since the count only reaches 32 once the second page
        // has arrived.
        waitUntil("the second page") { (photos.adapter as PhotoPageAdapter).data.size == 32 }
    }

    @Test
    fun aTravellerPicksAPhotoFromTheGalleryAndItIsUploaded() {
        // The system starts the providers that the manifest declares with the app (Robolectric does not);
        // the traveller allowed access to photos.
        main.packageManager.getPackageInfo(main.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers!!
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as android.content.ContentProvider).attachInfo(main.application, it) }
        // Both the older and the newer photo-reading permissions are granted, so the permission
        // check passes whichever one it asks for.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        main.open("photo")
        // Waits until the add button is shown on the photo page.
        waitUntil("the photo page") { main.findViewById<View?>(R.id.photoPageAddPhoto)?.isShown == true }
        main.findViewById<View>(R.id.photoPageAddPhoto)!!.performClick()
        // The dialog offers camera or gallery; this picks the gallery.
        dialogView<View>(R.id.pickAvatar_tv_gallery).performClick()
        // The picker's permission check, then its result relay, which opens the picker
        val relay = launch<android.app.Activity>(launch<android.app.Activity>(main.awaitStarted()).awaitStarted())
        // Filled by the relay's request for a picture.
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil("the picker") { pick = shadowOf(relay).nextStartedActivityForResult; pick != null }
        // A small blue JPEG in the cache, passed back by its file address.
        val picked = android.net.Uri.fromFile(writePicture(File(main.cacheDir, "picked.jpg")))
        // The relay reads the chosen picture from this extra.
        shadowOf(relay).receiveResult(pick!!.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("EXTRA_SELECTED_URI", picked))
        // The chosen picture then goes through the cropper before it is uploaded.
        main.answerCrop()
        // The upload grows journey 7's gallery from its one seed photo to two.
        waitUntil("the upload on the portal") { TestPortal.journey(7)["gallery"].asJsonArray.size() == 2 }
    }

    @Test
    fun aTravellerTakesAPhotoThenSwipesDownloadsAndRemovesPhotos() {
        // The camera permission is granted and external storage marked mounted up front; the
        // download later writes under the external downloads folder.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        main.open("photo")
        waitUntil("the photo page") { main.findViewById<View?>(R.id.photoPagePreviewRcv) != null }
        val photos = main.findViewById<RecyclerView>(R.id.photoPagePreviewRcv)!!
        // Only the seed's one photo at first.
        waitUntil("the journey's photo") { photos.adapter?.itemCount == 1 }
        main.findViewById<View>(R.id.photoPageAddPhoto)!!.performClick()
        dialogView<View>(R.id.pickAvatar_tv_camera).performClick()
        // The camera output is the newest cache file whose name starts with this prefix.
        main.answerCameraThenCrop("cropped_image")
        waitUntil("the upload on the portal") { TestPortal.journey(7)["gallery"].asJsonArray.size() == 2 }
        // The portal appends new photos, so the last entry is the upload.
        val uploaded = TestPortal.journey(7)["gallery"].asJsonArray.last().asJsonObject
        // The list must show the new photo at its top.
        waitUntil("the new photo first") { (photos.adapter as PhotoPageAdapter).data.firstOrNull()?.id == uploaded["id"].asInt }

        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a photo starts the detail screen for a result; it is launched by hand from that
        // intent.
        val detail = launch<PhotoDetailActivity>(shadowOf(main).nextStartedActivityForResult.intent)
        val container = detail.findViewById<View>(R.id.photoDetailContainer)!!
        val title = detail.findViewById<android.widget.TextView>(R.id.photoPageTitle)!!
        // The title fills in once the photo has loaded.
        waitUntil("the new photo") { title.text.isNotEmpty() }
        val first = title.text.toString()
        // Sends down, move and up 50 ms apart at height 850, the move halfway; swipe(350f, 40f)
        // goes 350, 195, 40, a leftward swipe.
        fun swipe(fromX: Float, toX: Float) = listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2, MotionEvent.ACTION_UP to toX)
            .forEachIndexed { i, (action, x) -> container.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x, 850f, 0)) }
        swipe(350f, 40f)
        // The next photo is the seed's one, titled with this name.
        waitUntil("the next photo") { title.text.toString() == "Olga Olsen" }
        swipe(40f, 350f)
        // Swiping right returns to the photo just taken.
        waitUntil("the photo taken") { title.text.toString() == first }

        // Downloads the photo taken, then removes it
        detail.findViewById<View>(R.id.mBigImage)!!.performLongClick()
        // Accepting the dialog starts the download of the photo.
        dialogView<View>(R.id.btnAccept).performClick()
        val notifications = shadowOf(detail.getSystemService(NotificationManager::class.java))
        // The download posts a notification when it runs.
        waitUntil("the download's notification") { notifications.allNotifications.isNotEmpty() }
        // The !! throws if the APP-IT folder was never created.
        assertTrue(File(PathUtils.getExternalDownloadsPath(), "APP-IT").listFiles()!!.isNotEmpty())

        detail.findViewById<View>(R.id.photoPageMenu)!!.performClick()
        // Accepting this confirmation deletes the photo.
        dialogView<View>(R.id.confirmLogout_tv_accept).performClick()
        // The gallery is back to its single seed photo.
        waitUntil("the photo gone from the portal") { TestPortal.journey(7)["gallery"].asJsonArray.size() == 1 }
    }
}
