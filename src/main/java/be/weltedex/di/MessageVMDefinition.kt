/*
 * Creates a MessageVM from four positional caller values and three scope dependencies:
 * ChatRepository, Context and Gson. The caller must pass two Ints, then a JourneyResponse, then a
 * ChatUserResponse.
 */
package be.weltedex.di

import android.content.Context

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.chat.message.MessageVM

import com.google.gson.Gson

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageVMDefinition : Function2<Scope, DefinitionParameters, MessageVM> {
    /**
     * Each value is read by its index, so the order matters. Positions 0 and 1 may be null, while
     * positions 2 and 3 are typed non-null.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = MessageVM(
        params.elementAt<Int?>(0, Int::class),
        params.elementAt<Int?>(1, Int::class),
        params.elementAt<JourneyResponse>(2, JourneyResponse::class),
        params.elementAt<ChatUserResponse>(3, ChatUserResponse::class),
        scope.get<ChatRepository>(),
        scope.get<Context>(),
        scope.get<Gson>()
    )
}
