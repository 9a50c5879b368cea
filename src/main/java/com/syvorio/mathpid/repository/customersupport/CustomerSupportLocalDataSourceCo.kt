/*
 * Contract for keeping one inquiry serial number locally; the getter may return null.
 */
package com.syvorio.mathpid.repository.customersupport

interface CustomerSupportLocalDataSourceCo
{
    fun setInqSno( inqSno: Int )

    fun getInqSno(): Int?
}
