package be.weltedex.ui.home.viewmodel

import be.weltedex.service.api.ApiRepository

/**
 * Registered with Koin for its screen; no screen of the app reads it yet.
 */
class OrganisationViewModel(private val apiRepository: ApiRepository) : BaseViewModel()
