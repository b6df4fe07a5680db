/*
 * Creates a PlacesOfInterestViewModel from the scope's ApiRepository and a JourneyResponse the
 * caller passes at parameter position 0.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.home.fragment.placesOfInterest.collection.PlacesOfInterestViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlacesOfInterestViewModelDefinition : Function2<Scope, DefinitionParameters, PlacesOfInterestViewModel> {
    /**
     * The repository comes first in the constructor, but the JourneyResponse is still taken from
     * parameter index 0.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = PlacesOfInterestViewModel(
        scope.get<ApiRepository>(),
        params.elementAt<JourneyResponse>(0, JourneyResponse::class)
    )
}
