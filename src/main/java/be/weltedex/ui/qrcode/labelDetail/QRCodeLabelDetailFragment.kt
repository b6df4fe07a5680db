/*
 * Shows the participants of one QR label as a paged list and lets the user search them by name,
 * filter them by status, change a participant's status, reset check-ins and scan QR codes. The
 * label id from the arguments goes into QRCodeLabelDetailVM, which holds the filter, the search
 * name and the paging. The fragment pushes user choices into it and renders its participantList
 * and one-shot events. The adapter asks for more pages through incrementPage, and
 * ShowLoadMoreStatus events then complete or end the load-more footer. Scanned codes and statuses
 * picked by hand both reach the view model through handleResultContent.
 */
package be.weltedex.ui.qrcode.labelDetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentQrcodeDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.qrcode.memberDetail.MemberDetailBottomSheet
import be.weltedex.ui.qrcode.pickFilterStatus.PickFilterStatusFragment
import be.weltedex.ui.qrcode.scan.QRCodeScannerActivity
import be.weltedex.utils.liveData.EventObserver
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Serves as the data-binding click handler through mBinding.onClick; onClick reacts only to
 * btnScanNow and tvStatusFilter.
 */
class QRCodeLabelDetailFragment : BaseFragment<FragmentQrcodeDetailBinding>(),
    View.OnClickListener {

    companion object {
        private const val TITLE = "QRCodeLabelDetail.title"
        private const val LABEL_ID = "QRCodeLabelDetail.label"

        private const val DELAY_SEARCHING = 500L

        /**
         * A null labelId is stored as null, and Bundle.getInt then yields the default -1, the same
         * as a missing key.
         */
        fun withArguments(title: String?, labelId: Int?) = bundleOf(
            TITLE to title, LABEL_ID to labelId
        )
    }

    private var title: String? = null

    /**
     * Pairs of display label and status code, where -1 means no status filter and stays first. It
     * is lazy because getString needs an attached context; onCreate is the first to read it.
     */
    private val filterStatus by lazy {
        listOf<Pair<String, Int>>(
            getString(R.string.qr_code_filter_status) to -1,
            getString(R.string.qr_code_check_in) to 1,
            getString(R.string.qr_code_check_out) to 2,
            getString(R.string.qr_code_not_scanner) to 3,
            getString(R.string.qr_code_no_show) to 4,
        )
    }

    /**
     * Uses a diff callback so list updates are diffed. A child click on icEnd opens the status
     * change; a click on any other child opens the member detail.
     */
    private val qrCodeLabelDetailAdapter by lazy {
        QRCodeLabelDetailAdapter().apply {
            setDiffCallback(QRLabelDetailResponse.diff)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.icEnd -> {
                        updateStatus(getItem(position))
                    }
                    else -> {
                        openMemberDetail(getItem(position))
                    }
                }
            }
            loadMoreModule.apply {
                // Loading starts when the list scrolls within 5 items of its end.
                // isEnableLoadMoreIfNotFullPage lets a first page shorter than the screen still
                // ask for the next one.
                preLoadNumber = 5
                isAutoLoadMore = true
                isEnableLoadMore = true
                isEnableLoadMoreIfNotFullPage = true
                setOnLoadMoreListener {
                    qrCodeDetailViewModel.incrementPage()
                }
            }
        }
    }

    private var jobSearchByName: Job? = null

    /**
     * The view model gets the label id, or -1 if the key is absent, or null if the fragment has no
     * arguments at all.
     */
    val qrCodeDetailViewModel by viewModel<QRCodeLabelDetailVM> {
        parametersOf(
            arguments?.getInt(LABEL_ID, -1)
        )
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents == null) {
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                LogUtils.e("cancel scanner")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                mActivity?.showMessage(
                    null,
                    getString(R.string.qr_code_cancelled_due_to_missing_camera_permission)
                )
            }
        } else {
            // A scanned code is passed on without a status, unlike updateStatus, which also passes
            // the chosen code.
            qrCodeDetailViewModel.handleResultContent(result.contents)
        }
    }

    override fun getDataFromBundle() {
        // Falls back to the default title when the key is absent or holds null.
        title =
            arguments?.getString(TITLE, getString(R.string.journey_menu_arrangement_qr_code))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the initial filter to the -1 entry. This runs in onCreate, so it happens once per
        // fragment instance and is not reset when only the view is recreated.
        qrCodeDetailViewModel.updateFilter(filterStatus.first())
    }

    override fun getLayout() = R.layout.fragment_qrcode_detail

    override fun layoutLoader() {
        mBinding.onClick = this
        mBinding.filterStatus = qrCodeDetailViewModel.filterStatus
        mBinding.filterValue = qrCodeDetailViewModel.filterSelected
        mBinding.qrCodeToolBar.apply {
            setTitle(this@QRCodeLabelDetailFragment.title)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
        mBinding.rvParticipants.apply {
            setHasFixedSize(true)
            adapter = qrCodeLabelDetailAdapter
        }
        mBinding.btnClear.setOnClickListener {
            mBinding.edtSearchName.text = null
        }
        mBinding.qrCodeReset.setOnClickListener {
            confirmResetCheckIn()
        }
        mBinding.tvStatusFilter.setOnClickListener {
            openFilterStatusDialog()
        }
        mBinding.edtSearchName.apply {
            // The search name reaches the view model only on the keyboard's search action, not on
            // each keystroke. Returning false leaves the default editor handling in place.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mBinding.root)
                    qrCodeDetailViewModel.searchName = text?.toString().orEmpty()
                }
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The clear button is hidden while the field is empty and shown as soon as it
                    // holds text.
                    if (sequence.isNullOrEmpty()) {
                        mBinding.btnClear.visibility = View.GONE
                        return
                    }
                    mBinding.btnClear.visibility = View.VISIBLE
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }
        qrCodeDetailViewModel.participantList.observe(viewLifecycleOwner) { result ->
            // setList also resets the load-more state, so a list from page 1 (after a search, its
            // clear or a filter) can load its next pages again after an earlier end.
            qrCodeLabelDetailAdapter.setList(result)
        }
        qrCodeDetailViewModel.singleEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is QRCodeLabelDetailEvent.Loading -> {
                        if (it.loading) showLoadingDialog() else hideLoadingDialog()
                    }
                    is QRCodeLabelDetailEvent.ShowMessage -> {
                        mActivity?.showMessage(
                            null,
                            it.message ?: getString(R.string.unknown_error)
                        )
                    }
                    is QRCodeLabelDetailEvent.IsEmptyPage -> {

                    }
                    is QRCodeLabelDetailEvent.ShowLoadMoreStatus -> {
                        // Only Complete and End are acted on; any other status is ignored.
                        // loadMoreEnd(true) hides the footer instead of showing an end marker.
                        when {
                            it.status == LoadMoreStatus.Complete -> {
                                qrCodeLabelDetailAdapter.loadMoreModule.loadMoreComplete()
                            }
                            it.status == LoadMoreStatus.End -> {
                                qrCodeLabelDetailAdapter.loadMoreModule.loadMoreEnd(true)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The reset runs only from the confirmation callback, so dismissing the dialog changes
     * nothing.
     */
    private fun confirmResetCheckIn() {
        mActivity?.showMessage(
            null,
            getString(R.string.qr_code_reset_confirmation_text),
            {
                qrCodeDetailViewModel.doResetCheckIn()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        jobSearchByName?.cancel()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnScanNow -> {
                openScanQRCodeScreen()
            }
            R.id.tvStatusFilter -> {
                filterStatus()
            }
        }
    }

    private fun filterStatus() {
        // Relabels the -1 entry as "none" for the picker only. The picked code is mapped back to
        // the original pair, so the filter keeps its own label. first always finds a match because
        // the picker list is built from filterStatus.
        val list = filterStatus.map {
            if (it.second == -1) {
                val noneString = getString(R.string.qr_code_none) to it.second
                noneString
            } else {
                it
            }
        }
        PickFilterStatusFragment()
            .setData(list)
            .setOnActionClickListener { data ->
                qrCodeDetailViewModel.updateFilter(
                    filterStatus.first { s -> s.second == data.second }
                )
            }
            .show(childFragmentManager, "PickFilterStatusFragment")
    }

    private fun openMemberDetail(item: QRLabelDetailResponse) {
        MemberDetailBottomSheet()
            .setData(item)
            .setOnActionClickListener {}
            .show(childFragmentManager, "MemberDetailBottomSheet")
    }

    private fun updateStatus(item: QRLabelDetailResponse) {
        // Offers every status except the participant's current one. If the status is 1, the
        // options are none, 2, 3 and 4.
        val list = filterStatus
            .map {
                if (it.second == -1) {
                    val noneString = getString(R.string.qr_code_none) to -1
                    noneString
                } else {
                    it
                }
            }
            .filter {
                it.second != item.status
            }
        PickFilterStatusFragment()
            .setData(list)
            .setTitle(getString(R.string.qr_code_change_status))
            .setOnActionClickListener { data ->
                if (data.second != -1) {
                    qrCodeDetailViewModel.handleResultContent(
                        (item.travelerId ?: -1).toString(),
                        data.second
                    )
                }
            }
            .show(childFragmentManager, "PickFilterStatusFragment")
    }

    private fun openScanQRCodeScreen() {
        // Lets the scanner rotate freely and opens in QRCodeScannerActivity instead of the
        // library's default capture screen.
        val options = ScanOptions().apply {
            setOrientationLocked(false)
            captureActivity = QRCodeScannerActivity::class.java
        }
        barcodeLauncher.launch(options)
    }

    /**
     * Opens the same picker as a tap on tvStatusFilter through onClick.
     */
    private fun openFilterStatusDialog() {
        filterStatus()
    }
}
