/*
 * Fetches OcrActivityViewModel for the given activity through Koin's getViewModel, passing on the
 * qualifier and the parameter supplier. Because it is a function object, creation waits until
 * invoke is called.
 */
package com.syvorio.mathpid.activity.ocr

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 지연 로딩 처리 람다
 */
class OcrActivityViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> OcrActivityViewModel {

    override fun invoke(): OcrActivityViewModel = activity.getViewModel(
        qualifier,
        OcrActivityViewModel::class, parameters
    )
}
