package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.TravelViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of TravelViewModel class on demand.
 */
object TravelViewModelDefinition : Function2<Scope, DefinitionParameters, TravelViewModel> {
    /**
     * Only ApiRepository is resolved from the scope. Values passed in params are never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TravelViewModel =
        TravelViewModel(
            apiRepository = scope.get<ApiRepository>()
        )
}
