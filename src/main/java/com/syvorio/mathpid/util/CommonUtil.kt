/*
 * Collects stateless helpers for layout measurements, locale codes, date and time strings, text
 * spans, view animation and device details, most of which read resources or system services from a
 * passed context or from MathpidApplication. The only shared state is the banner ad: setLoadAdmob
 * builds a new AdView and clears the loaded flag, its listener sets the flag once loading
 * succeeds, and getAdMob hands the view out only after that. Date helpers each create their own
 * SimpleDateFormat per call, and most pin it to UTC; the rest use the device's default time zone.
 */
package com.syvorio.mathpid.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.manager.CommonPreferenceManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import timber.log.Timber

object CommonUtil {
    /**
     * Single shared ad view, replaced on each setLoadAdmob call.
     */
    private var mAdMob: AdView? = null
    /**
     * Set to true only by the listener's onAdLoaded and reset to false when a new view is built,
     * so a replaced view is not exposed before it loads.
     */
    private var mAdMobLoad = false

    // 화면 방향 및 portrait 고정 여부에 따른 view 타입 리턴
    fun getScreenType(context: Context): Int {
        // A portrait-only resource flag wins over the actual orientation, so it yields 17 even
        // when the device is landscape.
        val isPortraitOnly = context.resources.getBoolean(R.bool.portrait_only)
        val isLandscape =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE // 가로 모드인지 체크
        var screenType: Int

        screenType = when {
            !isPortraitOnly && isLandscape -> {
                51
            }

            !isPortraitOnly && !isLandscape -> {
                34
            }

            else -> {
                17
            }
        }
        return screenType;
    }

    /**
     * Rounds rather than truncates, so 3 dp at density 1.5 gives 4.5, which rounds to 5 px.
     */
    fun convertDpToPx(context: Context, dp: Int): Int = (dp * pixelScaleFactor(context)).roundToInt()

    /**
     * Uses the display density rather than the physical dpi. With density 2 the factor is 2, so
     * 10 dp becomes 20 px.
     */
    private fun pixelScaleFactor(context: Context): Float =
        context.resources.displayMetrics.density;

    fun showKeyboard(activity: Activity, editText: EditText) {
        val mInputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Has no effect unless the EditText can take focus and is attached to the activity's
        // window.
        mInputMethodManager.showSoftInput(editText, 1)
    }

