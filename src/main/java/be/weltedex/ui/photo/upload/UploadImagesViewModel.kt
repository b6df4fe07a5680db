/*
 * Holds the photo preview uri and the journey's traveller as state flows and exposes each as
 * LiveData for the upload screen.
 */
package be.weltedex.ui.photo.upload

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.JourneyTraveller
import be.weltedex.ui.home.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class UploadImagesViewModel(
    private val journeyResponse: JourneyResponse?,
    private val photoUriString: String?,
    private val apiRepository: ApiRepository,
) : BaseViewModel() {
    private val _imageDisplay: MutableStateFlow<Uri?> = MutableStateFlow(null)
    /**
     * Seeded from the journey, so it stays null when no journey was passed.
     */
    private val _travellerInfo: MutableStateFlow<JourneyTraveller?> =
        MutableStateFlow(journeyResponse?.traveler)

    init {
        // An unparsable uri string leaves the preview empty
        _imageDisplay.value = photoUriString?.let { runCatching { Uri.parse(it) }.getOrNull() }
    }

    /**
     * Each read of this getter wraps the flow in a new LiveData that delivers the current value on
     * observe.
     */
    val travellerInfo: LiveData<JourneyTraveller?>
        get() = _travellerInfo.asLiveData()
    val imageDisplay: LiveData<Uri?>
        get() = _imageDisplay.asLiveData()

    fun doUpload() {
    }

}
