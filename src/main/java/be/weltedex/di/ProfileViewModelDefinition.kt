/*
 * Creates a ProfileViewModel from two scope dependencies, ApiRepository and JourneyDAO. Caller
 * parameters are ignored, so both must already be registered in Koin.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.profile.viewmodel.ProfileViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = ProfileViewModel(scope.get<ApiRepository>(), scope.get<JourneyDAO>())
}
