/*
 * Loads the first page of QR labels for the currently selected journey and exposes the list and a
 * loading flag as LiveData. loadQRModuleData collects the repository flow in viewModelScope. Each
 * emission's status decides the update: LOADING sets the flag to true, ERROR clears it, and
 * SUCCESS clears it and publishes the unpacked list. Nothing happens when no journey is selected.
 */
package be.weltedex.ui.qrcode.label

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.QRRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.qr.QRLabelResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.SingleLiveEvent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QRModuleViewModel(
    private val qrRepository: QRRepository
): BaseViewModel() {

    private val _isLoading = SingleLiveEvent<Boolean>()

    private val _qrCodeLabels = MutableLiveData<List<QRLabelResponse>>()

    val qrCodeLabels: LiveData<List<QRLabelResponse>> = _qrCodeLabels
    val isLoading: LiveData<Boolean> = _isLoading

    fun loadQRModuleData() {
        // The receiver supplies workspaceId and id. Each call starts another collection, which is
        // cancelled when the view model is cleared.
        getCurrentJourneySelected()?.run {
            qrRepository.loadAllQRModuleLabel(workspaceId, id, page = 1).onEach {
                when(it.status){
                    RequestStatus.SUCCESS ->{
                        _isLoading.value = false
                        // A missing payload or a null inner list becomes an empty list, so
                        // observers get an empty list rather than null.
                        val data = (it.data as DataResponsePaging<QRLabelResponse>?)?.data ?: emptyList()
                        _qrCodeLabels.postValue(data)
                    }
                    RequestStatus.ERROR ->{
                        _isLoading.value = false
                    }
                    RequestStatus.LOADING -> {
                        _isLoading.value = true
                    }
                    else -> {
                        //do nothing
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
