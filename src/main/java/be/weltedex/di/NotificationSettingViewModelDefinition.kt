package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of NotificationSettingViewModel class on demand.
 */
object NotificationSettingViewModelDefinition :
    Function2<Scope, DefinitionParameters, NotificationSettingViewModel> {
    /**
     * Only ApiRepository is resolved from the scope, and any parameters the caller passes are
     * ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationSettingViewModel =
        NotificationSettingViewModel(
            apiRepository = scope.get<ApiRepository>()
        )
}
