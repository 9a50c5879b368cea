/*
 * Constants shared by Viewport: the fractions scale the view's width or height, while the margins,
 * stroke sizes and corner radius are pixel amounts.
 */
@file:JvmName("ViewportKt")

package com.syvorio.mathpid.activity.ocr

const val EDGE_WIDTH = 32

const val STROKE_MARGIN = 6f

const val STROKE_WIDTH = 12f

const val VIEWPORT_MARGIN_LEFT: Float = 0.09f

const val VIEWPORT_MARGIN_TOP: Float = 0.33f

const val VIEWPORT_MARGIN_BOTTOM: Float = 160f

const val VIEWPORT_CORNER_RADIUS: Float = 0f

const val VIEWPORT_MARGIN_LEFT_LANDSCAPE: Float = 0.30f

const val VIEWPORT_MARGIN_TOP_LANDSCAPE: Float = 0.30f

const val VIEWPORT_MARGIN_BOTTOM_LANDSCAPE: Float = 100f
