/*
 * Shows the contact that was handed over whole in the arguments, with no request made.
 */
package be.weltedex.ui.home.fragment.contact

import be.weltedex.R
import be.weltedex.databinding.FragmentContactDetailBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseFragment

/**
 * One contact of the journey: name, email and photo.
 */
class ContactDetailFragment : BaseFragment<FragmentContactDetailBinding>() {
    override fun getLayout(): Int = R.layout.fragment_contact_detail

    override fun layoutLoader() {
        // With no arguments, or no contact under the key, the binding gets null.
        mBinding.data = arguments?.getSerializable(KEY_CONTACT) as UserResponse?
    }

    companion object {
        /**
         * ContactsFragment writes the contact under this key.
         */
        const val KEY_CONTACT = "contactDetail.contact"
    }
}
