/*
 * Creates a QRModuleViewModel from the QRRepository resolved from the scope. Definition parameters
 * the caller passes are not read.
 */
package be.weltedex.di

import be.weltedex.service.api.QRRepository
import be.weltedex.ui.qrcode.label.QRModuleViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QRModuleViewModelDefinition : Function2<Scope, DefinitionParameters, QRModuleViewModel> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = QRModuleViewModel(scope.get<QRRepository>())
}
