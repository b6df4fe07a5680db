/*
 * Runs the app's main screen: four tab graphs share one fragment container under a bottom bar, an
 * end-side drawer lists menu entries for the current journey, and a toolbar and ad banner sit
 * above them. Deep-link query parameters and notification intents arrive through layoutLoader and
 * onNewIntent. They are stored in the m-prefixed fields and turned into tab switches or
 * navigation. LiveData from MainActivityViewModel drives the toolbar title, ads, drawer contents,
 * workspace colours and unread badges. onDestinationChanged resets the toolbar, status bar, bottom
 * bar and ads, then re-applies them per destination, and WorkSpaceAutoClickCallback reads the same
 * stored fields and calls the internal navigation helpers.
 */
package be.weltedex.ui.home.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.databinding.MainActivityBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.event.JourneyEventRedeemCode
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.adapter.MainDrawerMenuAdapter
import be.weltedex.ui.home.dialog.journeySetting
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.ui.splash.SplashViewModel
import be.weltedex.utils.extensions.appNavOptions
import be.weltedex.utils.extensions.gone
import be.weltedex.utils.extensions.invisible
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateToMenu
import be.weltedex.utils.extensions.setupWithNavController
import be.weltedex.utils.extensions.show
import be.weltedex.utils.extensions.showView
import be.weltedex.utils.extensions.fadeView
import be.weltedex.utils.extensions.loadImageSimple
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.widget.customview.toolbar.AppToolBar

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import me.leolin.shortcutbadger.ShortcutBadger

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<MainActivityBinding>(), View.OnClickListener, OnDestinationChangedListener, OnItemClickListener {

    /**
     * Bound toolbar, exposed for callers outside this class.
     */
    val mainToolBar: AppToolBar
        get() {
            return mBinding.mainToolBar
        }

    private val gson: Gson by inject()

    private val mNotifyViewModel: NotificationViewModel by viewModel()
    private val mMainViewModel: MainActivityViewModel by viewModel()
    private val mSplashViewModel: SplashViewModel by viewModel()

    /**
     * Both heights are filled from BarUtils in setupView.
     */
    private var statusBarHeight = 0
    private var actionBarHeight = 0
    /**
     * True only while the latest globalAds list was non-empty; showAds never shows the banner
     * while it is false.
     */
    private var isCanShowAds = false

    /**
     * Set by setIsCanShowJourneySettingsButton and re-checked whenever myJourneyFragment is
     * reached, because onDestinationChanged first hides the setting button.
     */
    private var isCanShowJourneySettingsButton = false

    /**
     * Armed by the first back press at a tab root and cleared by a task posted for 2000 ms later.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Controller of the selected tab, as emitted by setupWithNavController; null until
     * setupBottomNavigationBar has run.
     */
    var currentNavController: LiveData<NavController>? = null

    /**
     * Each resume may refresh the unread total (see loadTotalUnread) and calls
     * fetchFirebaseConfig.
     */
    override fun onResume() {
        super.onResume()
        loadTotalUnread()
        fetchFirebaseConfig()
    }

    override fun setupBindingView(): MainActivityBinding {
        return DataBindingUtil.setContentView(this, R.layout.main_activity)
    }

    /**
     * Order matters: deep-link fields are read first so later steps see them. The toolbar becomes
     * the action bar before the bottom bar's observer calls setupActionBarWithNavController, and
     * the auto-click runs last, after observers are registered.
     */
    override fun layoutLoader() {
        getData(intent)
        setupView()
        setupSupportToolBar()
        setupRightNavigationMenu()

        setupBottomNavigationBar()
        // The tab's nav host has its view (and so its controller on the container) once started.
        lifecycleScope.launchWhenStarted { handleActionNotification(intent) }

        registerDataObserverChange()
        autoClickNewButtonIfHasJourneyCode()
    }

    /**
     * Tab fragments come back from saved state, so the bottom bar is wired again to rebuild
     * currentNavController and its listeners.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    /**
     * Set while the journey-list select toolbar is shown; compareAndSet in onBackPressed tests and
     * clears it in one step, so a single back press only closes the setting.
     */
    private val isOpenSettingOnListJourney = AtomicBoolean(false)

    /**
     * Back handling runs in priority order: journey setting, open drawer, the container
     * controller's back stack, then double-press to exit. Example: at a tab root the first press
     * shows a toast and arms the flag, and a second press within 2000 ms calls finishAffinity. A
     * press after the 2000 ms have passed shows the toast again.
     */
    override fun onBackPressed() {
        if (isOpenSettingOnListJourney.compareAndSet(true, false)) {
            closeJourneySetting()
            return
        }

        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeDrawerMenu()
            return
        }
        // popBackStack returns false when nothing can be popped, which falls through to the exit
        // logic.
        if (getMainNavController().popBackStack()) {
            return
        }

        if (doubleBackToExitPressedOnce) {
            finishAffinity()
        } else {
            showToast(R.string.main_back_press_twice_to_exit)
            doubleBackToExitPressedOnce = true
            Handler(Looper.getMainLooper()).postDelayed({
                doubleBackToExitPressedOnce = false
            }, 2000)
        }
    }

    /**
     * Up navigation goes to the selected tab's controller; with no controller yet it reports
     * false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.main_img_setting -> {
                // Opens the journey settings as a wrap-content bottom sheet; the callback receives
                // both the dialog and this activity.
                MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                    journeySetting(journeySettingCallback(this, this@MainActivity))
                }.show()
            }

            R.id.main_drawerBlockBottom -> {
                closeDrawerMenu()
                startActivity(Intent(this, ProfileActivity::class.java))
            }
            R.id.main_drawerBlockHeader,
            R.id.main_navItemGlobal -> {
                closeDrawerMenu()
                navigationToFirstHomeFragment()
            }
            R.id.main_toolBar_done -> {
                // Done and cancel in the settings toolbar are sent as JourneySettingEvent values
                // through mMainEvent; cancel posts the same event as closeJourneySetting.
                mMainEvent.value = JourneySettingEvent(101, 100, 6549)
            }
            R.id.main_toolBar_cancel -> {
                closeJourneySetting()
            }

            R.id.main_tv_addNew -> {
                // The pending deep-link code is sent once with the redeem event and then cleared,
                // so a later tap sends null.
                mMainEvent.value = JourneyEventRedeemCode(101, 100, 1, mJourneyCode)
                mJourneyCode = null
            }
            android.R.id.home -> {
                onBackPressed()
            }
        }
    }

    private val mMainDrawerMenuAdapter = MainDrawerMenuAdapter()

    /**
     * Each change first resets the shared chrome: ads and the add and setting buttons are hidden,
     * the logo is hidden, the bottom bar is shown and the toolbar icon is reset. The branch for
     * the new destination then re-enables only what it needs. Destinations without a branch keep
     * that reset state and the previous toolbar visibility.
     */
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        showAds(false)

        mBinding.mainTvAddNew.gone()
        mBinding.mainImgSetting.gone()

        mBinding.journeyImgLogo.gone()
        mBinding.mainBottomBar.show()
        mBinding.journeyImgLogoDescription.gone()

        mBinding.mainToolBar.hideIcon(false)
        mBinding.mainToolBar.resetIcon()

        when (destination.id) {
            R.id.homeFragment -> {
                showAds(false)
                // The toolbar shows on home only when the controller's graph id equals
                // homeFragment.
                hideStatusBarAndToolbar(controller.graph.id == R.id.homeFragment)
            }

            R.id.organisationsFragment -> {
                hideStatusBarAndToolbar(true)
            }
            R.id.organisationsDetailFragment -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.placesOfInterestListFragment -> {
                hideStatusBarAndToolbar(true)
            }
            R.id.placeOfInterestDetailFragment, R.id.placeOfInterestMapFragment -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.myJourneyFragment -> {
                // Ads appear only when myJourneyFragment is reached inside the My Journey tab
                // graph, and only if isCanShowAds is also true.
                showAds(controller.graph.id == R.id.menu_main_my_journey)
                hideToolBarBackIcon(true)
                hideStatusBarAndToolbar(true)

                // Agents never get the setting or add-new buttons.
                if (isCanShowJourneySettingsButton && !isAgent) {
                    mBinding.mainImgSetting.visibility = View.VISIBLE
                }
                if (!isAgent) {
                    mBinding.mainTvAddNew.visibility = View.VISIBLE
                }

                // For the thema_travel template the text title is blanked and replaced by the
                // journey logo and its description.
                if (specialApp.contains("be.weltedex.thema_travel")) {
                    title = ""
                    mBinding.mainToolBar.title = ""

                    mBinding.journeyImgLogo.show()
                    mBinding.journeyImgLogoDescription.show()
                }
            }

            R.id.main_drawerBlockBottom -> {
                hideStatusBarAndToolbar(true)
                showAds(true)
            }

            // Chat screens hide both the toolbar and the bottom bar.
            R.id.messageScreen, R.id.conversationFragment, R.id.participantsFragment -> {
                hideStatusBarAndToolbar(false)
                mBinding.mainBottomBar.gone()
            }

            R.id.accommodationFragment -> {
                hideStatusBarAndToolbar(true)
            }
            R.id.accommodationDetailFragment -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.photoPageFragment -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.contactsFragment, R.id.documentFragment -> {
                hideStatusBarAndToolbar(true)
            }

            R.id.journeyListFragment -> {
                hideStatusBarAndToolbar(true)
            }

            R.id.journeyListItemDetail -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.notificationsFragment -> {
                showAds(controller.graph.id == R.id.menu_main_notifications)
                hideStatusBarAndToolbar(true)

                // On notifications the navigation icon is removed entirely.
                mBinding.mainToolBar.hideIcon(true)
                mBinding.mainToolBar.navigationIcon = null
            }

            R.id.journeyMemberFragment -> {
                hideStatusBarAndToolbar(false)
            }
            R.id.journeyMemberDetailFragment -> {
                hideStatusBarAndToolbar(true)
            }
            R.id.chatProfileFragment -> {
                hideStatusBarAndToolbar(false)
            }
            R.id.accessChat -> {
                hideStatusBarAndToolbar(false)
            }
            R.id.createConversationFragment -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.uploadImagesFragment -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.travelInformationFragment -> {
                hideStatusBarAndToolbar(true)
            }

            R.id.qrCodeFragment -> {
                hideStatusBarAndToolbar(false)
            }

            R.id.schemeFragment -> {
                hideStatusBarAndToolbar(false)
            }
        }
    }

    /**
     * Colours the status bar, makes it translucent over mainFakeStatus and sets light mode;
     * mainFakeStatus is the view that hideStatusBarAndToolbar toggles.
     */
    override fun setSupportStatusBarColor() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.my_journey_background_color), 0)
        StatusBarUtil.setTranslucentForImageView(this, 0, mBinding.mainFakeStatus)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Copies the code, screen and email query parameters of a deep-link URI into mJourneyCode,
     * mScreenName and mEmail. A missing parameter leaves the previous value, and an intent without
     * data changes nothing.
     */
    private fun getData(intent: Intent?) {
        (intent?.data)?.also { uri ->
            uri.getQueryParameter("code")?.also { code ->
                mJourneyCode = code
            }

            uri.getQueryParameter("screen")?.also { screen ->
                mScreenName = screen
            }

            uri.getQueryParameter("email")?.also { email ->
                mEmail = email
            }
        }
    }

    /**
     * When the activity is reused, a new intent arrives here and repeats the deep-link,
     * notification and auto-click handling that layoutLoader does on creation.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        getData(intent)
        handleActionNotification(intent)
        autoClickNewButtonIfHasJourneyCode()
    }

    /**
     * Pending deep-link values; the add-new click and WorkSpaceAutoClickCallback consume and reset
     * them.
     */
    internal var mJourneyCode: String? = null
    internal var mScreenName: String? = null
    internal var mEmail: String? = null

    /**
     * Only the actions notification and message are handled. The extra firebase.navigation selects
     * the target and defaults to the string null, so an unknown or absent target does nothing.
     */
    private fun handleActionNotification(newIntent: Intent?) {
        val action = newIntent?.action

        if (action == "notification") {
            newIntent?.extras?.getString("firebase.navigation", "null")?.also { screenName ->
                when (screenName) {
                    "navigation.notificationList", -> {
                        navigationToNotifications()
                    }

                    else -> {}
                }
            }
        } else if (action == "message") {
            // A message intent without extras is ignored.
            val extras = newIntent?.extras ?: return

            when (extras.getString("firebase.navigation", "null")) {
                "navigation.chat.message" -> {
                    // With raw true, the extra message is parsed as ChatMessage JSON; a parse
                    // failure yields null, and then the separate extras are used instead.
                    val isRaw = extras.getBoolean("raw", false)

                    val chatMessage: ChatMessage? = if (isRaw) {
                        runCatching {
                            val raw = extras.getString("message", null)
                            gson.fromJson(raw, ChatMessage::class.java)
                        }.getOrNull()
                    } else {
                        null
                    }

                    val conversationId = if (chatMessage != null) {
                        chatMessage.conversationId
                    } else {
                        // Without a parsed message the conversation id falls back to -1 when
                        // conversation_id is absent.
                        extras.getInt("conversation_id", -1)
                    }
                    val excursion = if (chatMessage != null) {
                        chatMessage.excursion
                    } else {
                        extras.getSerializable("excursion") as JourneyResponse?
                    }

                    // The journey is switched first and navigation runs in its callback, so
                    // messageScreen opens with the journey the view model passes back.
                    mMainViewModel.switchCurrentJourney(excursion) {
                        getMainNavController().navigate(
                            R.id.messageScreen, MessageActivity.withArguments(
                                chatUserId = -1, conversationId = conversationId, journeyDetail = it
                            ), appNavOptions()
                        )
                    }
                }

                else -> {}
            }
        } else {
            return
        }
    }

    /**
     * Registers this activity as click handler for the views that onClick dispatches.
     */
    private fun setupView() {
        mBinding.mainTvAddNew.setOnClickListener(this)
        mBinding.mainImgSetting.setOnClickListener(this)

        mBinding.mainToolBarCancel.setOnClickListener(this)
        mBinding.mainToolBarDone.setOnClickListener(this)

        mBinding.mainDrawerBlockBottom.setOnClickListener(this)
        mBinding.mainDrawerBlockHeader.setOnClickListener(this)
        mBinding.mainNavItemGlobal.setOnClickListener(this)

        statusBarHeight = BarUtils.getStatusBarHeight()
        actionBarHeight = BarUtils.getActionBarHeight()

        // The thema_travel template pushes the navigation toolbar down by padding_small_2x.
        if (specialApp.contains("be.weltedex.thema_travel")) {


            val margin = resources.getDimensionPixelSize(R.dimen.padding_small_2x)
            (mBinding.rootToolBarNavigation.layoutParams as RelativeLayout.LayoutParams?)?.setMargins(
                0, margin, 0, 0
            )

            mBinding.rootToolBarNavigation.layoutParams = mBinding.rootToolBarNavigation.layoutParams
            mBinding.rootToolBarNavigation.requestLayout()
        }

    }

    private fun setupSupportToolBar() {
        // This must precede setupActionBarWithNavController in the bottom bar's observer, which
        // needs a support action bar.
        setSupportActionBar(mBinding.mainToolBar)
    }

    private fun setupRightNavigationMenu() {
        val toggle = ActionBarDrawerToggle(
            this, mBinding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        mBinding.drawerLayout.addDrawerListener(toggle)
    }

    /**
     * Builds one nav host per graph in the container, and the trailing lambda opens the end
     * drawer. The returned LiveData emits the selected tab's controller, and each emission
     * re-links the action bar and this activity's destination listener. Selecting My Journey at
     * the end makes it the starting tab.
     */
    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.main_bottomBar)
        val bottomNavigationViewData = bottomNavigationView.setupWithNavController(
            navGraphIds = listOf(
                R.navigation.nav_home, R.navigation.nav_my_journey, R.navigation.nav_notifications, R.navigation.nav_profile
            ), fragmentManager = supportFragmentManager, containerId = R.id.main_fragmentContainerView, intent = intent
        ) {
            mBinding.drawerLayout.openDrawer(GravityCompat.END)
        }

        bottomNavigationViewData.observe(this) { navController ->
            this.setupActionBarWithNavController(navController)
            navController.addOnDestinationChangedListener()
        }
        currentNavController = bottomNavigationViewData

        navigationSetCurrentPage()
    }

    /**
     * A null or empty list disables the banner; otherwise one ad is picked at random on each
     * emission and loaded into the image, the Google ads container and the sticker.
     */
    private fun processHomeAds(ads: List<Advertisement>?) {
        if (ads != null && ads.isNotEmpty()) {
            isCanShowAds = true
            showAds(true)

            val ad = ads.random()
            ad.loadAds(
                context = this@MainActivity,
                image = mBinding.mainAds,
                googleAdsContainer = mBinding.mainGoogleAds,
                adsViewSticker = mBinding.adsViewSticker,
            )
        } else {
            isCanShowAds = false
            showAds(false)
        }
    }

    private fun NavController.addOnDestinationChangedListener() {
        // Removing before adding keeps exactly one registration when the same controller is
        // emitted again.
        removeOnDestinationChangedListener(this@MainActivity)
        addOnDestinationChangedListener(this@MainActivity)
    }

    /**
     * Lifecycle-bound observers that feed the toolbar, ads, drawer, workspace styling and badges.
     */
    private fun registerDataObserverChange() {
        mMainViewModel.toolbarTitle.observe(this) {
            // A null title leaves the current one.
            if (it != null) {
                mBinding.mainToolBar.title = it
            }
        }

        mMainViewModel.globalAds.observe(this) {
            processHomeAds(it.orEmpty())
        }

        // A journey and null both rebuild the drawer; only a non-null journey also refreshes the
        // Firebase token.
        mMainViewModel.currentJourney.observe(this) {
            it?.also {
                processRightMenu(it)
                mNotifyViewModel.updateNewFirebaseToken(it)
            } ?: processRightMenu(it)
        }

        mMainViewModel.navigationMenuName.observe(this@MainActivity, navigationMenuNameObserver(this))

        mMainViewModel.workSpaceSetting.observe(this) {
            applyWSSetting(it)
        }

        // The unread count goes to the drawer's conversation entry and to the launcher badge.
        // applyCountOrThrow throws where the badge cannot be applied, and that failure is only
        // logged.
        mMainViewModel.unReadMessageCounting.observe(this) {
            mMainDrawerMenuAdapter.updateConversationUnread(it)

            runCatching {
                if (ShortcutBadger.isBadgeCounterSupported(this)) {
                    ShortcutBadger.applyCountOrThrow(this@MainActivity, it)
                }
            }.onFailure {
                LogUtils.e("Apply badge failed", it)
            }
        }

        // Any splash setting emission reloads the local setting.
        mSplashViewModel.splashSetting.observe(this) {
            mMainViewModel.loadLocalSetting()
        }
    }

    /**
     * A null setting changes nothing. Logo, icon colour and the first two bottom-bar labels are
     * applied when present. The journey-page colour scheme is applied when the template array
     * contains thema_travel.
     */
    private fun applyWSSetting(setting: WorkSpaceSetting?) {
        val specialTemplates = resources.getStringArray(R.array.TemplateColorSpecial)

        setting?.also {
            it.menuLogo?.also { logo ->
                mBinding.appLogo.loadImageSimple(logo)
                mBinding.appLogo.visibility = View.VISIBLE
            }

            it.menuColorIcons?.also { iconColor ->
                mMainDrawerMenuAdapter.setMenuIconColor(Color.parseColor(iconColor))

                mBinding.mainGlobalButton.changeImageViewDrawableColor(Color.parseColor(iconColor))
            }

            if (!TextUtils.isEmpty(it.theMenuTextFirst)) {
                changeTextOfBottomBarMenu(0, menuName = it.theMenuTextFirst)
            }
            if (!TextUtils.isEmpty(it.theMenuTextSecond)) {
                changeTextOfBottomBarMenu(1, menuName = it.theMenuTextSecond)
            }

            if (specialTemplates.contains("be.weltedex.thema_travel")) {
                // A missing or unparsable colour string falls back to a resource colour: a value
                // Color.parseColor rejects gives colorPrimary for text and
                // my_journey_background_color for background.
                val colorText = it.journeyPagesColorText?.let { color ->
                    runCatching {
                        Color.parseColor(color)
                    }.getOrNull()
                } ?: ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)

                val colorBackground = it.journeyPagesColorBackground?.let { color ->
                    runCatching {
                        Color.parseColor(color)
                    }.getOrNull()
                } ?: ContextCompat.getColor(this@MainActivity, R.color.my_journey_background_color)

                // Pairs with states: index 0 (selected) takes the page background colour, index 1
                // (not selected) the default bottom-nav colour.
                val colors = intArrayOf(colorBackground, ContextCompat.getColor(this@MainActivity, R.color.bottom_nav_color_default))

                mBinding.mainToolBar.setTitleTextColor(colorText)
                mBinding.mainToolBar.setNavigationIconColor(colorText)

                mBinding.mainToolBar.setBackgroundColor(colorBackground)
                mBinding.drawerLayout.setBackgroundColor(colorBackground)


                mBinding.rootToolBarSettings.setBackgroundColor(colorBackground)

                mBinding.rootToolBarNavigation.setBackgroundColor(colorBackground)
                mBinding.mainFragmentContainerView.setBackgroundColor(colorBackground)
                mBinding.mainBottomBar.setBackgroundColor(colorText)

                mBinding.mainBottomBar.itemIconTintList = ColorStateList(states, colors)
                mBinding.mainBottomBar.itemTextColor = ColorStateList(states, colors)
            }
        }
    }

    private fun changeTextOfBottomBarMenu(menuIndex: Int, menuName: String?) {
        // An empty name keeps the menu's own label; runCatching swallows failures such as an index
        // outside the menu.
        if (menuName.isNullOrEmpty()) return
        mBinding.mainBottomBar.runCatching {
            val firstMenuItem = menu.getItem(menuIndex)
            firstMenuItem.title = menuName
        }
    }

    /**
     * Returns null without a start date and a single dd/MM/yyyy date without an end date. With
     * both dates, the two formatted dates fill journey_home_format_from_to_end_date.
     */
    private fun journeyStartDate(journeyFromDate: Date?, journeyToDate: Date?): String? {
        if (journeyFromDate == null) return null
        if (journeyToDate == null) {
            return TimeUtils.date2String(journeyFromDate, "dd/MM/yyyy")
        }

        return getString(
            R.string.journey_home_format_from_to_end_date,
            TimeUtils.date2String(journeyFromDate, "dd/MM/yyyy"),
            TimeUtils.date2String(journeyToDate, "dd/MM/yyyy")
        )
    }

    /**
     * Navigates single-top to a menu target and pops back to homeFragment while keeping it, using
     * slide and fade animations.
     */
    internal fun journeyMenuNavigation(currentJourney: JourneyResponse?, actionName: String?) {
        val options = navOptions {
            launchSingleTop = true

            popUpTo(R.id.homeFragment) {
                inclusive = false
            }

            anim {
                exit = R.anim.fade_out
                enter = R.anim.slide_up
                popEnter = R.anim.fade_in
                popExit = R.anim.slide_down
            }
        }

        navigateToMenu(currentJourney, actionName) { title, bundle, actionId ->
            if (title != null) {
                mBinding.mainToolBar.title = title
                mMainViewModel.toolbarTitle.postValue(title)
            }
            actionId?.also { getMainNavController().navigate(it, bundle, options) }
        }
    }

    private fun autoClickNewButtonIfHasJourneyCode() {
        // Runs in lifecycleScope, so the block is cancelled with the activity.
        lifecycleScope.launch {
            autoClickNewButtonIfHasJourneyCodeBlock(this@MainActivity)
        }
    }

    private fun closeJourneySetting() {
        mMainEvent.value = JourneySettingEvent(101, 100, 6550)
    }

    /**
     * Stores the journey as navMenuJourneyDetail. With a journey it fills the drawer header with
     * name and date range, shows the global item and loads the journey's right menu into the
     * adapter. Without one it hides the global item and clears the header and list. Both paths end
     * by reloading the unread total.
     */
    fun processRightMenu(currentJourney: JourneyResponse?) {
        navMenuJourneyDetail = currentJourney

        if (currentJourney != null) {
            val navView = drawerNavigationView
            navView.findViewById<AppCompatTextView>(R.id.nav_header_title).text = currentJourney.name
            navView.findViewById<AppCompatTextView>(R.id.nav_header_time).text = journeyStartDate(currentJourney.fromDate, currentJourney.toDate)
            drawerGlobalItem.visibility = View.VISIBLE

            val navMenuItem = navView.findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)
            val adapter = drawerNavigationItemAdapter
            adapter.setOnItemClickListener(this@MainActivity)
            adapter.setNewInstance(currentJourney.getRightMenu(baseContext))
            navMenuItem.adapter = adapter

            if (currentJourney != null) {
                mMainViewModel.loadTotalMessageUnread()
                return
            }
        }

        drawerGlobalItem.visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.nav_header_title).text = null
        findViewById<AppCompatTextView>(R.id.nav_header_time).text = null

        val navMenuItem = findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)
        val adapter = drawerNavigationItemAdapter
        adapter.setNewInstance(null)
        navMenuItem.adapter = adapter

        mMainViewModel.loadTotalMessageUnread()
    }

    /**
     * true makes the toolbar and fake status bar visible; false removes both from the layout.
     */
    fun hideStatusBarAndToolbar(isShow: Boolean) {
        if (isShow) {
            mBinding.rootToolBar.visibility = View.VISIBLE
            mBinding.mainFakeStatus.visibility = View.VISIBLE
        } else {
            mBinding.rootToolBar.visibility = View.GONE
            mBinding.mainFakeStatus.visibility = View.GONE
        }
    }

    /**
     * The toolbar is always gone; only the fake status bar follows the flag.
     */
    fun showOnlyStatusBar(isShow: Boolean) {
        mBinding.rootToolBar.visibility = View.GONE
        if (isShow) {
            mBinding.mainFakeStatus.visibility = View.VISIBLE
        } else {
            mBinding.mainFakeStatus.visibility = View.GONE
        }
    }

    /**
     * Stores the flag for later destination changes and applies it now; agents always get GONE.
     */
    fun setIsCanShowJourneySettingsButton(isCanShowJourneySettingsButton: Boolean) {
        this.isCanShowJourneySettingsButton = isCanShowJourneySettingsButton

        mBinding.mainImgSetting.visibility = if (isCanShowJourneySettingsButton && !isAgent) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Swaps the navigation toolbar for the settings toolbar over 250 ms and sets the flag that
     * onBackPressed consumes.
     */
    fun showSelectDefaultToolbar() {
        mBinding.logoContainer.invisible()
        isOpenSettingOnListJourney.set(true)

        mBinding.mainImgSetting.visibility = View.GONE
        mBinding.rootToolBarSettings.showView(1f, 250)
        mBinding.rootToolBarNavigation.fadeView(0f, 250)
    }

    /**
     * Reverses showSelectDefaultToolbar and clears the back-press flag.
     */
    fun hideSelectDefaultToolbar() {
        mBinding.logoContainer.show()
        isOpenSettingOnListJourney.set(false)

        mBinding.mainImgSetting.visibility = View.VISIBLE
        mBinding.rootToolBarSettings.fadeView(0f, 250)
        mBinding.rootToolBarNavigation.showView(1f, 250)
    }

    fun navigationToFirstHomeFragment() {
        // After 300 ms pops the selected tab's stack down to homeFragment, keeping it; nothing
        // happens if there is no controller or homeFragment is not on that stack.
        Handler(Looper.getMainLooper()).postDelayed({
            currentNavController?.value?.popBackStack(R.id.homeFragment, false)
        }, 300)
    }

    private fun closeDrawerMenu() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    internal fun navigationToHomeFragment() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.main_bottomBar)
        val menuItem = bottomNavigationView.menu.findItem(R.id.menu_main_home)

        // A tab that is already checked is not selected again.
        if (!menuItem.isChecked) {
            bottomNavigationView.selectedItemId = R.id.menu_main_home
        }
    }

    internal fun navigationToMyJourneyFragment() {
        // Same delayed pop as navigationToFirstHomeFragment, but down to myJourneyFragment.
        Handler(Looper.getMainLooper()).postDelayed({
            currentNavController?.value?.popBackStack(R.id.myJourneyFragment, false)
        }, 300)
    }

    /**
     * Selects the My Journey tab unless it is already checked; setupBottomNavigationBar uses it to
     * pick the starting tab.
     */
    internal fun navigationSetCurrentPage() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.main_bottomBar)
        val menuItem = bottomNavigationView.menu.findItem(R.id.menu_main_my_journey)

        if (!menuItem.isChecked) {
            bottomNavigationView.selectedItemId = R.id.menu_main_my_journey
        }
    }

    private fun navigationToNotifications() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.main_bottomBar)
        val menuItem = bottomNavigationView.menu.findItem(R.id.menu_main_notifications)

        if (!menuItem.isChecked) {
            bottomNavigationView.selectedItemId = R.id.menu_main_notifications
        }
    }

    private fun showAds(isShow: Boolean) {
        // Ads show only when requested and the last ads list was non-empty.
        if (isShow && isCanShowAds) {
            mBinding.mainAds.visibility = View.VISIBLE
            mBinding.adsViewSticker.visibility = View.VISIBLE
        } else {
            mBinding.mainAds.visibility = View.GONE
            mBinding.adsViewSticker.visibility = View.GONE
        }
    }

    /**
     * Looks the controller up from the container view; findNavController throws if that view has
     * no controller set.
     */
    private fun getMainNavController() = findNavController(R.id.main_fragmentContainerView)

    private fun hideToolBarBackIcon(isShow: Boolean) {
        // The same flag goes to hideIcon and to the action bar's home-as-up and home-button
        // settings.
        mBinding.mainToolBar.hideIcon(isShow)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(isShow)
            setHomeButtonEnabled(isShow)
        }
    }

    private fun loadTotalUnread() {
        // getAndSet returns the previous value: while the flag is false this call only sets it,
        // and once it is true each call reloads the unread total.
        if (mMainViewModel.isLoadUnreadAlready.getAndSet(true)) {
            mMainViewModel.loadTotalMessageUnread()
        }
    }

    /**
     * Created and shown on first access. It cannot be cancelled by the user, so it stays until
     * dismissed, as WorkSpaceAutoClickCallback does.
     */
    internal val wsDialog by lazy {
        com.afollestad.materialdialogs.MaterialDialog(this).apply {
            customView(R.layout.dialog_loading)

            cancelable(false)
            cancelOnTouchOutside(false)

            show()
        }
    }

    private val drawerNavigationView
        get() = mBinding.mainNavigationView

    private val drawerGlobalItem get() = mBinding.mainNavItemGlobal
    private val drawerNavigationItemAdapter get() = mMainDrawerMenuAdapter

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Closes the drawer and publishes the tapped entry's name to navigationMenuName, whose
        // observer is registered in registerDataObserverChange.
        closeDrawerMenu()

        mMainViewModel.navigationMenuName.value = mMainDrawerMenuAdapter.getItem(position).name
    }

    /**
     * Journey the drawer was last built for; only processRightMenu writes it.
     */
    internal var navMenuJourneyDetail: JourneyResponse? = null
        private set

    /**
     * Lazy because resources are not available while the activity is being constructed; the array
     * is checked for the thema_travel template.
     */
    private val specialApp by lazy {
        resources.getStringArray(R.array.TemplateColorSpecial)
    }
    /**
     * Selected and not-selected states for the bottom bar's colour lists.
     */
    private val states = arrayOf(
        intArrayOf(android.R.attr.state_selected), intArrayOf((-android.R.attr.state_selected))
    )

    /**
     * Read once from Hawk when the activity is constructed; later changes to the stored flag are
     * not seen by this instance.
     */
    internal val isAgent: Boolean = Hawk.get<Boolean>("is_traveler_agent", false)

    companion object {
        private const val MENU_CURRENT_JOURNEY = 0
        private const val MENU_MY_JOURNEY_COLLECTION = 1
        private const val MENU_NOTIFICATIONS = 2
        private const val MENU_ACCOUNT_PROFILE = 3
    }
}
