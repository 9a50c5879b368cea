/*
 * Shows the OCR history list, lets the user select and delete entries, and reopens a chosen entry
 * by sending its stored image path to the OCR upload endpoint again. onCreate builds the views and
 * observers before it asks the view model for the history, so the LiveData observers are already
 * attached when results arrive. Selection state lives in checkList, a list of hstSno values shared
 * by the adapter callbacks, the select-all handlers, the error popup and onHistoryDelete. A
 * successful recognition is returned to the caller through setResult and the activity finishes,
 * while a bad result offers to delete that single entry.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.CommonActivity
import com.syvorio.mathpid.adapter.OcrHistoryAdapter
import com.syvorio.mathpid.api.UploadAPICo
import com.syvorio.mathpid.databinding.ActivityOcrHistoryBinding
import com.syvorio.mathpid.listener.OnCommonDialogRightBtnListener
import com.syvorio.mathpid.listener.OnOcrHistoryItemListener
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.OcrHistoryModel
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.setCharacterBackground
import com.syvorio.mathpid.util.setCharacterBackgroundTint
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class OcrHistoryActivity : CommonActivity() {

    /**
     * 호출한 화면에서 넘어온 orientation 값
     */
    var originalOrientation = 0

    /**
     * Supplies the history list, the delete result and the loading flag through the LiveData
     * observed in setObserver.
     */
    val viewModel : OcrActivityViewModel by viewModel()

    val activityBinding: ActivityOcrHistoryBinding by lazy { ActivityOcrHistoryBinding.inflate(layoutInflater) }
    /**
     * Holds the hstSno of each selected entry. Toggling in onCheckHistory and the contains check
     * in onCheckAll keep each value in it at most once.
     */
    private val checkList: MutableList<String> = ArrayList()
    private val rvOcrHistoryAdapter: OcrHistoryAdapter by lazy { OcrHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        Timber.d("OcrHistoryActivity onCreate")

        // Runs before getOcrHistory so the observers exist by the time the view model posts data.
        initialize()

        // The orientation is read only when extras are present; otherwise originalOrientation
        // stays 0.
        if(intent != null) {
            intent.extras?.let {
                originalOrientation = (it.get("orientation") as? Int)!!
            }
        }
        viewModel.getOcrHistory(CommonUtil.getAcceptLanguage())
        XAPI.apply { OCR_006(this@OcrHistoryActivity.javaClass.name, this@OcrHistoryActivity.localClassName) }
    }

    private fun initialize() {
        setView()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun finish() {
        super.finish()
    }

    private fun setView() {
        with(activityBinding) {

            viewHeaderMathpid.setHeaderTitleWithText(getString(R.string.OC_05_msg001))
            viewHeaderMathpid.changeAllViewColorWhite()
            viewHeaderMathpid.visibleRightEditButton(getString(R.string.OC_05_msg002))

            // Falls back to CHR_0001 when the application is not a MathpidApplication or has no
            // character id. The same id themes the root background and tints the delete bar.
            val characterId = (applicationContext as? MathpidApplication)?.characterId ?: "CHR_0001" // 캐릭터 아이디
            clRootLayout.setCharacterBackground(this@OcrHistoryActivity, characterId) // 배경 처리
            rlDelete.setCharacterBackgroundTint(this@OcrHistoryActivity,characterId)

            traceStart("_히스토리 UI")
            // RecyclerView가 첫 화면 그려졌을 때 stop 처리
            rvHistory.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes can run before the list has a size, so the listener stays
                    // registered until width and height are both positive. It then removes itself,
                    // so traceStop runs once for the trace started above.
                    if(rvHistory.measuredWidth > 0 && rvHistory.measuredHeight > 0) {
                        rvHistory.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        traceStop("_히스토리 UI")
                    }
                }
            })

            // setOnOcrHistoryItemListener
            rvOcrHistoryAdapter.onOcrHistoryItemListener = (object : OnOcrHistoryItemListener {
                override fun onOcrHistoryClick(index: Int, hstSno: String) {
                    Log.d("onOcrHistoryClick", "hstSno = $hstSno")
                    sendHistoryPath(hstSno)
                }

                // Toggles the id in checkList, then syncs the select-all box. For example, with 3
                // entries and 2 selected, checking the third makes 3 == 3, so the box becomes
                // checked; unchecking any entry makes it false. The delete bar shows while at
                // least one entry is selected.
                override fun onCheckHistory(hstSno: String) {
                    Log.d("onCheckHistory", "hstSno = $hstSno")
                    if (!checkList.contains(hstSno)) {
                        checkList.add(hstSno)
                    } else {
                        checkList.remove(hstSno)
                    }
                    ckAll.isChecked = checkList.size == rvOcrHistoryAdapter.getOriginalList().size
                    if (checkList.size > 0)
                        slideUpAndDownAnimation(true, rlDelete)
                    else
                        slideUpAndDownAnimation(false, rlDelete)
                }

                // Lets the adapter ask checkList for the selection state when it binds a row.
                override fun isCheckedHistory(hstSno: String) = checkList.contains(hstSno)
            })

            // set Adapter
            rvHistory.adapter = rvOcrHistoryAdapter
            // A screen type of 51 gets a horizontal list; any other value gets a vertical one.
            rvHistory.layoutManager =
                // Tablet인 경우에는 가로 형태, phone인 경우에는 세로 형태
                if (CommonUtil.getScreenType(rvHistory.context) == 51)
                    LinearLayoutManager(this@OcrHistoryActivity, RecyclerView.HORIZONTAL, false)
                else
                    LinearLayoutManager(this@OcrHistoryActivity, RecyclerView.VERTICAL, false)

            // OnHeaderButtonClickListener ( Back 버튼 / Edit 버튼 )
            viewHeaderMathpid.setHeaderButtonClickListener { _, id ->
                when (id) {
                    // Back 버튼 클릭 시
                    R.id.iv_back_btn -> {
                        finish()
                    }
                    // Edit 버튼 클릭 시
                    R.id.bt_edit -> {
                        // Edit mode cannot be turned on while the history list is empty.
                        if(rvOcrHistoryAdapter.getOriginalList().isEmpty()){
                            return@setHeaderButtonClickListener
                        }
                        rvOcrHistoryAdapter.setEditMode(!rvOcrHistoryAdapter.getEditMode())
                        XAPI.apply { OCR_007(this@OcrHistoryActivity.javaClass.name) }
                        if (rvOcrHistoryAdapter.getEditMode()) {
                            rlCheckAll.visibility = View.VISIBLE
                        } else {
                            // Leaving edit mode clears the selection and hides the select-all row.
                            // Screen type 51 keeps the row's space with INVISIBLE, while other
                            // types collapse it with GONE.
                            if (CommonUtil.getScreenType(this@OcrHistoryActivity) == 51) // 태블릿인 경우
                                rlCheckAll.visibility = View.INVISIBLE
                            else
                                rlCheckAll.visibility = View.GONE
                            checkList.clear()
                            rvOcrHistoryAdapter.setAllSelected(selected = false, isRefresh = true)
                            rlDelete.visibility = View.GONE
                        }
                    }
                }
            }

            // itemView 전체 터치시
            rlCheckAll.setOnClickListener{ onCheckAll() }

            // checkbox 터치시
            ckAll.setOnClickListener{
                // Tapping the checkbox logs through XAPI before it toggles; tapping the
                // surrounding row toggles without logging.
                XAPI.apply { OCR_008(this@OcrHistoryActivity.javaClass.name) }
                onCheckAll()
            }

            // 삭제 버튼 클릭시
            rlDelete.setOnClickListener {
                // The delete request is sent only when checkList is non-empty, which
                // onHistoryDelete checks.
                XAPI.apply { OCR_009(this@OcrHistoryActivity.javaClass.name) }
                onHistoryDelete()
            }
        }
    }

    private fun setObserver() {
        // 로딩
        viewModel.loadingLiveData.observe(this) {
            // Mirrors the view model's loading flag onto the full-screen loading view.
            if (it) activityBinding.viewLoading.visibility = View.VISIBLE
            else activityBinding.viewLoading.visibility = View.GONE
        }

        // ocr history
        viewModel.ocrLiveData.observe(this){
            // The empty branch still hands the list to the adapter so old rows are cleared, and it
            // shows the empty-state view instead of hiding it.
            if (it.isNullOrEmpty() || it.size <= 0) {
                rvOcrHistoryAdapter.updateList(it!!)
                activityBinding.llEmpty.visibility = View.VISIBLE
            } else {
                rvOcrHistoryAdapter.updateList(it)
                activityBinding.llEmpty.visibility = View.INVISIBLE
            }
        }

        // delete
        viewModel.ocrDeleteLiveData.observe(this){
            viewModel.ocrDeleteLiveData
            XAPI.apply { OCR_010(this@OcrHistoryActivity.javaClass.name) }
            // Only the code S000000 resets selection, edit mode and the delete bar and then
            // fetches the history again. Any other code leaves the selection and UI as they were.
            if (it.code == "S000000") {
                checkList.clear()
                rvOcrHistoryAdapter.setAllSelected(selected = false, isRefresh = false)
                CommonUtil.viewSlideUpAndDown(false, activityBinding.clRootLayout, activityBinding.rlDelete)
                if (CommonUtil.getScreenType(this@OcrHistoryActivity) == 51) // 태블릿인 경우
                    activityBinding.rlCheckAll.visibility = View.INVISIBLE
                else
                    activityBinding.rlCheckAll.visibility = View.GONE
                activityBinding.rlDelete.visibility = View.GONE
                viewModel.getOcrHistory(CommonUtil.getAcceptLanguage())
            }
        }
    }

    /**
     * Cycles the selection. Any partial selection or no selection selects every entry, and a full
     * selection clears it. For example, with 5 entries, 2 selected becomes 5, 0 becomes 5, and 5
     * becomes 0.
     */
    private fun onCheckAll() {
        val slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        val slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        if (checkList.size > 0 && checkList.size < rvOcrHistoryAdapter.getOriginalList().size) {
            rvOcrHistoryAdapter.getOriginalList().forEach {
                if (!checkList.contains(it.hstSno))
                    checkList.add(it.hstSno)
            }

            rvOcrHistoryAdapter.setAllSelected(selected = true, isRefresh = true)
            activityBinding.ckAll.isChecked = true
            slideUpAndDownAnimation(true, activityBinding.rlDelete)
        } else if (checkList.size == 0) {
            rvOcrHistoryAdapter.getOriginalList().forEach {
                checkList.add(it.hstSno)
            }
            rvOcrHistoryAdapter.setAllSelected(selected = true, isRefresh = true)
            activityBinding.ckAll.isChecked = true
            slideUpAndDownAnimation(true, activityBinding.rlDelete)
        } else {
            checkList.clear()
            rvOcrHistoryAdapter.setAllSelected(selected = false, isRefresh = true)
            activityBinding.ckAll.isChecked = false
            slideUpAndDownAnimation(false, activityBinding.rlDelete)
        }
        // Forces every row to rebind against checkList, whatever isRefresh flag was passed to
        // setAllSelected above.
        rvOcrHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * Finds the entry by hstSno in the current LiveData value, taking the last match if several
     * exist. It then builds a separate Retrofit client for the OCR prefix with a lenient Gson
     * converter.
     */
    private fun sendHistoryPath(hstSno: String) {
        val ocrLiveData = viewModel.ocrLiveData.value
        val ocrData = ocrLiveData?.findLast {
            it.hstSno == hstSno
        }
        activityBinding.viewLoading.visibility = View.VISIBLE
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(BuildC.urlOcrPrefix)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        val retrofit: Retrofit = builder.build()
        val co = retrofit.create(UploadAPICo::class.java)
        // The Runnable runs at once on the calling thread; only enqueue makes the request
        // asynchronous. Retrofit on Android delivers the callbacks on the main thread, which is
        // what lets them change views.
        Runnable {

            // Joins the stored folder and file name; for example, path "a/b" and name "c.png" give
            // "a/b/c.png".
            val fullPathAndFileName = "${ocrData?.ocrImgFilePath}/${ocrData?.ocrImgFileNm}"
            val call = co.uploadOcrApi(fullPathAndFileName, ocrData!!.lrnMbrId)
            call!!.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    activityBinding.viewLoading.visibility = View.GONE
                    // A non-2xx status or an empty body goes to the error popup at the end of
                    // onResponse.
                    if (response.isSuccessful and (response.body() != null)) {
                        val responseString = response.body()?.string()
                        val jsonObject = JSONObject(responseString!!)
                        // A missing or non-object "data" is treated as an empty object.
                        val dataObj = jsonObject.optJSONObject("data") ?: JSONObject()
                        Timber.e("OCR Upload = $jsonObject ")

                        // 통신은 성공 Response 파싱 복합적 에러처리
                        // 1. code 에러처리
                        if (jsonObject.has("code") && jsonObject.getString("code")!= "S000000"){
                            showHistoryDetailErrorPopup(ocrData)
                            return
                        }

                        // 2. result 에러처리
                        else if (!dataObj.has("recresult") ||
                            !dataObj.getJSONObject("recresult").has("result") ||
                            dataObj.getJSONObject("recresult").isNull("result")
                        ) {

                            showHistoryDetailErrorPopup(ocrData)
                            return
                        }

                        // 2-1. result 값이 "" 또는 "null" 인 경우
                        else if (dataObj.getJSONObject("recresult").getString("result") == ""
                            || dataObj.getJSONObject("recresult").getString("result") == "null" ){
                            showHistoryDetailErrorPopup(ocrData)
                            return
                        }
                        // 2-2. 공식에 대한 원문 및 percent 값이 없는 경우
                        else if (    dataObj.getString("showtext_encoded") == "" ||
                                                                            dataObj.getString("showtext_encoded") == "null" ||
                                dataObj.getJSONObject("recresult").getString("percent") == "" ||
                                dataObj.getJSONObject("recresult").getString("percent") == "null" ){
                            showHistoryDetailErrorPopup(ocrData)
                            return
                        }

                        else {
                            // Packs the recognition into the extras the caller reads: the image
                            // path, showtext_encoded as LATEX_CODE, percent as AVERAGE and result
                            // as STAGE_CODE.
                            val intent = Intent()
                            intent.putExtra("ORIENTATION", originalOrientation)
                            intent.putExtra("FULL_S3_PATH", "${ocrData.ocrImgFilePath}/${ocrData.ocrImgFileNm ?: null}") // upload 정상 진행
                            intent.putExtra("LATEX_CODE",dataObj.getString("showtext_encoded"))
                            intent.putExtra("AVERAGE", dataObj.getJSONObject("recresult").getString("percent"))
                            intent.putExtra("STAGE_CODE", dataObj.getJSONObject("recresult").getString("result"))

                            // Answer key 들이 들어 오지 않을 경우 ( recanswer.results 값이 있는지 체크 )
                            val answerString =  if(jsonObject.has("recanswer") && jsonObject.getJSONObject("recanswer").has("results")){
                                jsonObject.getJSONObject("recanswer").getJSONArray("results").toString()
                            }else{
                                "[]"
                            }

                            intent.putExtra("ANSWER", answerString)

                            // 종료 화면이 camera 가 아닌 history 이기에 따로 처리하여 준다.
                            intent.putExtra(
                                "ACT_TYPE", "HISTORY"
                            )
                            // Finishing here returns control to the caller with RESULT_OK and
                            // ACT_TYPE set to HISTORY.
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        showHistoryDetailErrorPopup(ocrData)
                    }
                }

                // On a transport failure only the loading view is hidden; no popup or result is
                // produced and the activity stays open.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    activityBinding.viewLoading.visibility = View.GONE
                }
            })
        }.run()
    }

    /**
     * The message comes from getLangCd: KO gets Korean text and any other code gets English.
     * Confirming replaces the whole selection with this entry's hstSno before deleting, so only
     * that one entry is sent; the left button only dismisses. A null data makes confirm just
     * dismiss.
     */
    private fun showHistoryDetailErrorPopup(data: OcrHistoryModel?) {
        val msg =   if(CommonUtil.getLangCd() == "KO") "문제가 인식되지 않습니다.\n삭제하시겠습니까?"
                    else  "No problem recognized.\nAre you sure you want to delete?"

        // Resolved lazily through Koin the first time the dialog is used.
        val commonDialog by inject<CommonDialog>()

        commonDialog.bindDialogData(msg, isTwoButton = true, leftBtnText = getString(R.string.BUTTON_msg005), rightBtnText = getString(R.string.BUTTON_msg012))
            .bindButtonListener({
                commonDialog.dismiss()
            }, object : OnCommonDialogRightBtnListener {
                override fun onClick() {
                    commonDialog.dismiss()
                    data?.run {
                        checkList.clear()
                        checkList.add(this.hstSno)
                        onHistoryDelete()
                    }
                }
            })
            .show(this.supportFragmentManager, "CommonDialog")
    }
    /**
     * 삭제하기 클릭
     */
    private fun onHistoryDelete() {
        // Passes checkList itself to the view model; the list is cleared only after a successful
        // delete response in setObserver.
        if (checkList.size > 0) {
            viewModel.sendOcrHistoryDelete(CommonUtil.getAcceptLanguage(),checkList)
        }
    }

    /**
     * Sets visibility first and then attaches slide_up to show or slide_down to hide the given
     * view.
     */
    private fun slideUpAndDownAnimation(isShow: Boolean, view: View) {
        val slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        val slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        if (isShow) {
            view.visibility = View.VISIBLE
            view.animation = slideUpAnim
        } else {
            view.visibility = View.GONE
            view.animation = slideDownAnim
        }
    }
}
