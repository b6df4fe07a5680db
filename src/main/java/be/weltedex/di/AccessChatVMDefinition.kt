/*
 * Builds an AccessChatVM for Koin by combining two values the caller passes at injection time with
 * a ChatRepository resolved from the current scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.chat.startPage.AccessChatVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of AccessChatVM class on demand.
 */
object AccessChatVMDefinition : Function2<Scope, DefinitionParameters, AccessChatVM> {
    /**
     * Parameters are read by position, so the caller must pass the JourneyResponse first and the
     * Int screen type second; swapping them breaks construction.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AccessChatVM = AccessChatVM(
        journeyDetail = params.elementAt<JourneyResponse>(0, JourneyResponse::class),
        screenType = params.elementAt<Int>(1, Int::class),
        apiRepository = scope.get<ChatRepository>()
    )
}
