/*
 * Reads the app's version code, version name and package name once, from the PackageManager, when
 * BuildC is first initialized. The application context must therefore already exist at that point.
 * Service URLs are recomputed on every access. Each URL picks a stage or production address
 * depending on whether the variantname string resource equals "stg". Most URLs then pass through
 * backend(), which can swap in another scheme, host and port from a system property.
 */
package com.syvorio.mathpid.util

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R

object BuildC {
    /**
     * 버전 코드
     */
    val versionCode: Int = PackageInfoCompat.getLongVersionCode(getPackageInfo()).toInt()

    /**
     * 버전 이름
     */
    val versionName = getPackageInfo().versionName

    /**
     * 패키지 이름
     */
    val packageName = getPackageInfo().packageName

    /**
     * 패키지 정보
     */
    private fun getPackageInfo(): PackageInfo {
        // Each of the three vals above calls this separately during initialization, with the
        // default flags of 0.
        return MathpidApplication.applicationContext()
            .packageManager
            .getPackageInfoCompat(MathpidApplication.applicationContext().packageName)
    }

    /**
     * 스테이지 여부
     */
    val isStage: Boolean
        get() = MathpidApplication.applicationContext().getString(R.string.variantname) == "stg"

    /**
     * 디버깅 여부
     */
    val isDebugging: Boolean
        get() = MathpidApplication.applicationContext().resources.getBoolean(R.bool.isDebugging)

    /**
     * URL
     */
    /** With -Dmathpid.backend=http://HOST:PORT set, every URL below keeps its path but takes that scheme, host and port. */
    private fun backend(url: String): String = System.getProperty("mathpid.backend")?.let { it.trimEnd('/') + url.replaceFirst(Regex("^https?://[^/]+"), "") } ?: url
    val urlVersion: String get() = backend(if(isStage) "https://cloudfront.stage.example/svc/version/" else "https://cloudfront.service.example/svc/version/")
    /**
     * This skips backend() because it is a bare file name. urlAppVersion below is urlVersion with
     * this name appended.
     */
    val urlVersionJson: String get() = if(isStage) "app_version_android.json" else "app_version_android.json"
    val urlAppVersion: String get() = backend(if(isStage) "https://cloudfront.stage.example/svc/version/app_version_android.json" else "https://cloudfront.service.example/svc/version/app_version_android.json")

    val urlPmNotice: String get() = backend(if(isStage) "https://cloudfront.stage.example/svc/pm/" else "https://cloudfront.service.example/svc/pm/")
    /**
     * These prefixes have no path, so with the override set they become just the override's
     * scheme, host and port.
     */
    val urlOcrPrefix: String get() = backend(if(isStage) "https://dev-api-public-ocr.stage.example" else "https://api-public-ocr.service.example")
    val urlApiPrefix: String get() = backend(if(isStage) "https://dev-api-internal-service.stage.example" else "https://api-internal-service.service.example")

    val urlPrefix: String get() = backend(if(isStage) "https://dev-web-public-service-app.stage.example" else "https://web-public-service-app.service.example")
    val urlStarshopPrefix: String get() = backend(if(isStage) "https://web-public-service-smartall-dev.partner.example" else "https://web-public-smartall.partner.example")
    val urlTestPrefix: String get() = backend(if(isStage) "https://dev-web-public-service-app.stage.example/app/learning" else "https://web-public-service-app.service.example/app/learning")
    val urlQuestionIncorrectPrefix: String get() = backend(if(isStage) "https://dev-web-public-service-app.stage.example/app/questionincorrect" else "https://web-public-service-app.service.example/app/questionincorrect")
    val urlDiagnosisTestPrefix: String get() = backend(if(isStage) "https://dev-web-public-service-app.stage.example/app/aiLearning" else "https://web-public-service-app.service.example/app/aiLearning")
    val urlCheckWrongPrefix: String get() = backend(if(isStage) "https://dev-web-public-service-app.stage.example/app/checkwrong" else "https://web-public-service-app.service.example/app/checkwrong")
    /**
     * This resolves to the same host as urlPrefix and urlWorkSheet.
     */
    val urlOcrMathPrefix: String get() = backend(if(isStage) "https://dev-web-public-service-app.stage.example" else "https://web-public-service-app.service.example")
    val urlWorkSheet: String get() = backend(if(isStage) "https://dev-web-public-service-app.stage.example" else "https://web-public-service-app.service.example")

    val urlXApi: String get() = backend(if(isStage) "https://dev-xapi-collector.stage.example" else "https://xapi-collector.stage.example")
    val urlAws: String get() = backend(if(isStage) "https://cloudfront.stage.example" else "https://cloudfront.service.example")

    /**
     * With the override set, the page path (e.g. /professork.html) is kept.
     */
    val urlProfessork: String get() = backend(if(isStage) "https://fun.service.example/professork-staging.html" else "https://fun.service.example/professork.html")
    /**
     * The stage address has no path, so under the override it becomes the bare override host.
     */
    val urlBrainBattle: String get() = backend(if(isStage) "https://test-game.stage.example" else "https://fun.service.example/brainbattle.html")
}
