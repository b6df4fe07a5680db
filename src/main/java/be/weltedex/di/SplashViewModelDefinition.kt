/*
 * Creates a SplashViewModel from the scope's ApiRepository and the Application object Koin was
 * started with, using no caller parameters.
 */
package be.weltedex.di

import android.content.Context

import be.weltedex.service.api.ApiRepository
import be.weltedex.ui.splash.SplashViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of SplashViewModel class on demand.
 */
object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    /**
     * androidApplication() returns the Application given to Koin at startup, so this context is
     * application-wide rather than a Context looked up by type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SplashViewModel =
        SplashViewModel(
            apiRepository = scope.get<ApiRepository>(),
            context = scope.androidApplication()
        )
}
