/*
 * Lists the journey's contacts through JourneyBlockFragment and opens a tapped contact on the
 * detail screen. The whole contact object is passed in the bundle, so the detail screen needs no
 * request of its own.
 */
package be.weltedex.ui.home.fragment.contact

import be.weltedex.R
import be.weltedex.databinding.FragmentContactsBinding
import be.weltedex.databinding.ItemContactsBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.JourneyBlockFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import be.weltedex.ui.home.viewmodel.ContactViewModel
import be.weltedex.utils.extensions.appNavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The journey's contacts; a tap opens one.
 */
class ContactsFragment : JourneyBlockFragment<UserResponse, FragmentContactsBinding, ItemContactsBinding>(R.layout.item_contacts) {
    /**
     * Scoped to this fragment, so the list loads again whenever a new instance is created.
     */
    private val viewModel: ContactViewModel by viewModel()

    override val response get() = viewModel.response

    override fun getLayout(): Int = R.layout.fragment_contacts

    override fun load(excursionId: Int) = viewModel.load(excursionId)

    override fun onRowClick(item: UserResponse) {
        // Stored as a Serializable under the key ContactDetailFragment reads.
        findNavController().navigate(R.id.contactDetailFragment, bundleOf(ContactDetailFragment.KEY_CONTACT to item), appNavOptions())
    }
}
