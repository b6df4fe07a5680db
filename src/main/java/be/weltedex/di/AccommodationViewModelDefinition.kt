/*
 * Creates an AccommodationViewModel for Koin. It takes a String the caller passes at parameter
 * position 0 and resolves ApiRepository from the scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.AccommodationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccommodationViewModelDefinition : Function2<Scope, DefinitionParameters, AccommodationViewModel> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = AccommodationViewModel(
        params.elementAt<String>(0, String::class),
        scope.get<ApiRepository>()
    )
}
