/*
 * Pairs the code and msg status with a list of ProductPriceModelNew entries.
 */
package com.syvorio.mathpid.model.response

import com.syvorio.mathpid.model.ProductPriceModelNew

data class ProductPriceResponseModelNew(
    override val code: String,
    override val msg: String,
    val data: List<ProductPriceModelNew>
) : BaseResponseModel()
