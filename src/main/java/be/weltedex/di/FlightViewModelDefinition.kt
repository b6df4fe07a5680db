package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.FlightViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of FlightViewModel class on demand.
 */
object FlightViewModelDefinition : Function2<Scope, DefinitionParameters, FlightViewModel> {
    /**
     * Resolves only ApiRepository from the scope. Caller parameters are not read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FlightViewModel =
        FlightViewModel(
            apiRepository = scope.get<ApiRepository>()
        )
}
