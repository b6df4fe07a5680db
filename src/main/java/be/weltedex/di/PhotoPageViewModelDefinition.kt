/*
 * Creates a PhotoPageViewModel from a JourneyResponse at parameter position 0, the scope's
 * ApiRepository and the Android Application that Koin holds.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.photo.photoPage.PhotoPageViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoPageViewModelDefinition : Function2<Scope, DefinitionParameters, PhotoPageViewModel> {
    /**
     * androidApplication() needs the Koin setup to have registered the Android context; otherwise
     * resolving it fails when this definition runs.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = PhotoPageViewModel(
        params.elementAt<JourneyResponse>(0, JourneyResponse::class),
        scope.get<ApiRepository>(),
        scope.androidApplication()
    )
}
