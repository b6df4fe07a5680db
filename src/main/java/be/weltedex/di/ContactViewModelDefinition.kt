package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.ContactViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of ContactViewModel class on demand.
 */
object ContactViewModelDefinition : Function2<Scope, DefinitionParameters, ContactViewModel> {
    /**
     * Builds with the scope's ApiRepository alone. Anything supplied through params is not used.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ContactViewModel =
        ContactViewModel(
            apiRepository = scope.get<ApiRepository>()
        )
}
