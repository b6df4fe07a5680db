/*
 * Assembles a ConversationVM from one caller-supplied JourneyResponse and three dependencies the
 * Koin scope must already provide: Gson, a Context and the ChatRepository.
 */
package be.weltedex.di

import android.content.Context

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.chat.conversations.ConversationVM

import com.google.gson.Gson

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of ConversationVM class on demand.
 */
object ConversationVMDefinition : Function2<Scope, DefinitionParameters, ConversationVM> {
    /**
     * Only index 0 of params is read, so the JourneyResponse has to be passed there and any
     * further parameters are ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ConversationVM = ConversationVM(
        journeyResponse = params.elementAt<JourneyResponse>(0, JourneyResponse::class),
        gson = scope.get<Gson>(),
        context = scope.get<Context>(),
        apiRepository = scope.get<ChatRepository>()
    )
}
