/*
 * Produces a PlaceOfInterestMapVM from a Context and an ApiRepository, both resolved from the Koin
 * scope, with nothing taken from the caller's parameters.
 */
package be.weltedex.di

import android.content.Context

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.placesOfInterest.PlaceOfInterestMapVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of PlaceOfInterestMapVM class on demand.
 */
object PlaceOfInterestMapVMDefinition : Function2<Scope, DefinitionParameters, PlaceOfInterestMapVM> {
    /**
     * The Context is whatever the scope has bound to that type, and the ApiRepository is handed
     * over under the constructor name repository.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PlaceOfInterestMapVM = PlaceOfInterestMapVM(
        context = scope.get<Context>(),
        repository = scope.get<ApiRepository>()
    )
}
