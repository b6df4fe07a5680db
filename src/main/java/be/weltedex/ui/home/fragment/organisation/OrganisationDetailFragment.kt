/*
 * Shows a single organisation that the list screen hands over in the fragment arguments and binds
 * it straight into the layout's data variable. The toolbar's back arrow pops this screen off the
 * stack.
 */
package be.weltedex.ui.home.fragment.organisation

import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentDetailOrganisationsBinding
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.ui.base.BaseFragment

/**
 * One organisation of the journey: name, logo and description.
 */
class OrganisationDetailFragment : BaseFragment<FragmentDetailOrganisationsBinding>() {
    override fun getLayout(): Int = R.layout.fragment_detail_organisations

    override fun layoutLoader() {
        mBinding.detailToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        // The nullable cast gives null when there are no arguments or no value under the key, so
        // the layout binds null. A value of another type under the key throws ClassCastException.
        mBinding.data = arguments?.getSerializable(KEY_ORGANISATION) as OrganisationResponse?
    }

    companion object {
        const val KEY_ORGANISATION = "organisationDetail.organisation"
    }
}
