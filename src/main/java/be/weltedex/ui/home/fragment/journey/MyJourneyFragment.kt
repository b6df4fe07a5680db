/*
 * Lists the journeys on this device. A tap normally makes the journey current and opens its home,
 * while in select-default mode a tap only marks that row as the default. Actions arrive as events
 * on the activity's mMainEvent: a redeem-code event opens the add dialog, whose submission goes to
 * viewModel.redeem. A settings event enters or leaves select-default mode. The redeem result
 * drives the loading dialog and closes the add dialog on success.
 */
package be.weltedex.ui.home.fragment.journey

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneysListBinding
import be.weltedex.databinding.ItemMyJourneyBinding
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.base.DataRowAdapter
import be.weltedex.ui.event.JourneyEventRedeemCode
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.dialog.JOURNEY_SETTING_SELECT_DEFAULT
import be.weltedex.ui.home.dialog.confirmAddJourneyDialog
import be.weltedex.ui.home.viewmodel.JourneyViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.orhanobut.hawk.Hawk

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The journeys on this device: a tap makes one current and opens its home; "add new" in the
 * toolbar redeems another code. In the select-default mode a tap picks the default journey.
 */
class MyJourneyFragment : BaseFragment<FragmentJourneysListBinding>() {
    private val viewModel: JourneyViewModel by viewModel()
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    /**
     * Kept so the dialog can be dismissed when the redeem succeeds.
     */
    private var mAddDialog: MaterialDialog? = null
    /**
     * True only between the select-default action and the next settings action.
     */
    private var mSelectingDefault = false

    private val mAdapter = DataRowAdapter<JourneyResponse, ItemMyJourneyBinding>(R.layout.item_my_journey)

    override fun getLayout(): Int = R.layout.fragment_journeys_list

    override fun layoutLoader() {
        mBinding.myJourneyRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mSelectingDefault) {
                // Only one journey carries isHomeDefault at a time; for example, a tap on row 2
                // sets row 2 to true and every other row to false. Nothing is saved until the
                // settings action with value 6549.
                mAdapter.data.forEachIndexed { i, journey -> journey.isHomeDefault = i == position }
                mAdapter.notifyDataSetChanged()
                return@setOnItemClickListener
            }
            // Navigation waits for the switch to finish, through the callback.
            mMainViewModel.switchCurrentJourney(mAdapter.getItem(position)) {
                (mActivity as MainActivity).navigationToHomeFragment()
            }
        }
        viewModel.journeys.observe(viewLifecycleOwner) {
            mAdapter.setNewInstance(it.toMutableList())
            (mActivity as MainActivity).setIsCanShowJourneySettingsButton(it.isNotEmpty())
            // The empty view is set only when the list is empty.
            if (it.isEmpty()) mAdapter.setEmptyView(R.layout.base_stateview_empty)
        }
        viewModel.redeemResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                RequestStatus.LOADING -> showLoadingDialog()
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    mAddDialog?.dismiss()
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    mActivity?.showMessage(message = it.requestMessage)
                }
            }
        }
        mActivity?.mMainEvent?.observe(viewLifecycleOwner) { event ->
            if (event is JourneyEventRedeemCode) {
                // Handled once; the activity sends a new event for the next tap.
                mActivity?.mMainEvent?.value = null
                showAddJourney(event.code)
            } else if (event is JourneySettingEvent) {
                mActivity?.mMainEvent?.value = null
                onJourneySetting(event.action)
            }
        }
        viewModel.loadJourneys()
    }

    /**
     * The settings sheet starts the select-default mode; Done (6549) stores the journey picked as
     * the default and Cancel or back (6550) drops the pick, both ending the mode.
     */
    private fun onJourneySetting(action: Int) {
        // Any action other than select-default ends the mode.
        mSelectingDefault = action == JOURNEY_SETTING_SELECT_DEFAULT
        if (mSelectingDefault) return
        // For 6549 the marked journey is passed to makeDefault; any other action reloads the list,
        // which replaces the adapter's unsaved marks. If no journey is marked, nothing is saved.
        if (action == 6549) mAdapter.data.firstOrNull { it.isHomeDefault }?.let { viewModel.makeDefault(it) }
        else viewModel.loadJourneys()
        (mActivity as MainActivity).hideSelectDefaultToolbar()
    }

    private fun showAddJourney(code: String?) {
        // The name and email are prefilled from Hawk's stored traveller values, or null if none
        // are stored. The code comes from the redeem event.
        mAddDialog = MaterialDialog(requireContext()).show {
            confirmAddJourneyDialog(
                text = getString(R.string.my_journeys_add_new),
                name = Hawk.get("travel_name", null as String?),
                email = Hawk.get("travel_email", null as String?),
                code = code
            ) { name, journeyCode, email -> viewModel.redeem(journeyCode, name, email) }
        }
    }
}
