package be.weltedex.ui.home.fragment.member

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyMemberDetailBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseFragment

/**
 * One member of the journey, as the members list hands it on.
 */
class JourneyMemberDetailFragment : BaseFragment<FragmentJourneyMemberDetailBinding>() {
    override fun getLayout(): Int = R.layout.fragment_journey_member_detail

    override fun layoutLoader() {
        mBinding.data = arguments?.getSerializable("key_journey_response") as UserResponse?
    }

}
