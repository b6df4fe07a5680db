package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.login.viewmodel.UserViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of UserViewModel class on demand.
 */
object UserViewModelDefinition : Function2<Scope, DefinitionParameters, UserViewModel> {
    /**
     * Caller parameters are ignored. ApiRepository and JourneyDAO must both be resolvable from the
     * scope when this runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UserViewModel = UserViewModel(
        apiRepository = scope.get<ApiRepository>(),
        journeyDAO = scope.get<JourneyDAO>()
    )
}
