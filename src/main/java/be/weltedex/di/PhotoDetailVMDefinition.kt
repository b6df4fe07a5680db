/*
 * Creates a PhotoDetailVM from a JourneyResponse, a List and an Int the caller passes at positions
 * 0 to 2, plus the scope's ApiRepository.
 */
package be.weltedex.di

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.photo.photoDetail.PhotoDetailVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoDetailVMDefinition : Function2<Scope, DefinitionParameters, PhotoDetailVM> {
    /**
     * Each value is read by index, so the caller must keep this order.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = PhotoDetailVM(
        params.elementAt<JourneyResponse>(0, JourneyResponse::class),
        params.elementAt(1, List::class),
        params.elementAt<Int>(2, Int::class),
        scope.get<ApiRepository>()
    )
}
