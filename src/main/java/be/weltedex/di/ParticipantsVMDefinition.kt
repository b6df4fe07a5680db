/*
 * Creates a ParticipantsVM from three positional caller values and the ChatRepository resolved
 * from the scope.
 */
package be.weltedex.di

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.ui.chat.participants.ParticipantsVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParticipantsVMDefinition : Function2<Scope, DefinitionParameters, ParticipantsVM> {
    /**
     * Position 0 is typed as a non-null Int and position 1 may be null. Position 2 is expected to
     * hold a ChatConversation.
     */
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = ParticipantsVM(
        params.elementAt<Int>(0, Int::class),
        params.elementAt<Int?>(1, Int::class),
        params.elementAt<ChatConversation>(2, ChatConversation::class),
        scope.get<ChatRepository>()
    )
}
