package com.syvorio.mathpid.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.manager.XApiParam.Account
import com.syvorio.mathpid.manager.XApiParam.Actor
import com.syvorio.mathpid.manager.XApiParam.Context
import com.syvorio.mathpid.manager.XApiParam.ContextExtensions
import com.syvorio.mathpid.manager.XApiParam.Definition
import com.syvorio.mathpid.manager.XApiParam.DefinitionExtensions
import com.syvorio.mathpid.manager.XApiParam.Description
import com.syvorio.mathpid.manager.XApiParam.Display
import com.syvorio.mathpid.manager.XApiParam.HTTPActivityExtensionContentID
import com.syvorio.mathpid.manager.XApiParam.HTTPContextExtensionEnvInfo
import com.syvorio.mathpid.manager.XApiParam.HTTPContextExtensionServiceInfo
import com.syvorio.mathpid.manager.XApiParam.HTTPContextExtensionTimeInfo
import com.syvorio.mathpid.manager.XApiParam.HTTPContextExtensionUserInfo
import com.syvorio.mathpid.manager.XApiParam.Verb
import com.syvorio.mathpid.manager.XApiParam.XapiLogData
import com.syvorio.mathpid.manager.XApiParam.XapiObject
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Holds subjectType and grade in memory only. They are plain vars and are lost with the process.
 */
class XApiManager {

    private val retrofitManager: RetrofitManagerCo by KoinJavaComponent.inject(RetrofitManagerCo::class.java)

    private val descriptionUrl = "http://xapi.example/data/xAPI/statements"             // 요청 URL
    private val accountHomePageUrl = "http://logs.example/service/svc_0005_0004_0000000003"     // 계정의 서비스 URL
    private val logUrl = "http://logs.example/verb"                             // 이벤트 내용 정의 (verb 상위 항목)
    private val objectIdUrl = "http://logs.example/activity/serviceUnit"               // 대상 및 이벤트 구분 URL

    var subjectType: String? = null
    var grade: String? = null

    init {
        Timber.d("XApiManager is called.")
    }

