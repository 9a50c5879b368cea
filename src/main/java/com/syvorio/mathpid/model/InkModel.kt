/*
 * Wraps a list of StrokeModel entries as one value.
 */
package com.syvorio.mathpid.model

data class InkModel(
    val inks: List<StrokeModel>
)
