package be.weltedex.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every screen's view model, each built by its definition object.
 */
val appModule = module {
    viewModel { parameters -> AccessChatVMDefinition(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel25(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel26(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel27(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel28(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel29(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel3(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel30(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel31(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel32(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel4(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel5(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel6(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel7(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel8(this, parameters) }
    viewModel { parameters -> AppModuleSearchViewModel9(this, parameters) }
    viewModel { parameters -> ContactViewModelDefinition(this, parameters) }
    viewModel { parameters -> ConversationVMDefinition(this, parameters) }
    viewModel { parameters -> CreateConversationVMDefinition(this, parameters) }
    viewModel { parameters -> FlightViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneyDocumentViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneyHomeViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneySchemeViewModelDefinition(this, parameters) }
    viewModel { parameters -> JourneyViewModelDefinition(this, parameters) }
    viewModel { parameters -> MainActivityViewModelDefinition(this, parameters) }
    viewModel { parameters -> NotificationSettingViewModelDefinition(this, parameters) }
    viewModel { parameters -> NotificationViewModelDefinition(this, parameters) }
    viewModel { parameters -> OrganisationViewModelDefinition(this, parameters) }
    viewModel { parameters -> PlaceOfInterestMapVMDefinition(this, parameters) }
    viewModel { parameters -> SplashViewModelDefinition(this, parameters) }
    viewModel { parameters -> TravelViewModelDefinition(this, parameters) }
    viewModel { parameters -> UserViewModelDefinition(this, parameters) }
}