    fun getScreenWidth(context: Context): Int {
        var screenWidth = 0
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        //SDK Level에 따른 분기
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the width excludes the left and right system bar insets, so a
            // 1080 px wide window with a 48 px side bar reports 1032.
            val windowMetrics = wm.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            screenWidth =
                windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val dm = DisplayMetrics()
            // On older APIs the raw display width is used with no inset subtraction, so results
            // can differ across versions on the same device.
            wm.defaultDisplay.getMetrics(dm)
            screenWidth = dm.widthPixels
        }
        return screenWidth
    }


    /**
     * The JvmName keeps the property getter from clashing on the JVM with the getAcceptLanguage
     * function declared below.
     */
    val acceptLanguage: String @JvmName("acceptLanguageValue") get() = getAcceptLanguage()

    // 언어 설정 영어 or 한글
    fun getAcceptLanguage(): String {
        var localeName =
            MathpidApplication.applicationContext().resources.configuration.locales[0].toString()

        // Matches any locale text containing KR, such as ko_KR, and every other locale falls back
        // to en-US.
        return when (localeName.contains("KR")) {
            true -> "ko-KR"
            else -> "en-US"
        }
    }

    /**
     * Reading this property runs getLangCd, so it also writes the LANG preference each time.
     */
    val langCd: String @JvmName("langCdValue") get() = getLangCd()

    fun getLangCd(): String {
        var localeName =
            MathpidApplication.applicationContext().resources.configuration.locales[0].toString()

        return when (localeName.contains("KR")) {
            true -> {
                // Each call stores the derived code under LANG, so the preference tracks the
                // current system locale.
                val pref = CommonPreferenceManager()
                pref.setString("LANG", "KO")
                "KO"
            }

            else -> {
                val pref = CommonPreferenceManager()
                pref.setString("LANG", "EN")
                "EN"
            }
        }

    }

    // 언어 설정 영어 or 한글
    fun getLanguageForUrl(): String {
        val locale = MathpidApplication.applicationContext().resources.configuration.locales[0]
        // The kr test runs first and also covers unmatched locales, so only locale text containing
        // en without kr returns en.
        if (locale.toString().contains("kr")) return "kr"
        if (locale.toString().contains("en")) return "en"

        return "kr"
    }

    // 디바이스명 체크
    fun getDeviceName(): String? {
        val agent = System.getProperty("http.agent")
        val listAgent = agent?.split(";") ?: emptyList()
        var modelValue = ""
        // Takes the segment after the last semicolon of the user agent, so "(Linux; U; Android 11;
        // ModelX Build/ABC)" yields " ModelX Build/ABC" with its leading space kept.
        if (listAgent.last().contains(")")) {
            modelValue = listAgent.last().replace(")", "")
        }
        // A blank result, including when no closing parenthesis was found, becomes null.
        return modelValue.ifBlank { null }
    }

    // 현재 시간을 yyyy-MM-dd HH:mm:ss 형식의 문자열로 변환
    fun changeMillisToDateFormat(): String {
        val date = Date()
        // Uses the device's default time zone, unlike getCurrDate, which formats in UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    //입력한 글자중 원하는 글자만 변경함, span을 추가하여야 함.
    fun changePartOfText(
        context: Context,
        textSize: Int,
        textValue: String,
        startLength: Int,
        allLength: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(textValue)
        // The span covers indices from startLength up to but not including allLength, with the
        // size given in dip; indices outside the text make setSpan throw.
        builder.setSpan(
            AbsoluteSizeSpan(textSize, true),
            startLength,
            allLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    //고객센터 날짜 시간을 변경함, server(yyyy-MM-dd'T'HH:mm:ss) -> (yyyy.MM.dd. HH:mm)로 변경
    fun customerSupportDateChange(dateStr: String): String {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateStr)
            ?: return "NA"
        // Turns input of the form yyyy-MM-ddTHH:mm:ss into yyyy.MM.dd. HH:mm, dropping the
        // seconds.
        return SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.getDefault()).format(date).lowercase()
    }

    // 애니메이션 추가 TransitionManager -> SlideUp, Down 적용, parentView는 애니메이션을 적용할 layout
    fun viewSlideUpAndDown(
        isShow: Boolean,
        parentView: ViewGroup,
        view: View,
        makeGone: Boolean = false
    ) {
        val transition = Slide(Gravity.BOTTOM)
        transition.duration = 300
        transition.addTarget(view)
        // Must run before the visibility change so the transition captures the start state and
        // animates the change.
        TransitionManager.beginDelayedTransition(parentView, transition)
        view.visibility =
            if (isShow) View.VISIBLE else if (makeGone) View.GONE else View.INVISIBLE
    }

    //서버 접속(첫접속) 시간 밀리초로 변환
    //yyyyMMddHHmm 형식의 날짜를 밀리초로 변환함
    fun serverTimeToLong(
        day: String,
        hour: String
    ): Long {
        val mDf = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())

        // The two parts must join into exactly yyyyMMddHHmm, such as an eight-digit day plus 1430
        // for the hour and minute, and are read in the device's time zone.
        val date = mDf.parse(day+hour)

        // Yields 0 when parsing gives null.
        return date?.time ?: 0L
    }

    //서버 데이터 화면 표시 데이터 처리
    //웹에서 입력 받은 개행 코드를 앱 개행코드로 변경함
    fun enterFromWeb(str: String): String {
        val sysEnter = System.getProperty("line.separator") ?: "\n"
        val webEnter = "\\n"
        // Replaces the two-character sequence backslash and n with a real line separator.
        return str.replace(webEnter, sysEnter)
    }

    fun setCommonEventValues(
        pageName: String,
        curriculumGroup: String,
        curriculumName: String,
        subjectName: String,
        subjectCode: String,
        quizCode: String = ""
    ): Map<String, Any> {
        // buildMap keeps insertion order, so the keys come out in the order they are put.
        return buildMap {
            put("소스 화면", pageName)
            put("커리큘럼 그룹", curriculumGroup)
            put("커리큘럼명", curriculumName)
            put("소주제이름", subjectName)
            put("소주제코드", subjectCode)
            // The quiz code key appears only when a non-empty code is passed.
            if (quizCode.isNotEmpty()) {
                put("문항코드", quizCode)
            }
        }
    }

    // 활성화된 네트워크 인터페이스의 IPv4 주소 조회
    @Throws(SocketException::class)
    fun getIpAddress(): String =
        NetworkInterface.getNetworkInterfaces().asSequence()
            .filter { networkInterface -> networkInterface.isUp && !networkInterface.isLoopback }
            .mapNotNull { networkInterface ->
                networkInterface.inetAddresses.asSequence()
                    .filter { inetAddress -> !inetAddress.isLinkLocalAddress && !inetAddress.isLoopbackAddress && inetAddress is Inet4Address }
                    .map { inetAddress -> inetAddress.hostAddress }
                    .firstOrNull()
            }.firstOrNull().toString()

    //국가별 글씨 포맷 설정(라벨)
    fun labelFormat(context: Context, mNatnCd: String?): String {
        var toatlStr: String
        val stringId : Int

        // A null or unlisted country code falls through to the US suffix string.
        when(mNatnCd) {
            "KR" -> stringId = R.string.grade_progress_ko_suffix
            "IN" -> stringId = R.string.grade_progress_in_suffix
            "GB" -> stringId = R.string.grade_progress_gb_suffix
            else -> stringId = R.string.grade_progress_us_suffix
        }

        toatlStr = context.resources.getString(stringId)

        return toatlStr
    }

    /**
     * 국가별 표준시(시간) 가져오기
     */
    fun getTimeGap(): String =
        try {
            val calendar = GregorianCalendar()
            // rawOffset excludes daylight saving, and the conversion truncates, so +9:00 gives "9"
            // while +5:30 (19,800,000 ms) gives "5".
            TimeUnit.HOURS.convert(calendar.timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS)
                .toInt().toString()
        } catch (e: Exception) {
            "0"
        }

    @SuppressLint("MissingPermission")
    fun setLoadAdmob(context: Context) {
        mAdMobLoad = false
        // Every call discards the previous view and starts a fresh load.
        mAdMob = AdView(context)
        mAdMob?.adSize = AdSize.MEDIUM_RECTANGLE
        mAdMob?.adUnitId = "YOUR_AD_UNIT_ID"

        val adRequest = AdRequest.Builder().build()
        mAdMob?.loadAd(adRequest)
        // Only onAdLoaded changes state, and the other callbacks just log.
        mAdMob?.adListener = object: AdListener() {
            override fun onAdClicked() {
                Timber.e("onAdClicked")
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Timber.e("onAdClosed")
            }

            override fun onAdFailedToLoad(adError : LoadAdError) {
                // Code to be executed when an ad request fails.
                Timber.e("onAdFailedToLoad = "+adError)
            }

            override fun onAdImpression() {
                Timber.e("onAdImpression")
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            override fun onAdLoaded() {
                Timber.e("onAdLoaded")
                mAdMobLoad = true
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                Timber.e("onAdOpened")
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

    fun getAdMob(): AdView? {
        // Returns null until the current view has finished loading, so callers must handle the
        // absent case.
        if (mAdMob != null && mAdMobLoad) {
            return mAdMob
        } else {
            return null
        }
    }


    fun getCurrDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" , Locale.getDefault())
        // Formats the current instant in UTC, not local time.
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // 현재 날짜/시간 객체 생성
        val currentDate = Date(System.currentTimeMillis())

        return sdf.format(currentDate)
    }

    fun getDateComp(stdTargetDt: String?, itemID: String?): Boolean {
        if(stdTargetDt.isNullOrEmpty() || itemID.isNullOrEmpty())
            return false

        // yyyy-MM-dd'T'HH:mm:ss.SSS 형식의 SimpleDateFormat 생성
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Both the input and the comparison are instants, so the UTC zone only affects how the
        // text is read.
        val date = dateFormat.parse(stdTargetDt) ?: return false // 파싱 실패 시 false 반환
        val stdTargetCalendar = Calendar.getInstance()
        stdTargetCalendar.time = date

        // These two item IDs extend the target by 7 and 30 days; any other ID compares the parsed
        // time as is.
        if(itemID == "CRNCY0043") {
            stdTargetCalendar.add(Calendar.DAY_OF_MONTH, 7)
        }else if(itemID == "CRNCY0044") {
            stdTargetCalendar.add(Calendar.DAY_OF_MONTH, 30)
        }

        // 현재 시간 (Today)
        val currentDate = Date()
        // 현재 시간과 비교하여 크면 true, 작으면 false
        return (stdTargetCalendar.time.after(currentDate))
    }

    fun timeDiff(): Long {
        var sdf = SimpleDateFormat("HHmmss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // 현재 시간 객체 생성
        val currentDate = Date(System.currentTimeMillis())

        // Lenient parsing rolls 24:00:00 over to the next day, giving 86,400,000 ms from the epoch
        // day's start.
        val endTime = sdf.parse("240000")?.time ?: return 0
        // Round-tripping through HHmmss keeps only today's UTC time of day, so at 15:30:00 UTC
        // this is 55,800,000 and the difference is 30,600,000 ms until UTC midnight.
        val currTime = sdf.parse(sdf.format(currentDate))?.time ?: return 0
        return endTime - currTime
    }
    fun longToDate(time: Long): String {
        val date = Date(time)
        // Formatting in UTC turns a millisecond span into a clock reading, so 30,600,000 shows as
        // 08:30:00; spans of a day or more wrap around.
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")

        return format.format(date)
    }

    fun getMonth(): String {
        val localTime = SimpleDateFormat("yyyy-MM", Locale.getDefault())

        // The month is taken in UTC, so near month boundaries it can differ from the local month.
        localTime.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate = Date(System.currentTimeMillis())

        return localTime.format(currentDate)
    }

    fun isNumeric(s: String?): String {
        return try {
            // Used only to test parsing, and the number itself is discarded.
            s?.toDouble()
            // Returns the original text when it parses, so "3.5" stays "3.5", while null or "abc"
            // becomes "0".
            s ?: "0"
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 앱 실행시 필요한 webview 설치 여부 체크
     * return webview activated - true, false
     */
    fun webviewEnabled(context: Context): Boolean {
        return try {
            // Any exception from the package manager is treated as WebView being unavailable.
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
        } catch (e: java.lang.Exception) {
            false
        }
    }

    // 숫자와 점을 제외한 모든 문자 제거
    fun changeCode(str: String): String {
        // Keeps only digits and dots, so "v1.2.3-beta" becomes "1.2.3".
        return  str.replace(
            "[^0-9\\.]".toRegex(),
            ""
        )
    }

    // UTC 날짜 문자열을 yyyyMMdd 형식으로 변환
    fun getUtcToDate(rgtnDt: String): String {
        val utcPattern = "yyyy-MM-dd'T'HH:mm:sss"
        val inputFormat = SimpleDateFormat(utcPattern, Locale.getDefault())
        val desiredPattern = "yyyyMMdd"
        val outputFormat = SimpleDateFormat(desiredPattern, Locale.getDefault())
        // Parses in the device's default time zone and yields NA only when parsing gives null.
        val utcDate = inputFormat.parse(rgtnDt) ?: return "NA"
        return outputFormat.format(utcDate)
    }
}
