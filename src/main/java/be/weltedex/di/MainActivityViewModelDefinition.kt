package be.weltedex.di

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.home.viewmodel.MainActivityViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of MainActivityViewModel class on demand.
 */
object MainActivityViewModelDefinition : Function2<Scope, DefinitionParameters, MainActivityViewModel> {
    /**
     * Uses ChatRepository instead of ApiRepository, plus JourneyDAO. Both come from the scope, and
     * params is never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MainActivityViewModel =
        MainActivityViewModel(
            chatRepository = scope.get<ChatRepository>(),
            journeyDao = scope.get<JourneyDAO>()
        )
}
