/*
 * Supplies Koin with a JourneyHomeViewModel wired to the ApiRepository and the JourneyDAO, both
 * resolved from the scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of JourneyHomeViewModel class on demand.
 */
object JourneyHomeViewModelDefinition : Function2<Scope, DefinitionParameters, JourneyHomeViewModel> {
    /**
     * Nothing is read from params, so the ViewModel depends only on what the scope has registered
     * for these two types.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): JourneyHomeViewModel =
        JourneyHomeViewModel(
            apiRepository = scope.get<ApiRepository>(),
            journeyDAO = scope.get<JourneyDAO>()
        )
}
