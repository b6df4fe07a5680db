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
     * Only the first caller parameter is read, and it must be a JourneyResponse. Gson, Context and
     * ChatRepository all need definitions in the scope.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ConversationVM = ConversationVM(
        journeyResponse = p2.elementAt<JourneyResponse>(0, JourneyResponse::class),
        gson = p1.get<Gson>(),
        context = p1.get<Context>(),
        apiRepository = p1.get<ChatRepository>()
    )
}
