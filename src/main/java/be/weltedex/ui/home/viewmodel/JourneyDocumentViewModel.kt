/*
 * Loads a journey's documents into live data for the list screen. It also lets the screen request
 * one document's export, whose result goes straight back to the caller.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.document.DocumentExportResponse
import be.weltedex.service.model.response.document.DocumentResponse

/**
 * The documents of a journey.
 */
class JourneyDocumentViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val response = MutableLiveData<Resource<DataResponsePaging<DocumentResponse>>>()

    fun load(excursionId: Int) {
        apiRepository.getDocuments(excursionId, true) { response.postValue(it) }
    }

    /**
     * The export result is not stored in any field. Only the given callback receives it, so a
     * caller gone by then gets nothing.
     */
    fun export(documentId: Int, callback: (Resource<DocumentExportResponse>) -> Unit) =
        apiRepository.documentExportAttachment(documentId, callback)
}
