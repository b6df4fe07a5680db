/*
 * Creates a DestinationsViewModel whose only dependency is the ApiRepository resolved from the
 * scope. Any definition parameters the caller passes are never read.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.destination.collection.DestinationsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DestinationsViewModelDefinition : Function2<Scope, DefinitionParameters, DestinationsViewModel> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = DestinationsViewModel(scope.get<ApiRepository>())
}
