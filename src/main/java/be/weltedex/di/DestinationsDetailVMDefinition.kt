/*
 * Creates a DestinationsDetailVM from the scope's ApiRepository and an Int the caller passes at
 * parameter position 0.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.destination.detail.DestinationsDetailVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DestinationsDetailVMDefinition : Function2<Scope, DefinitionParameters, DestinationsDetailVM> {
    /**
     * Position 0 may hold null because it is read as Int?. The constructor takes the repository
     * first, even though it is not a caller parameter.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = DestinationsDetailVM(scope.get<ApiRepository>(), params.elementAt<Int?>(0, Int::class))
}
