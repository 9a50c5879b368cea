/*
 * Declares the agreement kinds, from NONE to RECEIVE_MARKETING, plus a callback for closing an
 * agreement fragment.
 */
package com.syvorio.mathpid.activity.signup

interface AgreementInterface {
    enum class AgreementType {
        NONE,
        TERMS_OF_USE,
        PERSONAL_INFORMATION,
        RECEIVE_MARKETING,
    }

    fun agreementFragmentClosed(type: AgreementType)
}
