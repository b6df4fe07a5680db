package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of JourneySchemeViewModel class on demand.
 */
object JourneySchemeViewModelDefinition : Function2<Scope, DefinitionParameters, JourneySchemeViewModel> {
    /**
     * The only dependency is the scope's ApiRepository. params is not read, so parameters passed here
     * have no effect.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): JourneySchemeViewModel =
        JourneySchemeViewModel(
            apiRepository = scope.get<ApiRepository>()
        )
}
