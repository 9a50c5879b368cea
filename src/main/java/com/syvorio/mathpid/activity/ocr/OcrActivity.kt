/*
 * Runs a screen that recognises math problems from photos, gallery images or handwriting, and
 * shows the matching results. It switches among six fragments inside R.id.frameLayout. onCreate
 * inflates the binding, wires the menu and the view-model observers, and locks orientation by
 * screen type. It then either asks for camera and image permissions or calls openStartFragment,
 * which after 300 ms opens the draw or camera screen. Gallery and history results return through
 * the getResult launcher and go to crop or detail. Observers fill the detail fragment from
 * ocrStageLiveData and send XAPI records built from ocrResultIntent.
 */
package com.syvorio.mathpid.activity.ocr

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivity
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityOcrBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.PopupDataModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.NavigationController
import org.json.JSONArray
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Also a SensorEventListener: gyroscope events are used only to refresh rotationDegree from the
 * display rotation.
 */
class OcrActivity : BaseActivity(), SensorEventListener {

    companion object {
        /**
         * Resolves to READ_MEDIA_IMAGES on API 33 and above, and to READ_EXTERNAL_STORAGE below
         * that. The same value is requested, checked in getAlbumImage and matched in
         * onRequestPermissionsResult, so all three stay consistent on every API level.
         */
        val IMAGE_READ_PERMISSION =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE

        /**
         * Carries no extras, so openStartFragment finds no FRAGMENT extra and picks the screen
         * from the saved OCR_MENU preference.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OcrActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        fun forActivityLauncherPutExtra(intent: Intent) {

        }
    }

    /**
     * Returns true only for SMALL or NORMAL screen layouts; LARGE, XLARGE and UNDEFINED give
     * false.
     */
    fun isPhone(): Boolean {
        return ((resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_NORMAL
                || (resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_SMALL)

    }

    /**
     * When true, openOcrCameraFragment returns at once and the current fragment stays on screen.
     */
    var cameraNotSupported = false
    /**
     * Each open* method replaces this with a new transaction and commits it immediately, so no
     * uncommitted transaction is carried from one call to the next.
     */
    private lateinit var fragmentTransaction: FragmentTransaction

    lateinit var sharedPreferences: SharedPreferences
    private var sensorManager: SensorManager? = null
    private var gyroSensor: Sensor? = null

    /**
     * Registered in onCreate and launched by openOcrHistory and getAlbumImage. Both must run after
     * onCreate, or the lateinit access throws.
     */
    private lateinit var getResult: ActivityResultLauncher<Intent>

    /**
     * PERMISSION_REQUEST is matched in onRequestPermissionsResult, and the other two codes in
     * onActivityResult. Results from the getResult launcher carry no request code and are told
     * apart by the LATEX_CODE extra instead.
     */
    val PERMISSION_REQUEST = 10000
    val ACTION_GET_CONTENT = 10001  // 앨범
    val ACTION_HISTORY = 10002      // 이력

    /**
     * pointDisplay is filled in onCreate by getRealSize, so it includes the system bar areas.
     */
    var pointDisplay = Point()
    var pointPreview = Point()

    /**
     * uriSelectedImage is set from a gallery result just before the crop fragment opens. On an
     * emulator, openStartFragment sets both URIs to fixed cache files.
     */
    var uriSelectedImage: Uri? = null
    var uriCropedImage: Uri? = null

    /**
     * Each fragment is created once per activity instance. The open* methods add it on first use
     * and only hide or show it afterwards, so its state survives switching screens.
     */
    private val ocrHowToUseFragment = OcrHowToUseFragment() // 이용가이드

    private val ocrCameraFragment = OcrCameraFragment() // 카메라
    private val ocrCropFragment = OcrCropFragment()     // 크롭
    private var ocrResultFragment = OcrResultFragment()       // 검색결과 리스트
    private val ocrDrawFragment = OcrDrawFragment()     // 손필기

    private var ocrResultDetailFragment: OcrResultDetailFragment =
        OcrResultDetailFragment()       // 강의풀이

    val captureImageName = "AIMATH_PHOTO.JPG"
    val cropImageName = "AIMATH_CROP.JPG"

    /**
     * These stay at -1 until the delayed block in openStartFragment or hideHowToUseFragment runs.
     * originalRotation first gets a Configuration orientation constant in onCreate, then a degree
     * value from rotationDegree.
     */
    var originalRotation = -1
    var originalOrientation = -1
    var currentRotation = -1
    var currentOrientation = -1
    var lrnMbrId = ""

    /**
     * Holds the last intent given to openOcrResultDetailFragment. The ocrStageLiveData observer
     * reads its LATEX_CODE, ANSWER and xapi_isHandWritten extras.
     */
    var ocrResultIntent: Intent? = null

    /**
     * Display rotation index times 90; for example, Surface.ROTATION_270 (3) gives 270.
     */
    var rotationDegree = 0
    /**
     * Set when Build.MODEL contains "sdk". When true, the draw start path seeds fixed cache image
     * URIs before opening the draw fragment.
     */
    var isEmulator = false


    val viewModel: OcrActivityViewModel by viewModel()

    /**
     * Read from the system-wide Resources in setBinding, not from this activity's configuration.
     * It is also passed to the history screen as the "orientation" extra.
     */
    var mOrientation = -1
    var mRotation = -1
    var isLoadComplete = false

    /**
     * From the result list, crop or detail screens, Back returns to the start screen, which
     * reopens camera or draw after 300 ms. From the guide, Back is handed to the guide fragment.
     * From camera, draw or an empty container, Back finishes the activity without animation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (ocrResultFragment.isVisible)
                openStartFragment()
            else if (ocrCropFragment.isVisible)
                openStartFragment()
            else if (ocrResultDetailFragment!!.isVisible)
                openStartFragment()
            else if (ocrHowToUseFragment.isVisible) {
                ocrHowToUseFragment!!.onBackPressed()
            } else
                finish()
        }
    }
    /**
     * Inflated on first access. setBinding and onCreate both pass the same root view, so the
     * second setContentView call sets that same view again.
     */
    val activityBinding: ActivityOcrBinding by lazy {
        ActivityOcrBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Koin builds the controller with this activity as its parameter, so navigation starts from
     * this screen.
     */
    val navigationController by inject<NavigationController> {
        parametersOf(this)
    }

    /**
     * Cleared when a start fragment is opened, either directly in onCreate or after the permission
     * result arrives.
     */
    var isFirstStart = true
    /**
     * The order matters: the content view must be set before setView touches binding views, and
     * observers are registered before any fragment can trigger view-model work.
     */
    private fun initialize() {
        setBinding()
        setView()
        setObserver()
    }

    private fun setBinding() {
        mOrientation = Resources.getSystem().configuration.orientation
        setContentView(activityBinding.root)
        traceStart()
    }

    /**
     * Sets up the three-item menu and sends the OCR_002 XAPI record once the views are wired.
     */
    private fun setView() = with(activityBinding) {
        // 전체캡쳐 - 비활성.
        btnFullpage.setOnClickListener { }
        // 사진촬영
        btnCamera.setOnClickListener {

            mutableMapOf<String, Any>().put("소스화면", "ocr메인 조회")
            openOcrCameraFragment()
        }
        // 손필기
        btnDraw.setOnClickListener {

            mutableMapOf<String, Any>().put("소스화면", "ocr메인 조회")
            openOcrDrawFragment()
        }

        // scrollview
        scrollViewMenu.setOnTouchListener { v, event -> true }
        // The touch listener consumes every touch, so the user cannot scroll the menu; it moves
        // only through fullScroll calls. post waits for layout so the width is known; a 1080 px
        // wide menu gives each child 360 px.
        scrollViewMenu.post {
            val itemWidth = scrollViewMenu.width / 3
            layoutMenu.forEach {
                val params = it.layoutParams
                params.width = itemWidth
                it.layoutParams = params
            }
        }
        layout.layoutParams
        scrollViewMenu.scrollTo(100, 0)
        // Closes the trace opened by traceStart in setBinding, so the traced span covers content
        // setup and view wiring.
        traceStop()
        XAPI.OCR_002(this@OcrActivity.javaClass.name)

    }


    /**
     * Each observer is tied to this activity's lifecycle and mostly forwards view-model output to
     * ocrResultDetailFragment or to navigation.
     */
    private fun setObserver() {
        viewModel.apply {
            // Each emission is a pair of a result list and a stage tag. The list always refreshes
            // the same-type adapter; only the "init" tag also calls sendCrncyChk with the list
            // size.
            ocrStageLiveData.observe(this@OcrActivity) {
                ocrResultDetailFragment!!.rvOcrResultDetailSameTypeAdapter!!.updateList(it.first)
                // 딜레이 없이 바로 세팅
                if (it.second == "init")
                    ocrResultDetailFragment!!.sendCrncyChk(ocrResultIntent, it.first.size)

                val listItemForXapi = it.first.firstOrNull()
                // LATEX_CODE is Base64-decoded into a String using the platform default charset;
                // when the extra is absent the value is "NA".
                val base64Express =
                    if (ocrResultIntent?.getStringExtra("LATEX_CODE") != null) String(
                        Base64.decode(
                            (ocrResultIntent?.getStringExtra("LATEX_CODE"))!!,
                            Base64.DEFAULT
                        )
                    ) else "NA"
                // ANSWER is expected to be a JSON array of objects, each with an "answer" field,
                // joined by commas. For example, [{"answer":"3"},{"answer":"x=2"}] gives "3,x=2".
                // A parse error stops the loop and keeps whatever was joined so far.
                var strAnswer = ""
                if (ocrResultIntent?.getStringExtra("ANSWER") != null) {
                    try {
                        val jsonObject = JSONArray(ocrResultIntent?.getStringExtra("ANSWER"))
                        for (i in 0 until jsonObject.length()) {
                            val resultJsonObject = jsonObject.getJSONObject(i)
                            if (strAnswer.isNotEmpty()) strAnswer += ","
                            strAnswer += resultJsonObject.getString("answer")
                        }
                    } catch (e: Exception) {
                    }
                }
                // An empty join, from a missing or empty ANSWER or an early parse failure, is
                // reported as "NA".
                if (strAnswer.isEmpty()) strAnswer = "NA"
                // The start type is the last value saved under OCR_UPLOAD, such as the label
                // written when a gallery image is picked, or "NA" if none was saved.
                val startType = CommonPreferenceManager().getString("OCR_UPLOAD", "NA")

                // 검색결과 등록
                if (it.first.isNotEmpty()) {
                    // A non-empty list is reported with "Y". Each per-item field comes from the
                    // first list item, with "NA" when that field is null.
                    XAPI.OCR_011(
                        this@OcrActivity.javaClass.name,  // 화면명
                        this@OcrActivity.localClassName, // 화면ID
                        "Y",
                        listItemForXapi?.stepNm ?: "NA", // 커리큘럼명
                        listItemForXapi?.stgCd ?: "NA", // 소주제코드
                        viewModel.homeRepository.getMemberInfo()?.currNatnCd ?: "NA", // 국적
                        listItemForXapi?.cursNm ?: "NA", // 과정명
                        listItemForXapi?.stgGrp ?: "NA", // 소주제그룹id
                        startType, // 시작유형
                        base64Express, // 인식매핑결과
                        strAnswer.toString(),  // 풀이매핑결과
                        listItemForXapi?.stgGrp ?: "NA", // 소주제 그룹아이디
                        listItemForXapi?.stgNm ?: "NA", // 소주제 명칭
                        "수학 카메라" // 스크린메이트 명칭
                    )
                    // The handwriting record OCR_012 is sent only when the current result intent
                    // has xapi_isHandWritten set to true.
                    if (this@OcrActivity.ocrResultIntent != null && this@OcrActivity.ocrResultIntent!!.getBooleanExtra(
                            "xapi_isHandWritten",
                            false
                        )
                    ) {
                        // Looks up the CRNCY0040 price in the application's currency list and uses
                        // "300" when that key is missing. The application object must be the app
                        // class and its list must be non-null.
                        val crncyCost =
                            (this@OcrActivity.applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0040"] ?: "300"
                        // When crncyFreeYn is "Y", a fixed label replaces the numeric cost.
                        val crncyCostString =
                            if ((this@OcrActivity.applicationContext as? MathpidApplication)?.crncyFreeYn == "Y") "무제한회원" else crncyCost
                        XAPI.OCR_012(
                            this@OcrActivity.javaClass.name,  // 화면명
                            this@OcrActivity.localClassName, // 화면ID
                            "Y",
                            "NA",
                            listItemForXapi?.stepNm ?: "NA", // 커리큘럼명
                            listItemForXapi?.stgCd ?: "NA", // 소주제코드
                            listItemForXapi?.stgGrp ?: "NA", // 소주제그룹id
                            listItemForXapi?.stgNm ?: "NA", // 소주제 명칭
                            "수학카메라", // 스크린메이트 명칭
                            crncyCostString
                        )
                    }
                    // 강의 추천 성공 여부
                    val map = mutableMapOf<String, Any?>(
                        "소스 화면" to this@OcrActivity.localClassName,
                        "소주제이름" to it.first[0].stgNm,
                        "소주제코드" to it.first[0].stgCd,
                        "수학카메라 추천 성공 여부" to "Y",
                        "커리큘럼명" to it.first[0].stepNm,
                        "학습유형" to "수학 카메라"
                    )
                } else {
                    // The same record is sent with "N" for an empty list, so every field that
                    // depends on an item falls back to "NA".
                    XAPI.OCR_011(
                        this@OcrActivity.javaClass.name,  // 화면명
                        this@OcrActivity.localClassName, // 화면ID
                        "N",
                        listItemForXapi?.stepNm ?: "NA", // 커리큘럼명
                        listItemForXapi?.stgCd ?: "NA", // 소주제코드
                        viewModel.homeRepository.getMemberInfo()?.currNatnCd ?: "NA", // 국적
                        listItemForXapi?.cursNm ?: "NA", // 과정명
                        listItemForXapi?.stgGrp ?: "NA", // 소주제그룹id
                        startType, // 시작유형
                        base64Express, // 인식매핑결과
                        strAnswer,  // 풀이매핑결과
                        listItemForXapi?.stgGrp ?: "NA", // 소주제 그룹아이디
                        listItemForXapi?.stgNm ?: "NA", // 소주제 명칭
                        "수학 카메라" // 스크린메이트 명칭
                    )
                    if (this@OcrActivity.ocrResultIntent != null && this@OcrActivity.ocrResultIntent!!.getBooleanExtra(
                            "xapi_isHandWritten",
                            false
                        )
                    ) {
                        val crncyCost =
                            (this@OcrActivity.applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0040"] ?: "300"
                        val crncyCostString =
                            if ((this@OcrActivity.applicationContext as? MathpidApplication)?.crncyFreeYn == "Y") "무제한회원" else crncyCost
                        XAPI.OCR_012(
                            this@OcrActivity.javaClass.name,  // 화면명
                            this@OcrActivity.localClassName, // 화면ID
                            "N",
                            "NA",
                            listItemForXapi?.stepNm ?: "NA", // 커리큘럼명
                            listItemForXapi?.stgCd ?: "NA", // 소주제코드
                            listItemForXapi?.stgGrp ?: "NA", // 소주제그룹id
                            listItemForXapi?.stgNm ?: "NA", // 소주제 명칭
                            "수학카메라", // 스크린메이트 명칭
                            crncyCostString
                        )
                    }
                    // Switches the detail fragment to its no-data state for same-type results.
                    ocrResultDetailFragment!!.setSamTypeNodata()
                }
            }
            // Each emitted string is handed to the application's setCurrency; nothing happens if
            // the application object is not the app class.
            learningStartChkLiveData.observe(this@OcrActivity) { it: String ->
                (this@OcrActivity.applicationContext as? MathpidApplication)?.setCurrency(it)
            }

            // The usage toast appears only when crncyFreeYn is exactly "N"; "Y" or any other value
            // shows nothing.
            crncyUsedLiveData.observe(this@OcrActivity) {
                if (viewModel.crncyFreeYn == "N")
                    ocrResultDetailFragment!!.showToast(it)
            }

            // Wrapped in EventObserver, so the detail fragment's error dialog is driven by the
            // event's payload.
            dialogMessageLiveData.observe(this@OcrActivity, EventObserver{
                ocrResultDetailFragment!!.errDialog(it)
            })


            // Opens the purchase screen for a currency shortfall, passing the CRNCY0040 price or
            // "100" when the key is absent.
            showWingPurchaseEvent.observe(this@OcrActivity) {
                navigationController.navigateToWingPurchaseActivity(
                    WingPurchaseActivity.SubjectType.WING_PURCHASE_LACK,
                    (this@OcrActivity.applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0040"] ?: "100"
                )
            }

            // 온보딩 뱃지 획득
            firstEntryBadgeLiveData.observe(this@OcrActivity) {
                // Reads payments with a non-null assertion, so an emission whose payments are null
                // throws here.
                firstEntryBadgeLiveData.value?.data?.payments!!

                // image 말고 데이터 받아서 넣어줌.
                if (firstEntryBadgeLiveData.value?.data?.payments!!.isNotEmpty()) {
                    // Grade GRD_0006 is requested only when at least one payment entry exists.
                    viewModel.earnGrade(CommonUtil.acceptLanguage, "GRD_0006")
                    viewModel.apply {
                        // Takes the last payment. If a last crncyGive entry exists, its pnt
                        // overwrites the payment's pnt before the popup is built.
                        firstEntryBadgeLiveData.value?.let { it ->
                            it.data?.payments?.lastOrNull()?.let { payments ->
                                it.data?.crncyGive?.lastOrNull()?.let { crncyGive ->
                                    payments.pnt = crncyGive.pnt
                                }
                                // isWing is passed as the inverse of isFree(), so non-free users
                                // see the wing variant.
                                val isTest: Boolean = !isFree()
                                val popupDataModel = PopupDataModel(
                                    payments.titleNm,
                                    payments.questNm,
                                    payments.badgeImg,
                                    null,
                                    payments.pnt
                                )
                                // Shows the badge popup with its button visible and unlocked,
                                // tagged "badgeEntryDialog".
                                navigationController.navigateToBadgePopupFragment(
                                    popupDataModel,
                                    "badgeEntryDialog",
                                    isButtonShowing = true,
                                    isLocked = false,
                                    isWing = isTest
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows a long snackbar on the root layout. Its action opens this app's system details page,
     * where the user can grant the denied permission.
     */
    fun showSnackbarAlbum() {
        Snackbar.make(
            activityBinding.layout,
            getString(R.string.permission_camera_deny),
            Snackbar.LENGTH_LONG
        ).apply {
            view.layoutParams = view.layoutParams as FrameLayout.LayoutParams
            setAction(getString(R.string.setting)) {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse(
                            "package:${BuildC.packageName}"
                        )
                    )
                )
            }
            show()
        }
    }

    /**
     * Removes the closing animation for every finish, including those from Back and from
     * permission denial.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Runs any queued fragment transactions before pausing, and ignores any exception so the pause
     * always proceeds.
     */
    override fun onPause() {
        try {
            supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    /**
     * If the camera or image-read permission is denied, the activity returns RESULT_OK with
     * AUTH=CAMERA and finishes; both denials report "CAMERA". A WRITE_EXTERNAL_STORAGE denial is
     * ignored. If no checked permission is denied, including an empty result from an interrupted
     * request, the start fragment opens. For example, camera granted and images denied leads to
     * finish.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            for (i in permissions.indices) {
                if (permissions[i] == "android.permission.CAMERA" && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    val intent = Intent()
                    intent.putExtra("AUTH", "CAMERA")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return
                }
                if (permissions[i] == IMAGE_READ_PERMISSION && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    val intent = Intent()
                    intent.putExtra("AUTH", "CAMERA")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return
                }
            }
            openStartFragment()
            isFirstStart = false
        }
    }

    /**
     * The older result path, keyed by request code: a gallery result goes to crop, and a history
     * result goes to the detail screen with its data intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTION_GET_CONTENT) {
            if (resultCode == Activity.RESULT_OK) {
                uriSelectedImage = data?.data
                // Same cost lookup and fallback as in the observer, logged as a photo upload
                // through OCR_004.
                val crncyCost =
                    (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0040"] ?: "300"
                val crncyCostString =
                    if ((applicationContext as? MathpidApplication)?.crncyFreeYn == "Y") "무제한회원" else crncyCost
                XAPI.OCR_004(
                    javaClass.name,
                    "사진업로드",
                    crncyCostString
                )
                openOcrCropFragment()
            }
        } else if (requestCode == ACTION_HISTORY) {
            if (resultCode == Activity.RESULT_OK) {
                openOcrResultDetailFragment(data!!)
            }
        }
    }

    /**
     * When this layout-ID overload runs, it flags emulators by model name and looks up the
     * gyroscope, which is null on devices without one. It then seeds rotationDegree from the
     * current display rotation.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (Build.MODEL.indexOf("sdk") > -1)
            isEmulator = true

        sensorManager =
            getSystemService(Context.SENSOR_SERVICE) as SensorManager

        gyroSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

        getSurfaceRotation()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)

        if (configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            val orientation = configuration.orientation
        }
    }

    /**
     * Content, window flags and observers are set up before the permission check, because both the
     * granted path and the permission callback open fragments that need them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        Timber.d("OcrActivity onCreate")
        sharedPreferences = getSharedPreferences("DEFAULT", 0)

        // A transparent window background and edge-to-edge layout: API 30 and above use
        // setDecorFitsSystemWindows(false), older versions use the fullscreen and hide-navigation
        // flags.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        initialize()

        originalRotation = resources.configuration.orientation

        // Screen types 17 and 34 lock portrait and 51 locks landscape; any other value leaves the
        // requested orientation unchanged.
        if (CommonUtil.getScreenType(this@OcrActivity) == 17) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (CommonUtil.getScreenType(this@OcrActivity) == 34) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (CommonUtil.getScreenType(this@OcrActivity) == 51) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        windowManager.defaultDisplay.getRealSize(pointDisplay)

        val permissionCamera = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        val permissionReadExternal = ContextCompat.checkSelfPermission(this,
            IMAGE_READ_PERMISSION)
        CommonPreferenceManager().getBoolean("first_time_ocr", false)
        // The request also asks for WRITE_EXTERNAL_STORAGE, although only camera and image-read
        // are checked here. When a request is made, the start fragment opens later from
        // onRequestPermissionsResult.
        if (permissionCamera == PackageManager.PERMISSION_DENIED || permissionReadExternal == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    IMAGE_READ_PERMISSION
                ),
                PERMISSION_REQUEST
            )
        } else {
            // All permissions are already granted, so the start fragment opens right away and
            // isFirstStart is cleared.
            isFirstStart = false
            openStartFragment()
        }
        // A result without LATEX_CODE is treated as a picked image: on RESULT_OK the URI is
        // stored, the cost is logged, crop opens and OCR_UPLOAD is saved. A result with LATEX_CODE
        // comes from history and opens the detail screen. A cancelled result does nothing in
        // either case.
        getResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data?.getStringExtra("LATEX_CODE") == null) {
                if (result.resultCode == RESULT_OK) {
                    uriSelectedImage = result.data?.data
                    val crncyCost =
                        (applicationContext as? MathpidApplication)?.crncyList!!["CRNCY0040"] ?: "300"
                    val crncyCostString =
                        if ((applicationContext as? MathpidApplication)?.crncyFreeYn == "Y") "무제한회원" else crncyCost
                    XAPI.OCR_004(
                        javaClass.name,
                        "사진업로드",
                        crncyCostString
                    )
                    openOcrCropFragment()
                    CommonPreferenceManager().setString(
                        "OCR_UPLOAD",
                        "사진업로드"
                    )
                }
            } else {
                if (result.resultCode == RESULT_OK) {
                    openOcrResultDetailFragment(result.data!!)
                }
            }
        }
        // Bound to this activity's lifecycle, so the callback is active only while the activity is
        // at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    /**
     * After a 300 ms delay it reveals the layout and records rotation and orientation. With a
     * "DRAW" FRAGMENT extra it opens draw and scrolls the menu right. Otherwise it also loads
     * lrnMbrId and picks draw or camera from OCR_MENU, which defaults to "CAMERA".
     */
    fun openStartFragment() {

        if (intent.getSerializableExtra("FRAGMENT") != null && intent.getSerializableExtra("FRAGMENT") as String == "DRAW") {
            Handler(Looper.getMainLooper()).postDelayed({
                activityBinding.layout.visibility = View.VISIBLE
                originalRotation =
                    rotationDegree
                originalOrientation = mOrientation
                currentRotation = originalRotation
                currentOrientation = Resources.getSystem().configuration.orientation
                activityBinding.scrollViewMenu.fullScroll(View.FOCUS_RIGHT)
                if (isEmulator) {
                    uriSelectedImage = Uri.parse(
                        "file:/data/user/0/com.syvorio.mathpid/cache/AIMATH_PHOTO.JPG"
                    )
                    uriCropedImage = Uri.parse(
                        "file:/data/user/0/com.syvorio.mathpid/cache/AIMATH_CROP.JPG"
                    )
                    openOcrDrawFragment()
                } else openOcrDrawFragment()
            }, 300)
            return
        }

        // 카메라 or 라이트 or 이력
        Handler(Looper.getMainLooper()).postDelayed({
            activityBinding.layout.visibility = View.VISIBLE
            originalRotation =
                rotationDegree
            originalOrientation = mOrientation
            lrnMbrId = viewModel.homeRepository.getLearnerId()
            currentRotation = rotationDegree
            currentOrientation = Resources.getSystem().configuration.orientation
            if (sharedPreferences.getString("OCR_MENU", "CAMERA") == "DRAW") {
                activityBinding.scrollViewMenu.fullScroll(View.FOCUS_RIGHT)
                openOcrDrawFragment()
            } else openOcrCameraFragment()
        }, 300)

    }
    /**
     * Mirrors openStartFragment with two differences: it never loads lrnMbrId, and the DRAW-extra
     * path does not scroll the menu.
     */
    fun hideHowToUseFragment() {

        if (intent.getSerializableExtra("FRAGMENT") != null && intent.getSerializableExtra("FRAGMENT") as String == "DRAW") {
            Handler(Looper.getMainLooper()).postDelayed({
                    activityBinding.layout.visibility = View.VISIBLE
                    originalRotation =
                        rotationDegree
                    originalOrientation = mOrientation
                    currentRotation = originalRotation
                    currentOrientation = Resources.getSystem().configuration.orientation
                    if (isEmulator) {
                        uriSelectedImage = Uri.parse(
                            "file:/data/user/0/com.syvorio.mathpid/cache/AIMATH_PHOTO.JPG"
                        )
                        uriCropedImage = Uri.parse(
                            "file:/data/user/0/com.syvorio.mathpid/cache/AIMATH_CROP.JPG"
                        )
                        openOcrDrawFragment()
                    } else openOcrDrawFragment()
                }, 300)
            return
        }

        // 카메라 or 라이트 or 이력
        Handler(Looper.getMainLooper()).postDelayed({
            activityBinding.layout.visibility = View.VISIBLE
            originalRotation =
                rotationDegree
            originalOrientation = mOrientation
            currentRotation = originalRotation
            currentOrientation = Resources.getSystem().configuration.orientation
            if (sharedPreferences.getString("OCR_MENU", "CAMERA") == "DRAW") {
                openOcrDrawFragment()
            } else openOcrCameraFragment()
        }, 300)
    }

    /**
     * Saves CAMERA as the menu choice and scrolls the menu left if DRAW was saved, then shows only
     * the camera fragment. commitNowAllowingStateLoss applies the change synchronously and does
     * not throw after the state has been saved.
     */
    fun openOcrCameraFragment() {
        if (cameraNotSupported) return

        if (sharedPreferences.getString("OCR_MENU", "CAMERA") == "DRAW") {
            sharedPreferences.edit()
                .apply {
                    putString("OCR_MENU", "CAMERA")
                    apply()
                    activityBinding.scrollViewMenu.fullScroll(View.FOCUS_LEFT)
                }
        }
        activityBinding.scrollViewMenu.visibility = View.VISIBLE
        fragmentTransaction = supportFragmentManager
            .beginTransaction()
        if (ocrCropFragment.isAdded) fragmentTransaction.hide(ocrCropFragment)
        if (ocrResultFragment.isAdded) fragmentTransaction.hide(ocrResultFragment)
        if (ocrDrawFragment.isAdded) fragmentTransaction.hide(ocrDrawFragment)
        if (ocrResultDetailFragment!!.isAdded) fragmentTransaction.hide(ocrResultDetailFragment!!)
        if (ocrHowToUseFragment.isAdded) fragmentTransaction.hide(ocrHowToUseFragment!!)
        if (!ocrCameraFragment.isAdded)
            fragmentTransaction.add(R.id.frameLayout, ocrCameraFragment)
        fragmentTransaction.show(ocrCameraFragment)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Hides the menu and shows only the crop fragment. Any exception is caught, so a failed
     * transaction leaves the previous screen in place.
     */
    fun openOcrCropFragment() {
        try {
            activityBinding.scrollViewMenu.visibility = View.INVISIBLE
            fragmentTransaction = supportFragmentManager
                .beginTransaction()
            if (ocrCameraFragment.isAdded) fragmentTransaction.hide(ocrCameraFragment)
            if (ocrResultFragment.isAdded) fragmentTransaction.hide(ocrResultFragment)
            if (ocrDrawFragment.isAdded) fragmentTransaction.hide(ocrDrawFragment)
            if (ocrResultDetailFragment!!.isAdded) fragmentTransaction.hide(ocrResultDetailFragment!!)
            if (ocrHowToUseFragment.isAdded) fragmentTransaction.hide(ocrHowToUseFragment!!)
            if (!ocrCropFragment.isAdded)
                fragmentTransaction.add(R.id.frameLayout, ocrCropFragment)
            fragmentTransaction.show(ocrCropFragment)
            fragmentTransaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            Log.d("asdf", "asdfasdf")
        }

    }

    /**
     * Hides the menu and shows only the result list fragment.
     */
    fun openOcrResultFragment() {
        activityBinding.scrollViewMenu.visibility = View.INVISIBLE
        fragmentTransaction = supportFragmentManager
            .beginTransaction()
        if (ocrCameraFragment.isAdded) fragmentTransaction.hide(ocrCameraFragment)
        if (ocrCropFragment.isAdded) fragmentTransaction.hide(ocrCropFragment)
        if (ocrDrawFragment.isAdded) fragmentTransaction.hide(ocrDrawFragment)
        if (ocrResultDetailFragment!!.isAdded) fragmentTransaction.hide(ocrResultDetailFragment!!)
        if (ocrHowToUseFragment.isAdded) fragmentTransaction.hide(ocrHowToUseFragment!!)
        if (!ocrResultFragment.isAdded)
            fragmentTransaction.add(R.id.frameLayout, ocrResultFragment)
        fragmentTransaction.show(ocrResultFragment)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Saves DRAW as the menu choice and scrolls the menu right if CAMERA was saved, then shows the
     * menu and only the draw fragment.
     */
    fun openOcrDrawFragment() {
        if (sharedPreferences!!.getString("OCR_MENU", "CAMERA") == "CAMERA") {
            sharedPreferences.edit()
                .apply {
                    putString("OCR_MENU", "DRAW")
                    apply()
                    activityBinding.scrollViewMenu.fullScroll(View.FOCUS_RIGHT)
                }
        }
        activityBinding.scrollViewMenu.visibility = View.VISIBLE
        fragmentTransaction = supportFragmentManager
            .beginTransaction()
        if (ocrCameraFragment.isAdded) fragmentTransaction.hide(ocrCameraFragment)
        if (ocrCropFragment.isAdded) fragmentTransaction.hide(ocrCropFragment)
        if (ocrResultFragment.isAdded) fragmentTransaction.hide(ocrResultFragment)
        if (ocrResultDetailFragment!!.isAdded) fragmentTransaction.hide(ocrResultDetailFragment!!)
        if (ocrHowToUseFragment.isAdded) fragmentTransaction.hide(ocrHowToUseFragment!!)
        if (!ocrDrawFragment.isAdded)
            fragmentTransaction.add(R.id.frameLayout, ocrDrawFragment)
        fragmentTransaction.show(ocrDrawFragment)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Reusing an added detail fragment first clears its old data. The new intent is stored in
     * ocrResultIntent right away but reaches setData only 500 ms later, so observers that fire in
     * between read the new intent while the fragment still shows cleared data.
     */
    fun openOcrResultDetailFragment(intent: Intent) {
        activityBinding.scrollViewMenu.visibility = View.INVISIBLE
        fragmentTransaction = supportFragmentManager
            .beginTransaction()
        if (ocrCameraFragment.isAdded) fragmentTransaction.hide(ocrCameraFragment)
        if (ocrCropFragment.isAdded) fragmentTransaction.hide(ocrCropFragment)
        if (ocrResultFragment.isAdded) fragmentTransaction.hide(ocrResultFragment)
        if (ocrDrawFragment.isAdded) fragmentTransaction.hide(ocrDrawFragment)
        if (ocrHowToUseFragment.isAdded) fragmentTransaction.hide(ocrHowToUseFragment!!)
        if (!ocrResultDetailFragment!!.isAdded)
            fragmentTransaction.add(R.id.frameLayout, ocrResultDetailFragment!!)
        else {
            ocrResultDetailFragment!!.clearData()
        }
        fragmentTransaction.show(ocrResultDetailFragment!!)
        fragmentTransaction.commitNowAllowingStateLoss()

        Handler(Looper.getMainLooper()).postDelayed({
            ocrResultDetailFragment!!.setData(intent)
        }, 500)
        ocrResultIntent = intent
    }

    /**
     * Hides the menu and shows only the how-to-use fragment.
     */
    fun openOcrHowToUSeFragment() {
        activityBinding.scrollViewMenu.visibility = View.INVISIBLE
        fragmentTransaction = supportFragmentManager
            .beginTransaction()
        if (ocrCameraFragment.isAdded) fragmentTransaction.hide(ocrCameraFragment)
        if (ocrCropFragment.isAdded) fragmentTransaction.hide(ocrCropFragment)
        if (ocrResultFragment.isAdded) fragmentTransaction.hide(ocrResultFragment)
        if (ocrResultDetailFragment!!.isAdded) fragmentTransaction.hide(ocrResultDetailFragment!!)
        if (ocrDrawFragment.isAdded) fragmentTransaction.hide(ocrDrawFragment)
        if (!ocrHowToUseFragment.isAdded)
            fragmentTransaction.add(R.id.frameLayout, ocrHowToUseFragment)
        fragmentTransaction.show(ocrHowToUseFragment)
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * Launches the history screen through getResult with the current mOrientation. Its result is
     * recognised by the LATEX_CODE extra.
     */
    fun openOcrHistory() {
        val intent = Intent(this@OcrActivity, OcrHistoryActivity::class.java)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra("orientation", mOrientation)
        getResult.launch(intent)
    }

    fun setOcrResultPage(intent: Intent) {
        openOcrResultDetailFragment(intent)
    }

    fun setOcrResultDetailPage() {
        ocrResultDetailFragment!!.setDeviceInfo()
    }

    /**
     * Without image-read permission it only shows the settings snackbar. Otherwise the picked
     * image comes back through getResult's branch for results without LATEX_CODE.
     */
    fun getAlbumImage() {
        if (ContextCompat.checkSelfPermission(this, IMAGE_READ_PERMISSION) == PackageManager.PERMISSION_DENIED) {
            showSnackbarAlbum()
            return
        }

        // Image picture
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        getResult.launch(intent)
    }

    /**
     * Requests the same permission set as onCreate; the answer is handled by
     * onRequestPermissionsResult under PERMISSION_REQUEST.
     */
    fun onRequestPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                IMAGE_READ_PERMISSION
            ),
            PERMISSION_REQUEST
        )
    }

    /**
     * Asks the view model for the first-course badge result under the fixed key "OCR_1", using the
     * current language settings and learner ID.
     */
    fun sendBadgeCurrency() {
        viewModel.apply {
            acquireBadgeFirstCourseResult(
                CommonUtil.acceptLanguage,
                learnerId,
                CommonUtil.langCd,
                "OCR_1"
            )
        }
    }

    /**
     * Only gyroscope events are handled; each one re-reads the display rotation rather than using
     * the sensor values.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor == gyroSensor) getSurfaceRotation()
    }

    /**
     * Converts the display rotation constant (0 to 3) to degrees; for example, ROTATION_90 gives
     * 90.
     */
    fun getSurfaceRotation() {
        val windowManager =
            this.getSystemService(WINDOW_SERVICE) as WindowManager
        val targetDisplay = windowManager.defaultDisplay
        rotationDegree = targetDisplay.rotation * 90
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Cleared by the ad callbacks once an ad is dismissed or fails to show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Does nothing for a null ad. Otherwise it attaches callbacks that log each ad event and drop
     * mInterstitialAd after a dismissal or a display failure, so that ad reference is not reused.
     */
    fun setAdMobCallback(interstitialAd: InterstitialAd?) {
        interstitialAd?.let {
            it.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Timber.e("Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Timber.e("Ad dismissed fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    Timber.e("Ad failed to show fullscreen content.")
                    mInterstitialAd = null
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Timber.e("Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Timber.e("Ad showed fullscreen content.")
                }
            })
        }

    }
}
