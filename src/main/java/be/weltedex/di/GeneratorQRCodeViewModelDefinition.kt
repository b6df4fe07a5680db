/*
 * Creates a GeneratorQRCodeViewModel with no dependencies. Neither the scope nor the definition
 * parameters are used, so each call returns a fresh instance.
 */
package be.weltedex.di

import be.weltedex.ui.qrcode.generator.GeneratorQRCodeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GeneratorQRCodeViewModelDefinition : Function2<Scope, DefinitionParameters, GeneratorQRCodeViewModel> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = GeneratorQRCodeViewModel()
}