    /**
     * xAPI log call
     * @param javaClassName : 학습로그 요청 메서드의 클래스 명을 추가해야함.
     * @param mbrId : 회원아이디
     * @param lrnId : 학습자아이디
     * @param eventCode : 이벤트 코드
     * @param action : 학습로그 액션
     * @param contextInfo : Map<String, String>을 사용할 경우 해당 위치에 map 을 입력해야 함
     */
    fun sendLog(
        javaClassName: String,
        mbrId: String,
        lrnId: String,
        eventCode: String,
        action: String,
        contextInfo: Map<String, String?>,
    ) {

        try {
            // 학습로그 데이터를 생성
            val data = createLogData(
                javaClassName,
                mbrId,
                lrnId,
                eventCode,
                action,
                contextInfo
            )

            val logMessage: MutableList<String> = ArrayList()
            // 상세 로그 추가
            if (BuildC.isDebugging) {
                logMessage.add(
                    "[$eventCode][begin] START ============================================================================================="
                )
                logMessage.add("[$eventCode][begin] ------------------------------------------------------------------------------------------------")
                logMessage.add("[$eventCode][begin] mbrId :  " + mbrId + ", lrnId : " + lrnId)
                logMessage.add("[$eventCode][begin] eventCode :  " + eventCode + ", action : " + action)
                logMessage.add("[$eventCode][begin] data :  " + Gson().toJson(data))
                logMessage.add("[$eventCode][begin] ------------------------------------------------------------------------------------------------")
            }

            // A null here means createLogData failed. Only the caller's class name goes to
            // Crashlytics, and no request is sent.
            if (data == null) {
                FirebaseCrashlytics.getInstance().log("fail xapi-log : $javaClassName")
                return
            }

            // Fire-and-forget: a fresh IO scope per call, not tied to any lifecycle, so the
            // request outlives the caller. Its failures are caught inside the coroutine and never
            // reach the outer catch.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result = retrofitManager.xapiLogging.putRecord(data)

                    if (BuildC.isDebugging) {
                        logMessage.add("[" + eventCode + "][complete] result code :  " + result.code + ", message : " + result.message)
                        logMessage.add("[" + eventCode + "][complete] eventCode :  " + eventCode + ", action : " + action)
                        logMessage.add("[" + eventCode + "][complete] END =============================================================================================")
                    }

                } catch (e: Exception) {
                    if (BuildC.isDebugging) {
                        logMessage.add("[" + eventCode + "][error] message :  " + e::class.simpleName + "(" + e.message + ")")
                        logMessage.add("[" + eventCode + "][error] END =============================================================================================")
                    }
                }
            }

        } catch (e: Exception) {
            // Only failures before launch land here, since launch returns immediately.
            FirebaseCrashlytics.getInstance().log("$contextInfo")
        }
    }

    /**
     * @param javaClassName : 학습로그 요청 메서드의 클래스 명을 추가해야함.
     * @param mbrId : 회원아이디
     * @param lrnId : 학습자아이디
     * @param eventCode : 이벤트 코드
     * @param action : 학습로그 액션
     * @param contextInfo : Map<String, String>을 사용할 경우 해당 위치에 map 을 입력해야 함
     *
     * @return XapiLogData?
     */
    private fun createLogData(
        javaClassName: String,
        mbrId: String,
        lrnId: String,
        eventCode: String,
        action: String,
        contextInfo: Map<String, String?>,
    ): XapiLogData? {

        // Any exception while building the statement yields null instead of propagating, after
        // logging contextInfo to Crashlytics.
        return try {

            //region 사용자 IP
            val prefs = CommonPreferenceManager()
            val userIp = prefs.getString("ip_address", "")
            // A stored "ip_address" takes priority. The device lookup runs only when the
            // preference is null or blank.
            val ip = if (userIp.isNullOrBlank()) CommonUtil.getIpAddress() else userIp
            //endregion

            /* actor */
            val account = Account(lrnId, accountHomePageUrl) // 대상의 계정을 정의하는 객체

            val actor = Actor(mbrId, "Agent", account) // 대상을 정의하는 객체

            /* definition */
            val extensionContentID = HTTPActivityExtensionContentID("AmpCd", eventCode) // 이벤트 세부사항을 구분하는 객체  ============> definiton 에서 사용되고 object 내부에 존재 
            val definitionExtensions = DefinitionExtensions(extensionContentID) // 정의된 이벤트를 위한 추가 정보 제공 객체
            val definitionDisplay = Display("serviceUnit") // 이벤트 대상을 정의하는 객체
            val description = Description("POST", descriptionUrl) // URL 정보를 가지고 있는 객체

            val definition = Definition(definitionExtensions, definitionDisplay, description) // 이벤트를 정의 하는 객체

            /* object (target) */
            // 이벤트 실행 대상 URL 정의 , 총 3개의 하위 객체로 구성된다. 
            val xapiObject = XapiObject(definition, objectIdUrl, "Activity")                            // definition 정의, id : URL 형식으로 이벤트 실행 대상 정의. objectType : 대상 객체를 지칭하는 속성값.

            /* verb */
            val verbDisplay = Display(action) // 이벤트 동작 정의하는 객체

            // The verb id is logUrl, then "/", then the action, so the action must be usable as a
            // URL path segment.
            val actionStr = "$logUrl/$action"
            val verb = Verb(verbDisplay, actionStr) // 이벤트 실행 동작 정의하는 객체

            // context 관련
            val userInfo = HTTPContextExtensionUserInfo("USER", CommonPreferenceManager().getUUID(), ip, CommonPreferenceManager().getString("country_vpn_code", "NA")) // 사용자 정보
            val timeInfo = HTTPContextExtensionTimeInfo(CommonUtil.getTimeGap()) // 타임 정보
            val serviceInfo = HTTPContextExtensionServiceInfo(BuildC.versionName, BuildC.packageName, javaClassName) // 서비스 정보

            // 화면 타입 17 이면 SP, 그 외는 TB
            val env = if (CommonUtil.getScreenType(MathpidApplication.instance) == 17) "SP" else "TB"

            val envInfo = HTTPContextExtensionEnvInfo("APP", env, "AND") // 환경 정보

            // The caller's contextInfo map is attached as-is alongside the fixed user, time,
            // service and env blocks. Null values in it are allowed by its type.
            val extensions = ContextExtensions(userInfo, timeInfo, serviceInfo, envInfo, contextInfo)
            val context = Context(extensions)

            // timestamp 정보
            val stamp = timeStamp()

            // xapi log value
            XapiLogData(
                actor,
                xapiObject,
                "1.0.3",
                verb,
                context,
                stamp
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("$contextInfo")
            null
        }
    }

    companion object {

        /**
         * Timestamp 용 TimeZone offset 시간 계산.
         *
         * @return Timezone offset
         */
        private fun timeZoneOffset(): String {
            // The offset in effect now, daylight saving included, so the suffix matches the
            // local wall-clock time.
            val timeZone = GregorianCalendar().timeZone
            val timeZoneOffset = timeZone.getOffset(System.currentTimeMillis())

            val gmtSpfmt: String
            // The sign is split off first so that %02d pads only the magnitude, e.g. -3 hours
            // gives "-03:00" rather than "-3:00".
            val prefix = if (timeZoneOffset < 0) "-" else "+"
            val offset =
                if (timeZoneOffset < 0) timeZoneOffset * -1 else timeZoneOffset

            // Hours and remaining minutes are printed separately, so a +05:30 zone
            // (19,800,000 ms) becomes "+05:30".
            val hour = TimeUnit.HOURS.convert(offset.toLong(), TimeUnit.MILLISECONDS)
            val minute = TimeUnit.MINUTES.convert(offset.toLong(), TimeUnit.MILLISECONDS) % 60

            gmtSpfmt = prefix + String.format(Locale.US, "%02d:%02d", hour, minute)
            return gmtSpfmt
        }

        /**
         * xAPI Timestamp 값
         *
         * @return xAPI timestamp
         */
        fun timeStamp(): String {
            val gmtSpfmt: String = timeZoneOffset()

            // Local wall-clock time with the offset from timeZoneOffset() appended, e.g.
            // "yyyy-MM-ddTHH:mm:ss+09:00". There is no milliseconds part.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()) + gmtSpfmt
        }
    }
}
