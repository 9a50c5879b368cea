/*
 * Pairs an hwrErrorCode status with a mutable list of candidate strings, without extending
 * BaseResponseModel.
 */
package com.syvorio.mathpid.model.response

import java.util.ArrayList

class TestAnsweringSelvasResponseModel(
        var hwrErrorCode : TestAnsweringSelvasModelHwr,
        var candidates : ArrayList<String>
)
