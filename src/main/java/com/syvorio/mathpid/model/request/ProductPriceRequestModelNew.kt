/*
 * Wraps one required ctryCd string in a data class with generated equality.
 */
package com.syvorio.mathpid.model.request

data class ProductPriceRequestModelNew(
        val ctryCd: String
)
