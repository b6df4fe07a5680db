package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.OrganisationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of OrganisationViewModel class on demand.
 */
object OrganisationViewModelDefinition : Function2<Scope, DefinitionParameters, OrganisationViewModel> {
    /**
     * Takes no caller parameters. Only ApiRepository is resolved, and creation fails if it is not
     * registered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): OrganisationViewModel =
        OrganisationViewModel(
            apiRepository = scope.get<ApiRepository>()
        )
}
