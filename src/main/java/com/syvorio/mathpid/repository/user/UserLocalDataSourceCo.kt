/*
 * Declares the device-side store for a user: preference-backed getters and setters for the token,
 * ids, email, onboarding and first-visit flags, price lists, country and IP address, plus calls
 * for locally saved purchase records. Only the purchase methods suspend; the rest are plain calls.
 */
package com.syvorio.mathpid.repository.user

import com.syvorio.mathpid.model.PurchaseModel

interface UserLocalDataSourceCo {
    fun bindAccessTokenToPref(tokenValue: String)
    fun bindUserStateToPref(userStateValue: String)
    fun getUserStateFromPref():String
    /**
     * Records whether the given id differs from the one already stored, so it must run before the
     * new id is saved.
     */
    fun bindIsMbrIdChangedOrNew(newSbsceMbrId: String)
    fun bindIsEmailChangedOrNew(newEmail: String)
    fun getSbsceMbrIdFromPref(): String
    fun getHomeFirstTimeFromPref():Boolean
    fun bindNotFirstTimeToPref()
    fun getDailyCourseFirstTimePreference(): Boolean
    fun sendNotFirstTimeDailyCoursePreference()
    fun getDailyTopicFirstTimePreference(): Boolean
    fun sendNotFirstTimeDailyTopicPreference()
    fun bindOnBoardingPref(isStopHere:Boolean)
    fun getOnBoardingPref():Boolean
    fun deleteStopInOnBoardingPref()
    fun bindEmailToPref(emailStr:String)
    fun getEmailAdrsFromPref():String
    fun bindItem4ToPref(marketingStr:String)
    fun getItme4FromPref():String
    fun deleteAllPref()
    suspend fun getPurchaseInfo(): List<PurchaseModel>
    suspend fun insertPurchaseInfo(purchase:PurchaseModel):Long
    suspend fun updatePurchaseInfo(transactionId:String):Int
    suspend fun updateAll(vararg purchase: PurchaseModel): Int
    fun bindProductPriceList(priceListJson: String)
    fun bindProductPriceListNew(priceListJson: String)
    fun getPriceList(): String
    fun getPriceListNew(): String
    fun bindSbsceMbrIdToPref(sbsceMbrId:String)
    fun bindIsSSO(value: Boolean)
    fun getUUID(): String
    fun bindCountryPref(country: String)
    fun getCountryPref(): String
    fun bindIpAdressPref(ipAddress: String)
    fun getIpAddressPref(): String
}
