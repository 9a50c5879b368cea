/*
 * Bundles a question code, language code and answer to be checked.
 */
package com.syvorio.mathpid.model.request

class TestAnsweringCheckRequestModel(
    val qstCd: String,
    val langCd: String,
    val qstCransr: String
)
