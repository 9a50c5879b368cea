/*
 * Wraps a single required string in an immutable data class.
 */
package com.syvorio.mathpid.model.request

data class MarketingRequestModel (
        val item4 : String
)
