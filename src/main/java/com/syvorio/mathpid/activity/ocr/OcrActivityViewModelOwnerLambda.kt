/*
 * Supplies a Koin ViewModelOwner built by ViewModelOwner.from, with the given activity passed as
 * both arguments.
 */
package com.syvorio.mathpid.activity.ocr

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * 지연 로딩 처리 람다
 */
class OcrActivityViewModelOwnerLambda(
    private val viewModel: ComponentActivity
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(viewModel, viewModel)
}
