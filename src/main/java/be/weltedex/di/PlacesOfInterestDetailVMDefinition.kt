/*
 * Creates a PlacesOfInterestDetailVM from the scope's ApiRepository and an Int at parameter
 * position 0. The caller may pass null there, since the value is read as Int?.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlacesOfInterestDetailVMDefinition : Function2<Scope, DefinitionParameters, PlacesOfInterestDetailVM> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = PlacesOfInterestDetailVM(
        scope.get<ApiRepository>(),
        params.elementAt<Int?>(0, Int::class)
    )
}
