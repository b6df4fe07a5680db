/*
 * Gives Koin a factory for JourneyViewModel that pairs the ApiRepository with the JourneyDAO, both
 * looked up in the scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.home.viewmodel.JourneyViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of JourneyViewModel class on demand.
 */
object JourneyViewModelDefinition : Function2<Scope, DefinitionParameters, JourneyViewModel> {
    /**
     * params goes unused, so callers need not pass anything, and both dependencies are resolved
     * again each time this is invoked.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): JourneyViewModel =
        JourneyViewModel(
            apiRepository = scope.get<ApiRepository>(),
            journeyDao = scope.get<JourneyDAO>()
        )
}
