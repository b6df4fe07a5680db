/*
 * Lists the journey's documents. A tap opens a dialog listing that document's files, where tapping
 * a file opens it through an intent. The dialog's export button asks the view model to export the
 * document, then opens the file at the returned path or shows the error message.
 */
package be.weltedex.ui.home.fragment.document

import be.weltedex.R
import be.weltedex.databinding.FragmentDocumentBinding
import be.weltedex.databinding.ItemDocumentBinding
import be.weltedex.databinding.ItemDocumentFileBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.DataRowAdapter
import be.weltedex.ui.base.JourneyBlockFragment
import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel
import be.weltedex.utils.extensions.openFileViaIntent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The journey's documents; a tap lists the document's files, each opening on a tap, and offers
 * its export, which opens the exported file.
 */
class DocumentFragment : JourneyBlockFragment<DocumentResponse, FragmentDocumentBinding, ItemDocumentBinding>(R.layout.item_document) {
    private val viewModel: JourneyDocumentViewModel by viewModel()

    override val response get() = viewModel.response

    override fun getLayout(): Int = R.layout.fragment_document

    override fun load(excursionId: Int) = viewModel.load(excursionId)

    /**
     * A new files adapter is built for each tap and lives only as long as the dialog.
     */
    override fun onRowClick(item: DocumentResponse) {
        val files = DataRowAdapter<Attachment, ItemDocumentFileBinding>(R.layout.item_document_file).apply {
            // A document with null files gets an empty list.
            setNewInstance(item.files?.toMutableList())
            setOnItemClickListener { _, _, position -> getItem(position).openFileViaIntent(requireContext()) }
        }
        MaterialDialog(requireContext()).show {
            title(text = item.title)
            customListAdapter(files)
            positiveButton(R.string.document_export) { export(item) }
            negativeButton(R.string.close)
        }
    }

    /**
     * The loading dialog is hidden before any check, so it closes even when the fragment has
     * already been detached.
     */
    private fun export(document: DocumentResponse) {
        showLoadingDialog()
        viewModel.export(document.id) {
            hideLoadingDialog()
            val path = it.data?.fullPath
            // If the fragment has no context any more, the result is dropped without showing
            // anything.
            val context = context ?: return@export
            if (it.status == RequestStatus.SUCCESS && path != null) {
                // The exported file is wrapped in an Attachment carrying the document's id and
                // title, so that openFileViaIntent can be reused.
                Attachment(path, document.id, "", size = 0, title = document.title, attachmentType = 0).openFileViaIntent(context)
            } else {
                mActivity?.showMessage(message = it.requestMessage)
            }
        }
    }
}
