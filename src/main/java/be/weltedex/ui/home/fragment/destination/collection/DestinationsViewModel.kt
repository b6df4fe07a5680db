package be.weltedex.ui.home.fragment.destination.collection

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.BaseViewModel

/**
 * Registered with Koin for its screen; no screen of the app reads it yet.
 */
class DestinationsViewModel(private val apiRepository: ApiRepository) : BaseViewModel()
