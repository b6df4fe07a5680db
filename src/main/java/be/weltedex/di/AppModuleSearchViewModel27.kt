package be.weltedex.di

import be.weltedex.ui.qrcode.generator.GeneratorQRCodeViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GeneratorQRCodeViewModel with no dependencies. Both the scope and the caller's parameters
 * are ignored.
 */
object AppModuleSearchViewModel27 : Lambda<GeneratorQRCodeViewModel>(2), Function2<Scope, DefinitionParameters, GeneratorQRCodeViewModel> {
    override operator fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ) = GeneratorQRCodeViewModel()
}
