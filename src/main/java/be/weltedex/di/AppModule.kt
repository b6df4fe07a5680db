/*
 * Builds the Koin module that registers each view model through the viewModel DSL. Each lambda
 * only forwards the resolving Scope (this) and the caller's DefinitionParameters to a definition
 * object's invoke. The argument order and types a screen must pass are therefore set in those
 * objects, not here.
 */
package be.weltedex.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every screen's view model, each built by its definition object.
 */
val appModule = module {
    viewModel { parameters -> AccessChatVMDefinition(this, parameters) }
    // Callers must pass a String as the first parameter. Without it, reading index 0 fails when
    // the view model is created.
    viewModel { parameters -> AccommodationViewModelDefinition(this, parameters) }
    viewModel { parameters -> ContactViewModelDefinition(this, parameters) }
    viewModel { parameters -> ConversationVMDefinition(this, parameters) }
    viewModel { parameters -> CreateConversationVMDefinition(this, parameters) }
    viewModel { parameters -> DestinationsDetailVMDefinition(this, parameters) }
    // Ignores any parameters, while DestinationsDetailVMDefinition on the line above reads a
    // nullable Int at index 0.
    viewModel { parameters -> DestinationsViewModelDefinition(this, parameters) }
    viewModel { parameters -> FlightViewModelDefinition(this, parameters) }
    viewModel { parameters -> GeneratorQRCodeViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneyDocumentViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneyHomeViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneyMemberViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneySchemeViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneyViewModelDefinition(this, parameters) }
    viewModel { parameters -> MainActivityViewModelDefinition(this, parameters) }
    // MessageVM needs four parameters in a fixed order. Its Context and Gson must also be defined
    // in a loaded module, or scope.get fails.
    viewModel { parameters -> MessageVMDefinition(this, parameters) }
    viewModel { parameters -> NotificationSettingViewModelDefinition(this, parameters) }
    viewModel { parameters -> NotificationViewModelDefinition(this, parameters) }
    viewModel { parameters -> OrganisationViewModelDefinition(this, parameters) }
    viewModel { parameters -> ParticipantsVMDefinition(this, parameters) }
    viewModel { parameters -> PhotoDetailVMDefinition(this, parameters) }
    // Resolves androidApplication, so Koin must be started with the Android context for this view
    // model to build.
    viewModel { parameters -> PhotoPageViewModelDefinition(this, parameters) }
    viewModel { parameters -> PlaceOfInterestMapVMDefinition(this, parameters) }
    viewModel { parameters -> PlacesOfInterestDetailVMDefinition(this, parameters) }
    viewModel { parameters -> PlacesOfInterestViewModelDefinition(this, parameters) }
    viewModel { parameters -> ProfileViewModelDefinition(this, parameters) }
    viewModel { parameters -> QRCodeLabelDetailVMDefinition(this, parameters) }
    viewModel { parameters -> QRModuleViewModelDefinition(this, parameters) }
    viewModel { parameters -> SplashViewModelDefinition(this, parameters) }
    viewModel { parameters -> TravelViewModelDefinition(this, parameters) }
    viewModel { parameters -> UploadImagesViewModelDefinition(this, parameters) }
    viewModel { parameters -> UserViewModelDefinition(this, parameters) }
}
