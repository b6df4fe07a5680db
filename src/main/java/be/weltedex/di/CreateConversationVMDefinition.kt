/*
 * Creates a CreateConversationVM from participant ids given by the caller, with the ChatRepository
 * and Context taken from the Koin scope.
 */
package be.weltedex.di

import android.content.Context

import be.weltedex.service.api.ChatRepository
import be.weltedex.ui.chat.createConversation.CreateConversationVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Description: This file allow to create instance of CreateConversationVM class on demand.
 */
object CreateConversationVMDefinition : Function2<Scope, DefinitionParameters, CreateConversationVM> {
    /**
     * The ids must arrive at index 0 as a primitive IntArray, because a List<Int> or Array<Int> is
     * a different type and will not fit the participantsIds argument.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CreateConversationVM =
        CreateConversationVM(
            participantsIds = params.elementAt<IntArray>(0, IntArray::class),
            chatRepository = scope.get<ChatRepository>(),
            context = scope.get<Context>()
        )
}
