/*
 * Creates a QRCodeLabelDetailVM from the scope's QRRepository and Context plus an Int at parameter
 * position 0, which the caller may pass as null.
 */
package be.weltedex.di

import android.content.Context

import be.weltedex.service.api.QRRepository
import be.weltedex.ui.qrcode.labelDetail.QRCodeLabelDetailVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QRCodeLabelDetailVMDefinition : Function2<Scope, DefinitionParameters, QRCodeLabelDetailVM> {
    override operator fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ) = QRCodeLabelDetailVM(scope.get<QRRepository>(), scope.get<Context>(), params.elementAt<Int?>(0, Int::class))
}
