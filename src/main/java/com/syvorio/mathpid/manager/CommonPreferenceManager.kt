/*
 * Wraps the private SharedPreferences file "commonPreference" behind typed getters and setters
 * keyed by the companion's string constants. Every write is a single-key edit committed with
 * apply. The call returns before the disk write, but later reads in the same process already see
 * the new value. On top of this sit a UUID created on first request and then kept, prefix-based
 * bulk removal, a seven-day gate for in-app review requests, and a copy of the whole file into
 * another preferences file.
 */
package com.syvorio.mathpid.manager

import android.content.Context
import android.content.SharedPreferences

import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.util.copyTo

import java.util.UUID

import timber.log.Timber

class CommonPreferenceManager {

    /**
     * The file is opened through the application context, so MathpidApplication must be able to
     * supply one before any instance is built.
     */
    private val sharedPref: SharedPreferences = MathpidApplication.applicationContext().getSharedPreferences(
        "commonPreference", Context.MODE_PRIVATE
    )

    companion object {
        const val ACCESS_TOKEN = "access_token"
        const val IP_ADDRESS = "ip_address"
        const val COUNTRY_VPN_CODE = "country_vpn_code"
        const val IS_SSO = "is_sso_login"
        const val TEST_RESUME_TIME = "test_resume_time"
        const val FRONT_VERSION = "front_version"
        const val USER_STATE = "user_state"
        const val PURCHASE_YN = "purchase_yn"
        const val HOME_FACILITATOR = "home_facilitator"
        const val PREF_LEVEL_TEST_ANIMATION_KEY = "preference_level_test_animation"
        const val PREF_LRN_ID_KEY = "preference_lrnid"
        const val SECRET_MBR_ID = "sbsceMbrIdEnc"
        const val APP_ID = "app_id"
        const val PREF_PRICE_LIST = "preference_product_price_list"
        const val PREF_PRICE_LIST_NEW = "preference_product_price_list_new"
        const val BACKGROUND_TIME = "background_time"
        const val BACKGROUND_STATE = "background_state"
        const val NOTIFICATION_CHANNEL = "NOTIFICATION_CHANNEL"

        const val PREF_LMS_INFO_MODEL_KEY = "preference_lms_info_model"

        const val PREF_LRN_CMN_INFO_MODEL_KEY = "preference_lrn_info_model"
        const val PREF_MBR_INFO_MODEL_KEY = "preference_mbr_info_model"
        const val PUSH_TOKEN_ID = "push_token_id"
        const val PUSH_POPUP_SHOW = "PUSH_POPUP_"
        const val IS_EMAIL_CHANGED_OR_NEW = "is_email_id_changed_or_new"
        const val IS_MBR_ID_CHANGED_OR_NEW = "is_mbr_id_changed_or_new"
        const val EMAIL_ADDRESS = "email_address"
        const val inAppReviewRequestDateKey = "in_app_review_request_date"
        // Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000. This fits in an Int and
        // widens to Long in the comparison in canRequestInAppReview.
        const val inAppReviewRequestInterval = 7 * 24 * 60 * 60 * 1000  // 7일
        const val MARKETING_AGREE = "marketing_agree_yn"

        // Keys that end in an underscore work as prefixes. removeAllKey(TOOLTIP_SHOWN) would also
        // match both my_class keys below, because they begin with the same text.
        const val TOOLTIP_SHOWN = "preference_tooltip_shown_"
        const val TOOLTIP_SHOWN_MY_CLASS = "preference_tooltip_shown_my_class_"
        const val TOOLTIP_SHOWN_MY_CLASS_AI_ON_OFF = "preference_tooltip_shown_my_class_ai_on_off_"
        const val SUBSCRIBE_MEMBER_ID = "subscribe_member_id"

        const val FIRST_TIME_HOME = "first_time_home"
        const val FIRST_TIME_DAILY_COURSE = "first_time_daily_course"
        const val FIRST_TIME_DAILY_TOPIC = "first_time_daily_topic"
        const val FIRST_TIME_OCR = "first_time_ocr"

        const val STOP_IN_ONBOARDING = "stop_in_onboarding"
        const val isPurchase = "in_app_purchase_badge"

        const val restoreUUID = "restoreUUID"
    }

    fun setString(key: String, value: String?) {
        sharedPref.edit().putString(key, value).apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        sharedPref.edit().putBoolean(key, value).apply()
    }

    fun setLong(key: String, value: Long){
        sharedPref.edit().putLong(key, value).apply()
    }

    /**
     * A missing key yields defValue. The nullable result is then turned into text with toString,
     * so a null default gives the four-letter string "null", never a Kotlin null.
     */
    fun getString(key: String, defValue: String? = null): String {
        return (sharedPref.getString(key, defValue) as String?).toString()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return sharedPref.getBoolean(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPref.getLong(key, defValue)
    }

    /**
     * Returns the value stored under APP_ID. A random UUID is generated and stored only when that
     * value is blank (the "" default covers a missing key), so later calls read back the same
     * identifier until the key is removed.
     */
    fun getUUID(): String {
        var resultUUID = getString(APP_ID, "")
        if (resultUUID.isBlank()) {
            resultUUID = UUID.randomUUID().toString()
            setString(APP_ID, resultUUID)
        }
        return resultUUID
    }

    /**
     * Removes every key that starts with the given prefix, using one apply per key; an empty file
     * removes nothing. For example, with prefix PUSH_POPUP_ the keys "PUSH_POPUP_1" and
     * "PUSH_POPUP_2" both go, but "push_token_id" stays, because startsWith is case-sensitive.
     */
    fun removeAllKey(key: String) {
        val temp = sharedPref.all
        temp.forEach {
            val tempKey = it.key
            if (tempKey.startsWith(key)) {
                sharedPref.edit().remove(tempKey).apply()
            }
        }
    }

    fun remove(key: String) {
        sharedPref.edit().remove(key).apply()
    }

    /**
     * Returns true on the first check, when the default 0 is read, or once at least 604,800,000 ms
     * have passed. For example, a request stored at T allows the next one from T + 604,800,000 on.
     * This method does not record anything; updateInAppReviewRequestDate stores the new time.
     */
    fun canRequestInAppReview(): Boolean {
        val lastRequestDate = getLong(inAppReviewRequestDateKey, 0L)
        val currentTime = System.currentTimeMillis()

        // 처음 요청이거나 일주일이 지난 경우에만 true 반환
        return lastRequestDate == 0L || (currentTime - lastRequestDate) >= inAppReviewRequestInterval
    }

    /**
     * Stores the current wall-clock time, which starts the next seven-day wait.
     */
    fun updateInAppReviewRequestDate() {
        val currentTime = System.currentTimeMillis()
        setLong(inAppReviewRequestDateKey, currentTime)
    }

    /**
     * Opens the preferences file named targetPrefName in private mode and passes it, together with
     * this file's preferences, to the copyTo extension.
     */
    fun backupTo(targetPrefName: String) {
        val targetPreferences = MathpidApplication.applicationContext().getSharedPreferences(targetPrefName, Context.MODE_PRIVATE)
        sharedPref.copyTo(targetPreferences)
        Timber.d("backupTo is completed")
    }
}
