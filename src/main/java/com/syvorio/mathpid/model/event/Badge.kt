package com.syvorio.mathpid.model.event

/**
 * Event posted on the EventBus when the learner earns a badge of the given type.
 */
data class Badge(val type: BadgeType)
