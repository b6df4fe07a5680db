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
     * The only dependency is the scope's ApiRepository. p2 is not read, so parameters passed here
     * have no effect.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): JourneySchemeViewModel =
        JourneySchemeViewModel(
            apiRepository = p1.get<ApiRepository>()
        )
}
