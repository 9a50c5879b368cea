/*
 * Builds the app's HTTP layer: three lazily created Retrofit instances, one each for the main API,
 * the version check and the xAPI endpoint, each with its own base URL from BuildC and a Gson
 * converter that writes null fields as JSON null. The public properties expose Retrofit service
 * proxies, and each proxy is created on first access from the instance that matches its endpoint.
 * Each Retrofit instance gets its own OkHttpClient, built from a shared builder that sets a cookie
 * jar and timeouts. The main and version clients also carry a logging interceptor; the xAPI client
 * does not. The token-expiry interceptor is given this manager, so the clients hold a reference
 * back to the object that owns them.
 */
package com.syvorio.mathpid.manager.restful

import com.google.gson.GsonBuilder
import com.syvorio.mathpid.api.AccountAPICo
import com.syvorio.mathpid.api.AppIdSignInAPICo
import com.syvorio.mathpid.api.BadgeAPICo
import com.syvorio.mathpid.api.BadgePopupAPICo
import com.syvorio.mathpid.api.BillingAPICo
import com.syvorio.mathpid.api.CharacterAPICo
import com.syvorio.mathpid.api.CheckVersionAPICo
import com.syvorio.mathpid.api.CommonCodeAPICo
import com.syvorio.mathpid.api.CreateAccountAPICo
import com.syvorio.mathpid.api.CurrencyAPICo
import com.syvorio.mathpid.api.CurrencyPopupAPICo
import com.syvorio.mathpid.api.CustomerSupportAPICo
import com.syvorio.mathpid.api.DailyTopicAPICo
import com.syvorio.mathpid.api.DiagnosisAPICo
import com.syvorio.mathpid.api.DiagnosisTestAPICo
import com.syvorio.mathpid.api.EarnGradeAPICo
import com.syvorio.mathpid.api.EmailSendAPICo
import com.syvorio.mathpid.api.Ga4APICo
import com.syvorio.mathpid.api.GuestInfoAPICo
import com.syvorio.mathpid.api.HomeAPICo
import com.syvorio.mathpid.api.InAppAPICo
import com.syvorio.mathpid.api.LearnerApiCo
import com.syvorio.mathpid.api.MyClassAPICo
import com.syvorio.mathpid.api.MyClassTestAnsweringAPICo
import com.syvorio.mathpid.api.OcrAPICo
import com.syvorio.mathpid.api.ProfileAPICo
import com.syvorio.mathpid.api.ProgressReportAPICo
import com.syvorio.mathpid.api.PushMessageAPICo
import com.syvorio.mathpid.api.PushPopupAPICo
import com.syvorio.mathpid.api.QuizTestAnsweringAPICo
import com.syvorio.mathpid.api.SignInAPICo
import com.syvorio.mathpid.api.SplashAPICo
import com.syvorio.mathpid.api.TempDiagnosisAPICo
import com.syvorio.mathpid.api.TestAnsweringAPICo
import com.syvorio.mathpid.api.WithdrawalAPICo
import com.syvorio.mathpid.api.XAPILoggingAPICo
import com.syvorio.mathpid.manager.restful.gson.PrimitiveBooleanTypeAdapter
import com.syvorio.mathpid.manager.restful.interceptor.AddHeaderInterceptor
import com.syvorio.mathpid.manager.restful.interceptor.CheckResponseInterceptor
import com.syvorio.mathpid.manager.restful.interceptor.CheckTokenExpireInterceptor
import com.syvorio.mathpid.util.BuildC
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManagerCo {

    /**
     * Main API instance. The Gson adapter is registered only for the primitive boolean type, so it
     * applies to non-null Kotlin Boolean fields, which compile to primitive boolean. Nullable
     * Boolean? fields are boxed as java.lang.Boolean and keep Gson's default handling. Kotlin's
     * lazy is synchronized by default, so concurrent first reads still build one instance.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .client(getDefaultHttpClient())
            .baseUrl(BuildC.urlApiPrefix)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, PrimitiveBooleanTypeAdapter())
                        .serializeNulls()
                        .create()
                )
            )
            .build()
    }

    /**
     * Gets its own client from a separate getDefaultHttpClient call, so its cookie store and
     * connection pool are not shared with the main instance. No boolean adapter is registered
     * here.
     */
    private val retrofitForVersion by lazy {
        Retrofit.Builder()
            .client(getDefaultHttpClient())
            .baseUrl(BuildC.urlVersion)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .serializeNulls()
                        .create()
                )
            )
            .build()
    }

    /**
     * xAPI instance, the only one built on the client without the logging interceptor; like the
     * version instance, it uses Gson's default boolean parsing.
     */
    private val retrofitForXAPI by lazy {
        Retrofit.Builder()
            .client(getDefaultXApiHttpClient())
            .baseUrl(BuildC.urlXApi)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .serializeNulls()
                        .create()
                )
            )
            .build()
    }

    /**
     * The only service bound to the version instance, so its relative paths resolve against
     * BuildC.urlVersion rather than the main API prefix.
     */
    val checkVersion by lazy { retrofitForVersion.create(CheckVersionAPICo::class.java) }

    /**
     * Each of these proxies is created on first read from the single main Retrofit instance, so
     * reading any one of them first forces that instance and its client to be built.
     */
    val splash by lazy { retrofit.create(SplashAPICo::class.java) }
    val signIn by lazy { retrofit.create(SignInAPICo::class.java) }
    val dailytopic by lazy { retrofit.create(DailyTopicAPICo::class.java) }
    val earnGrade by lazy { retrofit.create(EarnGradeAPICo::class.java) }
    val progressReport by lazy { retrofit.create(ProgressReportAPICo::class.java) }
    val diagnosis by lazy { retrofit.create(DiagnosisAPICo::class.java) }
    val createAccount by lazy { retrofit.create(CreateAccountAPICo::class.java) }
    val emailSend by lazy { retrofit.create(EmailSendAPICo::class.java) }
    val character by lazy { retrofit.create(CharacterAPICo::class.java) }
    val guestInfo by lazy { retrofit.create(GuestInfoAPICo::class.java) }
    val commonCode by lazy { retrofit.create(CommonCodeAPICo::class.java) }
    val profile by lazy { retrofit.create(ProfileAPICo::class.java) }
    val home by lazy { retrofit.create(HomeAPICo::class.java) }
    val currency by lazy { retrofit.create(CurrencyAPICo::class.java) }
    val badge by lazy { retrofit.create(BadgeAPICo::class.java) }
    val account by lazy { retrofit.create(AccountAPICo::class.java) }
    val withdrawal by lazy { retrofit.create(WithdrawalAPICo::class.java) }
    val tempDiagnosis by lazy { retrofit.create(TempDiagnosisAPICo::class.java) }
    val customerSupport by lazy { retrofit.create(CustomerSupportAPICo::class.java) }
    val billing by lazy { retrofit.create(BillingAPICo::class.java) }
    val ocr by lazy { retrofit.create(OcrAPICo::class.java) }
    val test by lazy { retrofit.create(TestAnsweringAPICo::class.java) }
    val diagnosisTest by lazy { retrofit.create(DiagnosisTestAPICo::class.java) }
    val myClassTest by lazy { retrofit.create(MyClassTestAnsweringAPICo::class.java) }
    val quizTest by lazy { retrofit.create(QuizTestAnsweringAPICo::class.java) }
    val currencyPopup by lazy { retrofit.create(CurrencyPopupAPICo::class.java) }
    val badgePopup by lazy { retrofit.create(BadgePopupAPICo::class.java) }
    val pushPopup by lazy { retrofit.create(PushPopupAPICo::class.java) }
    val pushMessage by lazy { retrofit.create(PushMessageAPICo::class.java) }
    val ga4 by lazy { retrofit.create(Ga4APICo::class.java) }
    /**
     * Bound to the xAPI instance, so its requests go to BuildC.urlXApi and are never seen by an
     * HttpLoggingInterceptor.
     */
    val xapiLogging by lazy { retrofitForXAPI.create(XAPILoggingAPICo::class.java) }
    val myClass by lazy { retrofit.create(MyClassAPICo::class.java) }
    val learnerApi by lazy { retrofit.create(LearnerApiCo::class.java) }
    val appIdSignInApi by lazy { retrofit.create(AppIdSignInAPICo::class.java) }
    val inAppApi by lazy { retrofit.create(InAppAPICo::class.java) }

    /**
     * Shared base for both kinds of client. Each call makes a fresh CookieManager, so cookies set
     * on one client are not visible to another; for example, a cookie received from the version
     * endpoint is not sent with main API calls.
     */
    private fun getDefaultOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .cookieJar(JavaNetCookieJar(CookieManager()))
            .apply {
                // Establishing a connection may take up to one minute, while each read or write on
                // an open connection fails after 30 seconds without progress.
                connectTimeout(1, TimeUnit.MINUTES)
                readTimeout(30, TimeUnit.SECONDS) // read timeout
                writeTimeout(30, TimeUnit.SECONDS) // write timeout
            }
    }

    /**
     * Builds a new client on every call; because the Retrofit instances are lazy, it runs once per
     * instance that uses it.
     */
    private fun getDefaultHttpClient(): OkHttpClient {
        return getDefaultOkHttpClientBuilder()
            .apply {
                // OkHttp runs application interceptors in the order they are added: headers first,
                // then response checking, then logging, with token-expiry checking innermost,
                // nearest the network call. Reordering them changes what each one sees on the
                // request and the response.
                addInterceptor(AddHeaderInterceptor())
                addInterceptor(CheckResponseInterceptor())
                addInterceptor(getHttpLoggingInterceptor())
                addInterceptor(CheckTokenExpireInterceptor(this@RetrofitManagerCo))
            }
            .build()
    }

    // Same as the default client, but without the HTTP logging interceptor.
    private fun getDefaultXApiHttpClient(): OkHttpClient {
        // Keeps the same order as the default client, minus logging, so header, response and token
        // handling behave the same for xAPI calls.
        return getDefaultOkHttpClientBuilder()
            .apply {
                addInterceptor(AddHeaderInterceptor())
                addInterceptor(CheckResponseInterceptor())
                addInterceptor(CheckTokenExpireInterceptor(this@RetrofitManagerCo))
            }
            .build()
    }

    /**
     * Debug and stage builds log at BASIC, which records the request method and URL and the
     * response code, size and timing. Every other build keeps the interceptor but sets it to NONE,
     * so nothing is logged.
     */
    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return if (BuildC.isDebugging || BuildC.isStage) HttpLoggingInterceptor(RetrofitLogger()).also { it.level = HttpLoggingInterceptor.Level.BASIC }
        else HttpLoggingInterceptor(RetrofitLogger()).also { it.level = HttpLoggingInterceptor.Level.NONE }
    }
}
