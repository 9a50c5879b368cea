/*
 * Keeps the inquiry serial number in memory only, and each set replaces the earlier value.
 */
package com.syvorio.mathpid.repository.customersupport

class CustomerSupportLocalDataSourceCoImpl : CustomerSupportLocalDataSourceCo
{
    // Stays null until setInqSno is first called on this instance.
    private var inqSno: Int? = null

    override fun setInqSno( inqSno: Int )
    {
        this@CustomerSupportLocalDataSourceCoImpl.inqSno = inqSno
    }
    override fun getInqSno(): Int?
    {
        return inqSno
    }
}
