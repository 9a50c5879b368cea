/*
 * Holds a mutable code, message and integer value, used as hwrErrorCode in
 * TestAnsweringSelvasResponseModel.
 */
package com.syvorio.mathpid.model.response

data class TestAnsweringSelvasModelHwr(
        var code : String,
        var message : String,
        var value : Int

)
