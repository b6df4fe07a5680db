/*
 * Creates a JourneyMemberViewModel from the scope's ApiRepository alone. Definition parameters are
 * not read, so callers need not pass any.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.JourneyMemberViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object JourneyMemberViewModelDefinition : Function2<Scope, DefinitionParameters, JourneyMemberViewModel> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = JourneyMemberViewModel(scope.get<ApiRepository>())
}
