/*
 * Shows one OCR result: the captured image from Glide, a character message picked from the AVERAGE
 * extra, a WebView page that renders the decoded LaTeX and answers, and a list of same-type stages
 * fetched through the view model. The host OcrActivity drives it. setData fills mAnswerJson,
 * configures the WebView and schedules the page load, and setDeviceInfo later pushes device info
 * and then mAnswerJson into the page as DOM events. clearData resets views and state so setData
 * can run again for the next result, while finished and onDestroy tear the WebView down for good.
 * mCodeList and isLoading carry the current stage codes so onResume can fetch them again.
 */
package com.syvorio.mathpid.activity.ocr

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.AppVersion
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivity
import com.syvorio.mathpid.adapter.OcrResultDetailSameTypeAdapter
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.customview.toast.CustomToast
import com.syvorio.mathpid.databinding.FragmentOcrResultDetailBinding
import com.syvorio.mathpid.decoration.OcrHistoryDecoration
import com.syvorio.mathpid.listener.OcrResultDetailClickListener
import com.syvorio.mathpid.manager.setXapiGradeValue
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.EventObserver
import com.syvorio.mathpid.util.setCharacterImageResourceOcrResult
import java.net.URLEncoder
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class OcrResultDetailFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so calling clearData, setData or the WebView helpers before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: FragmentOcrResultDetailBinding
    private lateinit var mContext: Context
    private lateinit var ocrActivity: OcrActivity
    /**
     * Koin sharedViewModel scopes this instance to the host activity, so other fragments of
     * OcrActivity see the same LiveData.
     */
    private val viewModel by sharedViewModel<OcrActivityViewModel>()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Stage codes from the latest setData; onResume passes them to getOcrStage again while
     * isLoading is true.
     */
    private var mCodeList = mutableListOf<String>()
    /**
     * Rebuilt by each setData with a "latex" string and an "answers" array, then sent whole as the
     * onOcrQuestion event detail in setAnswerToWeb.
     */
    private var mAnswerJson: JSONObject? = null
    /**
     * True from the end of setData until clearData, so a resume only fetches again while a result
     * is on screen.
     */
    private var isLoading = false
    val rvOcrResultDetailSameTypeAdapter by lazy {
        OcrResultDetailSameTypeAdapter()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than OcrActivity.
        ocrActivity = context as OcrActivity
    }

    /**
     * Removes the interface and blanks the page before destroy(), because a WebView cannot be
     * touched once destroy() has run, so destroy must stay last.
     */
    override fun onDestroy() {
        Timber.e("OcrResultDetailFragment onDestory")
        fragmentBinding.bottomSheet.wvAnswer.clearFocus()
        fragmentBinding.bottomSheet.wvAnswer.removeJavascriptInterface("android")
        fragmentBinding.bottomSheet.wvAnswer.loadUrl("about:blank")
        fragmentBinding.bottomSheet.wvAnswer.clearHistory()
        fragmentBinding.bottomSheet.wvAnswer.removeAllViews()
        fragmentBinding.bottomSheet.wvAnswer.removeAllViewsInLayout()
        fragmentBinding.bottomSheet.wvAnswer.stopLoading()
        fragmentBinding.bottomSheet.wvAnswer.onPause()
        fragmentBinding.bottomSheet.wvAnswer.isVisible = false
        fragmentBinding.bottomSheet.wvAnswer.destroy()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    override fun onResume() {
        super.onResume()
        // The cast works because mutableListOf returns a java.util.ArrayList on the JVM; "resume"
        // marks this request apart from the "init" one in setData.
        if (isLoading) ocrActivity.viewModel.getOcrStage(CommonUtil.acceptLanguage,CommonUtil.langCd,mCodeList as java.util.ArrayList<String>,"resume")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        fragmentBinding = FragmentOcrResultDetailBinding.inflate(inflater, container, false)

        setBinding()
        setView()
        setObserver()
        return fragmentBinding.root
    }

    private fun setBinding() {

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setView(){
        // The loading overlay stays up until setAnswerToWeb hides it.
        fragmentBinding.bottomSheet.viewLoading?.isVisible = true
        fragmentBinding.btnClose.setOnClickListener {
            ocrActivity.openStartFragment()
        }

        val metrics = ocrActivity.resources.displayMetrics
        // Peek height is 60% of the screen height, e.g. 2400 px gives 1440; the sheet still opens
        // expanded and cannot be hidden.
        val peekHeight = (metrics.heightPixels * 0.6).toInt()
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentBinding.bottomSheet.layout).apply {
            isHideable = false
            setPeekHeight(peekHeight)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        traceStart("_같은 유형 학습 UI")
        fragmentBinding.bottomSheet.rvSameType.let { rv ->
            rv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    if (rv.measuredWidth <= 0 || rv.measuredHeight <= 0) return
                    rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    traceStop("_같은 유형 학습 UI")
                }
            })
        }
        fragmentBinding.bottomSheet.ivCharacter.setCharacterImageResourceOcrResult(ocrActivity,viewModel.getCharacterId())
        fragmentBinding.bottomSheet.rvSameType.apply {
            setHasFixedSize(true)
            rvOcrResultDetailSameTypeAdapter.characterId = viewModel.getCharacterId()
            // Each item click passes the item's lecture and stage codes to earnGrade together with
            // the fixed grade code "GRD_0005".
            rvOcrResultDetailSameTypeAdapter.ocrResultDetailClickListener = OcrResultDetailClickListener { lectId, stageGroupCode, stageCode ->
                viewModel.earnGrade(CommonUtil.acceptLanguage,"GRD_0005",lectId,stageGroupCode,stageCode)
            }
            adapter = rvOcrResultDetailSameTypeAdapter
            layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false).apply {
                isItemPrefetchEnabled = true
            }
            // Item spacing is 20 dp converted to pixels for the current display.
            addItemDecoration(OcrHistoryDecoration(CommonUtil.convertDpToPx(this.context,20)))
        }
    }

    private fun setObserver(){
        // Observed with the activity as owner, so this observer outlives the fragment's view; the
        // triple's second value is the lecture id and its third the stage code.
        viewModel.ocrClickLiveData.observe(requireActivity() as LifecycleOwner, EventObserver{ tempData
            ->

            val lectId = tempData.second
            val stageCode = tempData.third

            // A non-empty stage code opens the completion screen; otherwise the first loaded
            // stage's cursNm tags the xAPI grade and the OCR test-answering flow starts, and the
            // !! there throws if getMemberInfo returns null.
            if(stageCode.isNotEmpty()){
                ocrActivity.navigationController.navigateToMyClassCompleteActivity(CommonUtil.langCd,ocrActivity.viewModel.homeRepository.getLearnerId(),stageCode,"LESC05","N",5)

            }else {
                val cursNm = viewModel.ocrStageLiveData.value?.first?.firstOrNull()?.cursNm
                activity?.setXapiGradeValue(cursNm)
                activity?.setXapiSubjectType("수학카메라학습")
                (requireActivity() as? OcrActivity)?.navigationController?.navigateToMyClassTestAnsweringStartOCR(ocrActivity.viewModel.homeRepository.getMemberInfo()!!.currNatnCd, lectId,MyClassTestAnsweringActivity.SubjectType.OCR_START)
            }

        })
    }

    /**
     * Resets the fragment for the next result without destroying the WebView, so setData can reuse
     * it; pauseTimers pauses JavaScript timers for every WebView in the process until setData
     * calls resumeTimers.
     */
    fun clearData(){
        isLoading = false
        mCodeList.clear()
        rvOcrResultDetailSameTypeAdapter.clear()

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        Glide.with(fragmentBinding.imageView.context).clear(fragmentBinding.imageView)
        fragmentBinding.bottomSheet.nsvRoot?.scrollTo(0,0)
        fragmentBinding.bottomSheet.rlLoading?.isVisible = true
        fragmentBinding.bottomSheet.viewLoading?.isVisible = true
        fragmentBinding.bottomSheet.tvChracterMessage.text = ""
        fragmentBinding.bottomSheet.clSameTypeNodata.isVisible = false
        fragmentBinding.bottomSheet.wvAnswer.apply {
            isVisible = false
            pauseTimers()
            onPause()
            removeJavascriptInterface("android")
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            removeAllViewsInLayout()
        }

    }

    /**
     * Expects the intent extras ANSWER and STAGE_CODE as JSON array strings, plus optional
     * AVERAGE, FULL_S3_PATH and LATEX_CODE; the WebView is resumed and set up again first because
     * clearData paused it and removed its interface.
     */
    fun setData(intent: Intent){
        Timber.e("OCR RESULT setData")

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        fragmentBinding.bottomSheet.wvAnswer.onResume()
        fragmentBinding.bottomSheet.wvAnswer.resumeTimers()
        fragmentBinding.bottomSheet.wvAnswer.isVisible = true
        initWebView(fragmentBinding.bottomSheet.wvAnswer)

         // A new object each call keeps answers from an earlier result out of the next page event.
         mAnswerJson = JSONObject()

        // Known average strings map to fixed messages, e.g. "40" or "80" picks msg005 and "2.5"
        // picks msg006; any unlisted value falls to msg009, while "empty" or a missing extra
        // leaves the text that clearData blanked.
        if(intent!!.getStringExtra("AVERAGE")!= null) {
            val average = intent.getStringExtra("AVERAGE")!!

            Timber.d("OCR average = $average")
            activity?.let { activity ->
                if (average != "empty") {
                    when (average) {
                        "empty" ->fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg007)
                        "null" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg008)
                        "2.5" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg006)
                        "5" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg006)
                        "16.7" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg004)
                        "20" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg004)
                        "25" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg004)
                        "33.3" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg004)
                        "40" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg005)
                        "50" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg004)
                        "80" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg005)
                        "99.9" -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg004)


                        else -> fragmentBinding.bottomSheet.tvChracterMessage.text = activity.getString(R.string.OCR_MESSAGE_msg009)
                    }
                }
            }
        }
        // Glide.with(this) ties the request to the fragment's lifecycle, so it is cancelled when
        // the fragment stops.
        Glide.with(this).load(intent.getStringExtra("FULL_S3_PATH")).into(fragmentBinding.imageView)

        if(intent!!.getStringExtra("LATEX_CODE")!= null){
            // runOnUiThread runs the block at once when already on the UI thread, so "latex" is in
            // mAnswerJson before the answers are added; the Base64 text is decoded to raw LaTeX,
            // e.g. "eF4y" becomes "x^2".
            ocrActivity.runOnUiThread {
                var latexCode = intent!!.getStringExtra("LATEX_CODE")!!
                latexCode = decodeBase64(latexCode)
                val decodedLatex = latexCode
                Log.d("OcrResultDetailFragment LATEX_CODE", latexCode)
                Log.d("OcrResultDetailFragment LATEX_CODE", latexCode)
                latexCode = URLEncoder.encode(latexCode, "utf-8")
                latexCode = latexCode.replace("+", "%20");
                Log.d("OcrResultDetailFragment LATEX_CODE Encode", latexCode)
                mAnswerJson!!.put("latex", decodedLatex)
            }

            // Clears the activity's load-complete flag before a new page load starts.
            ocrActivity.isLoadComplete = false
            var url = BuildC.urlOcrMathPrefix + "/app/ocrQuestion"
            // The page loads in stages: 500 ms later the trace starts, 250 ms after that the app
            // version is checked, and a non-empty version is appended as "?version=<v>"; loadUrl
            // is posted to the main looper so it runs on the UI thread whatever thread checkRun
            // answers on.
            Handler(Looper.getMainLooper()).postDelayed({
                traceStart("_URL_$url")
                Handler(Looper.getMainLooper()).postDelayed({
                    AppVersion(fragmentBinding.bottomSheet.wvAnswer).checkRun { version ->
                        if (!version.isNullOrEmpty()) {
                            url = "$url?version=$version"
                        }
                        Handler(Looper.getMainLooper()).post {
                            fragmentBinding.bottomSheet.wvAnswer.loadUrl(url)
                        }
                    }
                }, 250)

                Timber.e("OCR Webview URL Load")
            }, 500)
        }
        var answerList:MutableList<JSONObject> = mutableListOf<JSONObject>()

        // A malformed ANSWER string throws JSONException here and stops the rest of setData.
        val arr = JSONArray(intent.getStringExtra("ANSWER"))
        for(i in 0 until arr.length()){
            val obj = arr.getJSONObject(i)
            answerList.add(obj)
        }
        mAnswerJson!!.put("answers", arr)
        Log.d("OcrResultDetailFragment ANSWER", arr.toString())

        // STAGE_CODE must be a JSON array of strings; a non-empty list requests the stages with
        // "init" and is kept for onResume, while an empty one shows the no-data block.
        val list = intent!!.getStringExtra("STAGE_CODE")

        val listData = JSONArray(list)
        var ll = mutableListOf<String>()
        for(i in 0 until listData.length()){
            val objT = listData.getString(i)
            ll.add(objT)
        }

        if(ll.isNotEmpty()){
            ocrActivity.viewModel.getOcrStage(CommonUtil.acceptLanguage,CommonUtil.langCd,ll as java.util.ArrayList<String>,"init")
            fragmentBinding.bottomSheet.clSameTypeNodata.isVisible = false
            mCodeList = ll

        }else{
            fragmentBinding.bottomSheet.clSameTypeNodata.isVisible = true
        }

        // An empty observer keeps ocrStageLiveData active for the life of this view; each setData
        // adds another one.
        ocrActivity.viewModel.ocrStageLiveData.observe(viewLifecycleOwner) { }

        // Set last so onResume fetches again only after a complete setData.
        isLoading = true
    }

    /**
     * Appends an app suffix to the user agent only once, guarded by the ";MATHPID_ANDROID;" check,
     * because the same WebView is set up again on every setData. The suffix holds the model,
     * package, app version, country_language and the raw UTC offset truncated to whole hours, e.g.
     * +9:00 gives 9 and -3:30 gives -3.
     */
    fun initWebView(webView: WebView): WebView {
        Timber.e("OCR initWebView")
        val locale: Locale = ocrActivity.resources.configuration.locales.get(0)
        if (!webView.settings.userAgentString.contains(";MATHPID_ANDROID;")) webView.settings.userAgentString = webView.settings.userAgentString + ";MATHPID_ANDROID;" + Build.MODEL + ';' + ocrActivity.packageName + ';' + BuildC.versionName + ";GLOBAL01;" + locale.country + '_' + locale.language + ';' + (TimeUnit.HOURS.convert(GregorianCalendar().timeZone.rawOffset.toLong(), TimeUnit.MILLISECONDS))
        // webview long click prevent
        webView.apply {
            setOnLongClickListener { true }
            isLongClickable = false
            settings.run {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                textZoom = 100
                blockNetworkImage = false
                loadsImagesAutomatically = true

                // API 26 and up turns on Safe Browsing; older devices get render-priority,
                // single-column and smooth-transition settings instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = true
                } else {
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    setEnableSmoothTransition(true)
                }
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false

                allowContentAccess = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
                allowFileAccess = true
                allowContentAccess = true

                // Pages loaded from file URLs may not read other files or cross-origin content,
                // even though plain file access is on.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }
            fitsSystemWindows = true
            webViewClient = OcrWebViewClient(ocrActivity)
            setBackgroundColor(0)
            // Software layer rendering, together with a transparent background, lets the page draw
            // over the sheet's own background.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // The "android" interface is added on each setData and removed by clearData, finished
            // and onDestroy, so it exists only while a result is loaded.
            addJavascriptInterface(OcrResultJavascriptInterface(ocrActivity, this), "android")

        }
        return webView
    }

    /**
     * Posting to the view queue runs evaluateJavascript on the UI thread after pending layout
     * work; the result is only logged.
     */
    private fun runJavaScript(javascript: String) {
        Timber.tag("runJavascript").d(javascript)
        fragmentBinding.bottomSheet.wvAnswer.post {
            fragmentBinding.bottomSheet.wvAnswer.evaluateJavascript(javascript) { result ->
                Timber.d("RunJavaScript Result = $result")
            }
        }
    }

    /**
     * Sends a setDeviceInfo CustomEvent whose detail is e.g.
     * {"lang":"<langCd>","characterId":"CHR_0001","devicetype":"phone"}, with "phone" only when
     * getScreenType returns 17 and "tablet" otherwise; the answers follow 250 ms later so the page
     * sees device info first.
     */
    fun setDeviceInfo() {
        traceStart("_웹뷰")
        Timber.d("setDeviceInfo")

        val Language = CommonUtil.langCd
        val deviceJs: String = "window.dispatchEvent(new CustomEvent('setDeviceInfo',{\"detail\": " +
                "{\"lang\": \"$Language\", \"characterId\": \"CHR_0001\"" +
                ", \"devicetype\": \"" + (if (CommonUtil.getScreenType(ocrActivity) == 17) "phone" else "tablet") + "\"" +
                "}" +
                "}));"



        runJavaScript(deviceJs)

        // Send the answer data shortly after the device info has been dispatched
        Handler(Looper.getMainLooper()).postDelayed({
            setAnswerToWeb()

            traceStop("_웹뷰")
        }, 250)

    }

    /**
     * mAnswerJson is written into the script as a JSON literal, e.g. detail
     * {"latex":"x^2","answers":[...]}, with strings escaped by JSONObject.toString; before setData
     * has run it prints as null. The loading overlays are hidden here, so they stay up until the
     * answers are sent.
     */
    fun setAnswerToWeb() {
        val js = "window.dispatchEvent(new CustomEvent('onOcrQuestion',{\"detail\": $mAnswerJson" + "}));"
        Log.d("setAnswerToWeb", js)
        fragmentBinding.bottomSheet.rlLoading?.isVisible = false
        fragmentBinding.bottomSheet.viewLoading?.isVisible = false
        runJavaScript(js)
    }

    /**
     * Uses Base64.DEFAULT and reads the bytes as UTF-8; input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    fun decodeBase64(str: String): String {
        val data: ByteArray = Base64.decode(str, Base64.DEFAULT)
        val latexcode = String(data, Charsets.UTF_8)
        return latexcode
    }

    /**
     * Shows the no-data block and swaps the character message to msg009.
     */
    fun setSamTypeNodata(){
        if (fragmentBinding != null) {
            fragmentBinding.bottomSheet.tvChracterMessage.text = getString(R.string.OCR_MESSAGE_msg009)
            fragmentBinding.bottomSheet.clSameTypeNodata.isVisible = true
        }
    }

    /**
     * Same teardown as onDestroy; after destroy() this WebView cannot be used again, so
     * initWebView on it will not work.
     */
    fun finished() {
        fragmentBinding.bottomSheet.wvAnswer.clearFocus()
        fragmentBinding.bottomSheet.wvAnswer.removeJavascriptInterface("android")
        fragmentBinding.bottomSheet.wvAnswer.loadUrl("about:blank")
        fragmentBinding.bottomSheet.wvAnswer.clearHistory()
        fragmentBinding.bottomSheet.wvAnswer.removeAllViews()
        fragmentBinding.bottomSheet.wvAnswer.removeAllViewsInLayout()
        fragmentBinding.bottomSheet.wvAnswer.stopLoading()
        fragmentBinding.bottomSheet.wvAnswer.onPause()
        fragmentBinding.bottomSheet.wvAnswer.isVisible = false
        fragmentBinding.bottomSheet.wvAnswer.destroy()
    }

    /**
     * Returns quietly when detached; otherwise shows a toast with "100" formatted into the
     * message.
     */
    fun showToast(totCrncy : String){
        val ctx  = context ?: return
        CustomToast.createToast(ctx,ctx.getDrawable(R.drawable.icon_all_s_24_wings_solid_toast),getString(R.string.QZ_01_03_msg023,"100"))?.show()
    }
    /**
     * Shows the dialog and then returns to the start fragment at once, without waiting for the
     * confirm button.
     */
    fun errDialog(errMsg:String){
        val dialog : CommonDialog by inject()
        dialog.bindDialogData(
            message = errMsg,
            center = false,
            rightBtnText = getString(R.string.confirm_text),
        ).bindButtonListener(
            rightBtnListener = {
                dialog.dismiss()
            }
        ).show(requireActivity().supportFragmentManager, "CommonDialog")
        ocrActivity.openStartFragment()
    }


    /**
     * Uses currency only when the intent has a non-empty ANSWER array, at least one stage was
     * loaded, the account is not marked free ("N") and no ACT_TYPE extra is set; a null intent
     * does nothing.
     */
    fun sendCrncyChk(intent : Intent?,stageListSize : Int){

        intent?.apply {

            if(getStringExtra("ANSWER") != null&&getStringExtra("ANSWER") != "[]"&&stageListSize > 0){

                if(ocrActivity.viewModel.homeRepository.getCrncyFreeYn() == "N"){
                    if(getStringExtra("ACT_TYPE") == null){
                        ocrActivity.viewModel.sendCrncyUse(ocrActivity,CommonUtil.acceptLanguage)
                    }
                }
            }

        }
    }

}
