/*
 * Defers resolving a CommonDialog until call time: the object is a function that fetches the
 * dialog from the Koin container behind the given callbacks.
 */
package com.syvorio.mathpid.activity.home

import android.content.ComponentCallbacks
import com.syvorio.mathpid.util.CommonDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

public class CommonDialogInjector9(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CommonDialog {

    public override operator fun invoke(): CommonDialog {
        // Whether repeated calls return the same dialog depends on how Koin declares it, not on
        // this class.
        return callbacks.getKoin().get(CommonDialog::class, qualifier, parameters)
    }
}
