/*
 * Immutable holder for a title, subtitle and drawable resource id, each of which defaults to null.
 */
package com.syvorio.mathpid.model

import androidx.annotation.DrawableRes

data class AiBarosamModel(
    val aiBarosamTitle: String? = null,
    val aiBarosamSubtitle: String? = null,
    @DrawableRes val aiBarosamImageId: Int? = null
)
