/*
 * Backs UserLocalDataSourceCo with two stores: CommonPreferenceManager for string and boolean
 * settings under fixed keys, and PurchaseCoDao for purchase records, whose results are returned
 * unchanged. Saving the member id or email first compares the new value with the stored one and
 * records a changed-or-new flag, then overwrites it. First-visit checks treat a blank stored
 * string as first time, and deleteAllPref touches only the email, user state, marketing and member
 * id keys.
 */
package com.syvorio.mathpid.repository.user

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.database.PurchaseCoDao
import com.syvorio.mathpid.model.PurchaseModel

class UserLocalDataSourceCoImpl(private val commonPreferenceManager: CommonPreferenceManager,
                                private val purchaseDao: PurchaseCoDao): UserLocalDataSourceCo {
    override fun getUUID(): String {
        return commonPreferenceManager.getUUID()
    }

    override fun bindCountryPref(country: String) {
        commonPreferenceManager.setString("country_vpn_code", country)
    }

    override fun bindIpAdressPref(ipAddress: String) {
        return commonPreferenceManager.setString("ip_address", ipAddress)
    }

    override fun getCountryPref(): String {
        return commonPreferenceManager.getString("country_vpn_code","")
    }

    override fun getIpAddressPref(): String {
        return commonPreferenceManager.getString("ip_address","")
    }

    override fun bindAccessTokenToPref(tokenValue: String) {
        commonPreferenceManager.setString("access_token", tokenValue)
    }

    override fun bindOnBoardingPref(isStopHere: Boolean) {
        commonPreferenceManager.setBoolean("stop_in_onboarding", isStopHere)
    }

    override fun getOnBoardingPref(): Boolean {
        // Returns the true default while the key has never been written; it reads false only after
        // bindOnBoardingPref(false) or deleteStopInOnBoardingPref.
        return commonPreferenceManager.getBoolean("stop_in_onboarding",true)
    }

    /**
     * Stores an explicit false, so the getter's true default no longer applies.
     */
    override fun deleteStopInOnBoardingPref() {
        commonPreferenceManager.setBoolean("stop_in_onboarding", false)
    }

    override fun getUserStateFromPref(): String {
        return commonPreferenceManager.getString("user_state", "")
    }

    override fun bindUserStateToPref(userStateValue: String) {
        commonPreferenceManager.setString("user_state", userStateValue)
    }

    override fun bindIsMbrIdChangedOrNew(newSbsceMbrId: String) {
        // Compares against the member id still in preferences. With "A" stored, a new "B" gives
        // true, and a repeated "B" after saving gives false.
        if (newSbsceMbrId != commonPreferenceManager.getString("subscribe_member_id", ""))
            commonPreferenceManager.setBoolean("is_mbr_id_changed_or_new", true)
        else commonPreferenceManager.setBoolean("is_mbr_id_changed_or_new", false)
    }

    override fun bindIsEmailChangedOrNew(newEmail: String) {
        if (newEmail != commonPreferenceManager.getString("email_address", ""))
            commonPreferenceManager.setBoolean("is_email_id_changed_or_new", true)
        else commonPreferenceManager.setBoolean("is_email_id_changed_or_new", false)
    }

    override fun bindIsSSO(value: Boolean) {
        commonPreferenceManager.setBoolean("is_sso_login", value)
    }

    override fun bindSbsceMbrIdToPref(sbsceMbrId: String) {
        // The flag must be set before the overwrite below; if the order were reversed, the
        // comparison would see the new id already stored and always record false.
        bindIsMbrIdChangedOrNew(sbsceMbrId)
        commonPreferenceManager.setString("subscribe_member_id", sbsceMbrId)
    }

    override fun getSbsceMbrIdFromPref(): String {
        val prefStr = commonPreferenceManager.getString("subscribe_member_id", "")
        return prefStr
    }

    override fun getHomeFirstTimeFromPref(): Boolean {
        // True while the stored string is blank; bindNotFirstTimeToPref writes a non-blank marker,
        // after which this returns false.
        return commonPreferenceManager.getString("first_time_home", "").isBlank()
    }

    override fun bindNotFirstTimeToPref() {
        commonPreferenceManager.setString("first_time_home", "not_first_time")
    }

    override fun getDailyCourseFirstTimePreference(): Boolean {
        // Uses the same blank-means-first-time rule under its own key, so home, course and topic
        // are tracked independently.
        return commonPreferenceManager.getString("first_time_daily_course", "").isBlank()
    }

    override fun sendNotFirstTimeDailyCoursePreference() {
        commonPreferenceManager.setString("first_time_daily_course", "not_first_time")
    }

    override fun getDailyTopicFirstTimePreference(): Boolean {
        return commonPreferenceManager.getString("first_time_daily_topic", "").isBlank()
    }

    override fun sendNotFirstTimeDailyTopicPreference() {
        commonPreferenceManager.setString("first_time_daily_topic", "not_first_time")
    }

    override fun bindEmailToPref(emailStr: String){
        // As with the member id, the email flag is computed against the old address before it is
        // replaced.
        bindIsEmailChangedOrNew(emailStr)
        commonPreferenceManager.setString("email_address",emailStr)
    }

    override fun bindItem4ToPref(marketingStr: String){
        commonPreferenceManager.setString("marketing_agree_yn",marketingStr)
    }

    override fun getEmailAdrsFromPref(): String {
        return commonPreferenceManager.getString("email_address","")
    }

    override fun getItme4FromPref(): String {
        return commonPreferenceManager.getString("marketing_agree_yn","")
    }

    override fun deleteAllPref() {
        // Writes null to only these four keys; the access token, flags, first-visit markers,
        // prices, country and IP address keep their values.
        commonPreferenceManager.setString("email_address", null)
        commonPreferenceManager.setString("user_state", null)
        commonPreferenceManager.setString("marketing_agree_yn", null)
        commonPreferenceManager.setString("subscribe_member_id", null)
    }

    override suspend fun getPurchaseInfo(): List<PurchaseModel> {
        return purchaseDao.getPurchaseData()
    }

    override suspend fun insertPurchaseInfo(purchase: PurchaseModel): Long {
        return purchaseDao.insertAll(purchase)
    }

    override suspend fun updatePurchaseInfo(transactionId: String): Int {
        return purchaseDao.updatePurchaseInfo(transactionId)
    }

    override suspend fun updateAll(vararg purchase: PurchaseModel): Int {
        // The spread operator forwards the caller's elements as the DAO's vararg, and the DAO's
        // Int result is returned as is.
        return purchaseDao.updateAll(*purchase)
    }

    override fun bindProductPriceList(priceListJson: String) {
        commonPreferenceManager.setString("preference_product_price_list", priceListJson)
    }

    /**
     * The new price list lives under a separate key from the older one, so writing either leaves
     * the other unchanged.
     */
    override fun bindProductPriceListNew(priceListJson: String) {
        commonPreferenceManager.setString("preference_product_price_list_new", priceListJson)
    }

    override fun getPriceList(): String {
        return commonPreferenceManager.getString("preference_product_price_list","")
    }

    override fun getPriceListNew(): String {
        return commonPreferenceManager.getString("preference_product_price_list_new","")
    }
}
