/*
 * Builds a NotificationViewModel for Koin from the scope's ApiRepository and JourneyDAO, with no
 * caller-supplied values involved.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.home.viewmodel.NotificationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of NotificationViewModel class on demand.
 */
object NotificationViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    /**
     * Lookups follow the argument order, ApiRepository first and then JourneyDAO, and a missing
     * registration for either stops construction.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationViewModel =
        NotificationViewModel(
            apiRepository = scope.get<ApiRepository>(),
            journeyDao = scope.get<JourneyDAO>()
        )
}
