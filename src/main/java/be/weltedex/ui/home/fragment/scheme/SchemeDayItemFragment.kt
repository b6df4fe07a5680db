/*
 * Shows one day of a scheme: the SchemeResponse comes from the fragment arguments, and
 * layoutLoader turns it into a title label and a RecyclerView of its children through
 * SchemeAdapter. The list takes its colours from the stored workspace setting. The fragment is
 * also the adapter's click listener: phone taps dial the item's contact, attachment links open
 * through an intent, and tagged URLs either open a destination, place or accommodation detail
 * screen or load in BaseWebActivity. layoutLoader does nothing unless getDataFromBundle has
 * already set mSchemeResponse.
 */
package be.weltedex.ui.home.fragment.scheme

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.FragmentSchemeDayItemBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.ui.home.adapter.SchemeAdapter
import be.weltedex.ui.home.fragment.accommodation.AccommodationDetailFragment
import be.weltedex.ui.home.fragment.destination.detail.JourneyDestinationDetailFragment
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailFragment
import be.weltedex.utils.AppPreferences
import be.weltedex.utils.extensions.isNavigationMenu
import be.weltedex.utils.extensions.openFileViaIntent
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.util.Locale

class SchemeDayItemFragment : BaseFragment<FragmentSchemeDayItemBinding>(),
    OnItemChildClickListener, SchemeAdapter.SchemeAdapterClickListener {
    /**
     * Assigned only in layoutLoader when a response is present, and onItemChildClick reads it, so
     * clicks rely on that having happened.
     */
    private lateinit var mSchemeAdapter: SchemeAdapter
    private var mSchemeResponse: SchemeResponse? = null
    override fun getLayout(): Int = R.layout.fragment_scheme_day_item
    /**
     * Read from AppPreferences on first use, then cached for this fragment instance, so later
     * changes to the stored setting are not seen.
     */
    private val mWorkSpaceSetting: WorkSpaceSetting? by lazy {
        AppPreferences.workSpaceSetting
    }

    override fun layoutLoader() {
        mSchemeResponse?.let {
            with(mBinding.label) {
                this.text = it.titlePlanning
                // A null or empty title hides both the label and its divider, so neither leaves a
                // gap.
                this.isVisible = !it.titlePlanning.isNullOrEmpty()
            }
            with(mBinding.labelDivider) {
                this.isVisible = !it.titlePlanning.isNullOrEmpty()
            }
            // A new adapter is built on each call, and the response's isPeriods flag is passed
            // along to it.
            mSchemeAdapter = SchemeAdapter(this,it.isPeriods)
            // toMutableList hands the adapter its own copy, so changes the adapter makes don't
            // touch the response's children.
            mSchemeAdapter.setNewInstance(it.children.toMutableList())
            mSchemeAdapter.setOnItemChildClickListener(this)
            mWorkSpaceSetting?.run {
                if (journeyPagesColorBlockAttachment != null) {
                    // A colour that doesn't parse is skipped, like the text colour below.
                    runCatching { Color.parseColor(journeyPagesColorBlockAttachment!!) }.onSuccess {
                        mSchemeAdapter.setAttachmentBlockBackground(it)
                    }
                }
                // The text, dot and line colour is applied only when the TemplateColorSpecial
                // resource array contains this exact entry.
                val templateSpecial: Array<String> = resources.getStringArray(R.array.TemplateColorSpecial)
                if(templateSpecial.contains("be.weltedex.thema_travel")) {
                    journeyPagesColorText?.let { color ->
                        runCatching { Color.parseColor(color) }.run {
                            if(isSuccess) {
                                mSchemeAdapter.setTextDotLineColor(color = getOrThrow())
                            }
                        }
                    }
                }
            }
            // The adapter is attached through the root view, and requireView throws
            // IllegalStateException if no view exists yet.
            requireView().findViewById<RecyclerView>(R.id.schemeDayItem_rv).adapter = mSchemeAdapter
        }
    }

    companion object {
        const val SCHEME_RESPONSE = "scheme_response"

        fun withArguments(data: SchemeResponse) =
            bundleOf(SCHEME_RESPONSE to data)

        fun getInstance(data: SchemeResponse) = SchemeDayItemFragment().apply {
            arguments = withArguments(data)
        }
    }

    override fun getDataFromBundle() {
        arguments?.let {
            // A missing key gives null, and the nullable cast keeps it null instead of throwing.
            mSchemeResponse = it.getSerializable(SCHEME_RESPONSE) as SchemeResponse?
        }
    }

    override fun onDestroyView() {
        // This clears every child of the container that holds this view, not only this view, and
        // it runs before the superclass teardown.
        if (requireView().parent != null) {
            val parent: ViewGroup = requireView().parent as ViewGroup
            parent.removeAllViews()
        }
        super.onDestroyView()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id) {
            R.id.itemScheme_tv_userNumberPhone -> {
                // A null contact number becomes an empty string before it is passed to the
                // dialler.
                PhoneUtils.dial(mSchemeAdapter.getItem(position).phoneContact.orEmpty())
            }
            else -> {

            }
        }
    }

    override fun doOpenLink(
        adapter: JourneyLinksAdapter,
        attachment: Attachment,
        position: Int
    ) {
        // The link is taken from the adapter at the given position, and the attachment argument is
        // not used.
        adapter.getItem(position).openFileViaIntent(requireContext())
    }

    override fun doOpenLinkByTag(url: String?) {
        url?.run {
            // The URL is lowercased with the default locale to match in-app links. The web view
            // receives it as given.
            val tagId = lowercase(Locale.getDefault())
            when {
                // In-app links open the matching detail screen, anything else opens in the web view
                tagId.isNavigationMenu() -> {
                    // A path of /places/7 gives type "places" and id 7, and a last segment that is
                    // not a number, such as "abc", gives id -1.
                    val uri = Uri.parse(tagId)
                    val type = uri.pathSegments?.get(0)
                    val id = uri.lastPathSegment?.toIntOrNull() ?: -1
                    val navOptions = navOptions {
                        anim {
                            enter = R.anim.slide_up
                            exit = R.anim.fade_out
                            popEnter = R.anim.fade_in
                            popExit = R.anim.slide_down
                        }
                    }
                    // Singular and plural forms lead to the same screen, and any other type does
                    // nothing.
                    when (type) {
                        "destination", "destinations" -> {
                            findNavController().navigate(
                                R.id.journeyListItemDetail,
                                JourneyDestinationDetailFragment.withArgument(id),
                                navOptions
                            )
                        }

                        "places" -> {
                            findNavController().navigate(
                                R.id.placeOfInterestDetailFragment,
                                PlacesOfInterestDetailFragment.withArguments(id),
                                navOptions
                            )
                        }

                        "accommodation" ,"accommodations"-> {
                            findNavController().navigate(
                                R.id.accommodationDetailFragment,
                                AccommodationDetailFragment.withArguments(
                                    id,
                                    "accommodation"
                                ),
                                navOptions
                            )
                        }
                        else -> {}
                    }
                }
                else -> {
                    Intent(requireContext(), BaseWebActivity::class.java).also {
                        it.putExtra("webview_url", url)
                        startActivity(it)
                    }
                }
            }
        }
    }

    override fun showIconNotificationMessage() {
        // Nothing is shown if the fragment has no activity reference.
        mActivity?.showMessage(
            message = getString(R.string.scheme_receiver_a_notification_message),
            negativeText = getString(R.string.close)
        )
    }
}
