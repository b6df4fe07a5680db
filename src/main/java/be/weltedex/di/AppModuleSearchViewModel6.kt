package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.destination.collection.DestinationsViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no caller values. DestinationsViewModel receives just the ApiRepository resolved from the
 * scope.
 */
object AppModuleSearchViewModel6 : Lambda<DestinationsViewModel>(2), Function2<Scope, DefinitionParameters, DestinationsViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ) = DestinationsViewModel(scope.get<ApiRepository>())
}
