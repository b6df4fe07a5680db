package be.weltedex.ui.home.fragment.accommodation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentAccommondationBinding
import be.weltedex.databinding.ItemAccommodationBinding
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.utils.extensions.appNavOptions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The accommodations or the ships of the current journey; a tap opens one.
 */
class AccommodationFragment : BaseFragment<FragmentAccommondationBinding>() {

    private val type: String? get() = arguments?.getString(KEY_TYPE)
    private val viewModel: AccommodationViewModel by viewModel { parametersOf(type) }

    private val mAdapter = object : BaseQuickAdapter<AccommodationResponse, BaseDataBindingHolder<ItemAccommodationBinding>>(R.layout.item_accommodation) {
        override fun convert(holder: BaseDataBindingHolder<ItemAccommodationBinding>, item: AccommodationResponse) {
            holder.dataBinding?.run {
                data = item
                executePendingBindings()
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_accommondation

    override fun layoutLoader() {
        mBinding.isExistAds = viewModel.mExistAdvertisement
        mBinding.accommodationToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        mBinding.accommodationRv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigate(R.id.accommodationDetailFragment,
                AccommodationDetailFragment.withArguments(mAdapter.getItem(position).id, type.orEmpty()), appNavOptions())
        }
        viewModel.mAccommodationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    mAdapter.setNewInstance(it.data?.data?.toMutableList())
                    if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(R.layout.base_stateview_empty)
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    mAdapter.setEmptyView(R.layout.base_stateview_error)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        }
        viewModel.getCurrentJourneySelected()?.let { viewModel.getListDestinations(it.id) }
    }

    companion object {
        const val KEY_TYPE = "accommodation.type"

        /**
         * "accommodation" or "ship".
         */
        fun withArguments(type: String?) = bundleOf(KEY_TYPE to type)
    }
}
