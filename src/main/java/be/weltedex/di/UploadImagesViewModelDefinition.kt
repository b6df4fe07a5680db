/*
 * Creates an UploadImagesViewModel from two caller values, a JourneyResponse at position 0 and a
 * String at position 1, plus the scope's ApiRepository.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.photo.upload.UploadImagesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UploadImagesViewModelDefinition : Function2<Scope, DefinitionParameters, UploadImagesViewModel> {
    /**
     * Both values are read by index and typed non-null, so the caller must pass them in this
     * order.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = UploadImagesViewModel(
        params.elementAt<JourneyResponse>(0, JourneyResponse::class),
        params.elementAt<String>(1, String::class),
        scope.get<ApiRepository>()
    )
}
