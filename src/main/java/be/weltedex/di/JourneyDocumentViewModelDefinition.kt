package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of JourneyDocumentViewModel class on demand.
 */
object JourneyDocumentViewModelDefinition : Function2<Scope, DefinitionParameters, JourneyDocumentViewModel> {
    /**
     * Resolves only ApiRepository from the scope. Caller parameters are ignored, so none need to
     * be passed.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): JourneyDocumentViewModel =
        JourneyDocumentViewModel(
            apiRepository = scope.get<ApiRepository>()
        )
}
