package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.fragment.destination.detail.DestinationsDetailVM

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppModuleSearchViewModel7 : Lambda<DestinationsDetailVM>(2), Function2<Scope, DefinitionParameters, DestinationsDetailVM> {
    /**
     * Position 0 is a nullable Int. It is passed to DestinationsDetailVM after the ApiRepository
     * taken from the scope.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = DestinationsDetailVM(scope.get<ApiRepository>(), params.elementAt<Int?>(0, Int::class))
}
