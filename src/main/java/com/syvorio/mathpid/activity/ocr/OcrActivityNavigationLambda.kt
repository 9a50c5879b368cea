/*
 * Resolves a NavigationController from the Koin container reached through the given
 * ComponentCallbacks, passing on the stored qualifier and parameter supplier, so the lookup
 * happens only when the function is invoked.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 지연 로딩 처리 람다
 */
class OcrActivityNavigationLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NavigationController {

    override fun invoke(): NavigationController = callbacks.getKoin()
        .get(NavigationController::class, qualifier, parameters)
}
