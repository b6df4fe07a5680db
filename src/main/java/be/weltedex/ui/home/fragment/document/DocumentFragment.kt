package be.weltedex.ui.home.fragment.document

import be.weltedex.R
import be.weltedex.databinding.FragmentDocumentBinding
import be.weltedex.databinding.ItemDocumentBinding
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.ui.base.JourneyBlockFragment
import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel
import be.weltedex.utils.extensions.openFileViaIntent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The journey's documents; a tap opens the document's file.
 */
class DocumentFragment : JourneyBlockFragment<DocumentResponse, FragmentDocumentBinding, ItemDocumentBinding>(R.layout.item_document) {
    private val viewModel: JourneyDocumentViewModel by viewModel()

    override val response get() = viewModel.response

    override fun getLayout(): Int = R.layout.fragment_document

    override fun load(excursionId: Int) = viewModel.load(excursionId)

    override fun onRowClick(item: DocumentResponse) {
        item.files?.firstOrNull()?.openFileViaIntent(requireContext())
    }
}
