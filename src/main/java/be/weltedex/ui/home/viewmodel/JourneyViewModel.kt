package be.weltedex.ui.home.viewmodel

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO

/**
 * Registered with Koin for its screen; no screen of the app reads it yet.
 */
class JourneyViewModel(private val apiRepository: ApiRepository, private val journeyDao: JourneyDAO) : BaseViewModel()
