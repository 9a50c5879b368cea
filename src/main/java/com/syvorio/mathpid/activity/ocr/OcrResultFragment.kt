/*
 * Shows the cropped image held by the hosting OcrActivity, uploads that file to the OCR server,
 * and turns the JSON reply either into a result Intent for the activity or into an animated error
 * screen. The activity is stored in onAttach. onCreateView binds the views and calls
 * onHiddenChanged(false), which loads the image and schedules sendImage; each later unhide does
 * the same again. Upload progress comes back through the UploadCallbacks methods into progressBar.
 * The back and error buttons reset the widgets and return to the draw or camera fragment, and
 * rotateImage rewrites the image file in place before uploading it.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.google.android.material.button.MaterialButton
import com.google.gson.GsonBuilder
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.common.Common
import com.syvorio.mathpid.activity.test.LoopCountModifyingBackend
import com.syvorio.mathpid.api.UploadAPICo
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.customview.toast.CustomToast
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.util.BuildC
import com.syvorio.mathpid.util.setWebPImage

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Doubles as the upload listener: passing this to ProgressRequestBody routes upload progress into
 * onProgressUpdate, uploadStart, onFinish and onError below.
 */
class OcrResultFragment : BaseFragment(), ProgressRequestBody.UploadCallbacks {

    private lateinit var layout: ConstraintLayout
    private lateinit var message1: MaterialButton
    private lateinit var message2: MaterialButton
    private lateinit var message3: MaterialButton
    private lateinit var imageView: ImageView
    /**
     * Receives the whole parsed JSON reply of every successful HTTP response.
     */
    private lateinit var debug: TextView
    /**
     * Driven only by the upload callbacks: reset to 0 at start and set to 100 on finish or error.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var mContext: Context
    /**
     * Set in onAttach and read by nearly every method, so it must not be touched before the
     * fragment is attached.
     */
    lateinit var ocrActivity: OcrActivity
    /**
     * txt1 and txt2 are the texts shown while waiting; every failure path hides them and both
     * buttons show them again.
     */
    private lateinit var txt1: TextView
    private lateinit var txt2: TextView
    private lateinit var btnBack: ImageView
    private lateinit var btnError: MaterialButton
    /**
     * Fresco view that plays the animated failure character chosen from the member's character id.
     */
    private lateinit var imgChar: SimpleDraweeView
    private lateinit var imgError: ImageView
    /**
     * txtError2 marks a non-success code, an HTTP error or a network failure; txtError3 marks a
     * recognition result that is empty, missing or the text "null".
     */
    private lateinit var txtError2: TextView
    private lateinit var txtError3: TextView


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an OcrActivity, otherwise this cast throws a ClassCastException during
        // attach.
        ocrActivity = mContext as OcrActivity //컨텍스트를 OcrActivity 타입으로 캐스팅해서 저장
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to visible starts work; hiding the fragment does nothing here.
        if(hidden) return
        // Both the null check and the empty-string check must pass before anything is loaded or
        // uploaded.
        if(ocrActivity.uriCropedImage != null) {
            if(ocrActivity.uriCropedImage.toString() !="") {
                // Clears any error state left from the previous attempt before the new image
                // appears.
                imgChar.visibility = View.INVISIBLE
                imgError.visibility = View.INVISIBLE
                txtError2.visibility = View.INVISIBLE
                txtError3.visibility = View.INVISIBLE
                btnError.visibility = View.INVISIBLE
                // Disk and memory caching are both off, so a file rewritten under the same URI, as
                // rotateImage does, is read again instead of being served from a stale cached
                // copy.
                Glide.with(this)
                    .load(ocrActivity.uriCropedImage)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                    )
                    .into(imageView)

                Handler(Looper.getMainLooper()).postDelayed({
                    sendImage() // 이미지 로딩 후 약간의 지연시간을 두고 업로드를 실행함
                }, 500)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with traceStop under the same label at the end of this method.
        traceStart("OCR 인식 화면")

        val rootView = inflater.inflate(R.layout.fragment_ocr_result, container, false)

        layout = rootView.findViewById(R.id.layout)
        message1 = rootView.findViewById(R.id.message1)
        message2 = rootView.findViewById(R.id.message2)
        message3 = rootView.findViewById(R.id.message3)
        imageView = rootView.findViewById(R.id.imageView)
        debug = rootView.findViewById(R.id.debug)
        progressBar = rootView.findViewById(R.id.progressBar)
        txt1 = rootView.findViewById(R.id.txt1)
        txt2 = rootView.findViewById(R.id.txt2)
        btnBack = rootView.findViewById(R.id.btnBack)
        btnError = rootView.findViewById(R.id.btnError)
        imgChar = rootView.findViewById(R.id.imgChar)
        imgError = rootView.findViewById(R.id.imgError)
        txtError2 = rootView.findViewById(R.id.txtError2)
        txtError3 = rootView.findViewById(R.id.txtError3)

        // Restores the waiting texts and hides the error widgets so the screen starts clean when
        // it is shown again. It then opens the draw fragment only when OCR_MENU is exactly "DRAW";
        // an unset key defaults to "CAMERA" and any other value also leads to the camera fragment.
        btnBack.setOnClickListener {
            txt1.visibility = View.VISIBLE
            txt2.visibility = View.VISIBLE
            btnError.visibility = View.INVISIBLE
            imgChar.visibility = View.INVISIBLE
            imgError.visibility = View.INVISIBLE
            txtError2.visibility = View.INVISIBLE
            txtError3.visibility = View.INVISIBLE
            if(ocrActivity.sharedPreferences.getString("OCR_MENU", "CAMERA") =="DRAW") ocrActivity.openOcrDrawFragment()
            else ocrActivity.openOcrCameraFragment()
        }
        // Behaves exactly like the back button.
        btnError.setOnClickListener {
            txt1.visibility = View.VISIBLE
            txt2.visibility = View.VISIBLE
            btnError.visibility = View.INVISIBLE
            imgChar.visibility = View.INVISIBLE
            imgError.visibility = View.INVISIBLE
            txtError2.visibility = View.INVISIBLE
            txtError3.visibility = View.INVISIBLE
            if(ocrActivity.sharedPreferences.getString("OCR_MENU", "CAMERA") =="DRAW") ocrActivity.openOcrDrawFragment()
            else ocrActivity.openOcrCameraFragment()
        }

        // A fragment that has just been added does not get onHiddenChanged, so the first load and
        // upload are started by hand here. The call has to come after the findViewById block
        // because it touches imgChar and the error views.
        onHiddenChanged(false)

        traceStop("OCR 인식 화면")
        return rootView
    }

    /**
     * Overwrites the cropped image file with a copy rotated by 270 degrees and then uploads it.
     * For example, a 1200x800 image is saved back as 800x1200.
     */
    fun rotateImage() {
        val file = File(ocrActivity.uriCropedImage?.path.toString())

        // 비트맵 선언 !!
        var bitmap: Bitmap? = null

        // 비트맵을 회전할 매트릭스 선언 !!
        val matrix = Matrix()

        // 비트맵 디코딩 !!
        bitmap = BitmapFactory.decodeFile(ocrActivity.uriCropedImage!!.path)

        // 비트맵을 회전할 각도 세팅 !!
        matrix.postRotate(270f)

        // 비트맵 회전 !! 소스 이미지, 시작점 x,y , 넓이, 높이, 회전 매트릭스, 이미지 필터링 여부
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Declared outside the try block as nullable so that finally can close it even when the
        // FileOutputStream constructor itself throws.
        var out: OutputStream? = null

        // 사진을 회전한 비트맵을 파일 경로에 다시 저장 !!
        try {
            // Writing to the same path replaces the original file, so the onHiddenChanged preview
            // and the upload both read the rotated pixels.
            out = FileOutputStream(file)

            // 비트맵을 파일로 만들기 !!
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        } catch (e: IOException) {
            // Write errors are only logged, and sendImage below still runs with whatever the file
            // holds.
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }

        sendImage()
    }

    /**
     * Builds a multipart request from the cropped file and posts it asynchronously. The callback
     * then sorts the reply into one of three failure screens, a network-failure screen or a
     * hand-off of the recognized result to ocrActivity.
     */
    private fun sendImage() {
        val ocrMap = LinkedHashMap<String, String>()
        ocrMap["ocr 사진 등록 방식"] = CommonPreferenceManager().getString("OCR_UPLOAD","")

        val memberInfo = ocrActivity.viewModel.homeRepository.memberInfo
        // Falls back to the character_01 string resource when member info or its characterId is
        // null; the id only selects the failure image.
        val mCharacterId = memberInfo?.characterId ?: getString(R.string.character_01)

        // Must only be used with animated images. A static image gives a null or
        // non-AnimatedDrawable2 animatable, and the cast below would throw.
        val popupListener = object : BaseControllerListener<Any>() {
            override fun onFinalImageSet(
                id: String,
                imageInfo: Any?,
                animatable: Animatable?
            ) {
                super.onFinalImageSet(id, imageInfo, animatable)
                val anim = animatable as AnimatedDrawable2
                anim.setAnimationListener(object: AnimationListener{
                    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
                    }

                    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
                    }

                    override fun onAnimationReset(drawable: AnimatedDrawable2) {
                    }

                    override fun onAnimationStart(drawable: AnimatedDrawable2) {
                    }

                    override fun onAnimationStop(drawable: AnimatedDrawable2) {
                    }
                })
                // Wraps the drawable's current backend, which must exist because of the !!, in
                // LoopCountModifyingBackend with the argument 0 before playback is started on the
                // next line.
                anim.setAnimationBackend(LoopCountModifyingBackend(anim.animationBackend!!, 0))
                animatable.start()
            }
        }

        // The same path that onHiddenChanged showed and rotateImage may have rewritten.
        val file = File(ocrActivity.uriCropedImage?.path.toString())

        // 업로드 진행률을 전달하는 요청 바디
        val requestFile: ProgressRequestBody = ProgressRequestBody(file, this)

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // A new Retrofit instance and OkHttpClient are built on every upload, using the
        // BuildC.urlOcrPrefix base URL and a lenient Gson converter.
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildC.urlOcrPrefix)
            .client(
                OkHttpClient.Builder()
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()

        val service: UploadAPICo = retrofit.create<UploadAPICo>(UploadAPICo::class.java)
        val call = service.uploadOcrApi(body, ocrActivity.lrnMbrId)
        // On Android, Retrofit delivers enqueue callbacks on the main thread, which is why the
        // views can be changed directly inside them.
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Drops late replies once the fragment is detached or hidden, for example after
                // the back button, so no views are changed for an image the user has left.
                if (isDetached || !isVisible) return

                if (response.isSuccessful && response.body() != null) {
                    // The body is read as a string once here; it cannot be read a second time.
                    val responseString = response.body()!!.string()
                    val jsonObject = JSONObject(responseString)

                    debug.text = jsonObject.toString()
                    // Decision order: when recresult.result is present and not JSON null, an empty
                    // or "null" result fails first, then a code other than S000000 fails, and
                    // anything else is a success. The outer else covers a missing or null result.
                    // For example, {"code":"E1","recresult":{"result":""}} gets the txtError3
                    // screen, not the error-code screen, because the empty-result check runs
                    // first.
                    if (jsonObject.has("recresult") && jsonObject.getJSONObject("recresult").has("result") && !jsonObject.getJSONObject(
                            "recresult"
                        ).isNull("result")
                    ) {
                        if ("" == jsonObject.getJSONObject("recresult").getString("result") ||
                            "null" == jsonObject.getJSONObject("recresult")
                                .getString("result")
                        ) {

                            val ocrMap = LinkedHashMap<String, String>()

                            ocrMap["ocr 사진 등록 방식"] = CommonPreferenceManager().getString("OCR_UPLOAD","")
                            ocrMap["소스화면"] = "ocr 인식결과"
                            val xapiManager1 =
                                ((context?.applicationContext) as? MathpidApplication)
                            // Uses the app's CRNCY0040 entry and falls back to "300" when that key
                            // is absent.
                            val totalCrncyFree =
                                xapiManager1?.crncyList!!.get("CRNCY0040") ?: "300"
                            val crncyFreeYn =
                                if (xapiManager1?.crncyFreeYn ?: "N" == "Y") "무제한회원" else totalCrncyFree

                            // Reports the failure with the host class name, the stored upload
                            // method, this class's simple name and the value chosen above.
                            XAPI.OCR_005(
                                requireContext().javaClass.name,
                                CommonPreferenceManager().getString("OCR_UPLOAD",""),
                                OcrResultFragment::class.simpleName!!,
                                crncyFreeYn
                            )

                            txt1.visibility = View.INVISIBLE
                            txt2.visibility = View.INVISIBLE
                            // The failure animation is shown with popupListener, so its playback
                            // is set up in onFinalImageSet.
                            imgChar.setWebPImage(
                                ocrActivity,
                                Common.loadOcrFailResultCharacterImage(ocrActivity, mCharacterId),
                                true,
                                popupListener
                            )
                            imgChar.visibility = View.VISIBLE
                            imgError.visibility = View.VISIBLE
                            txtError3.visibility = View.VISIBLE
                            btnError.visibility = View.VISIBLE
                        } else if (jsonObject.has("code") && jsonObject.getString("code") != "S000000") {
                            val ocrMap = LinkedHashMap<String, String>()

                            ocrMap["ocr 사진 등록 방식"] = CommonPreferenceManager().getString("OCR_UPLOAD","")
                            ocrMap["소스화면"] = "ocr 인식결과"
                            val xapiManager1 =
                                ((context?.applicationContext) as? MathpidApplication)
                            val totalCrncyFree =
                                xapiManager1?.crncyList!!.get("CRNCY0040") ?: "300"
                            val crncyFreeYn =
                                if (xapiManager1?.crncyFreeYn == "Y") "무제한회원" else totalCrncyFree

                            XAPI.OCR_005(
                                requireContext().javaClass.name,
                                CommonPreferenceManager().getString("OCR_UPLOAD",""),
                                OcrResultFragment::class.simpleName!!,
                                crncyFreeYn
                            )

                            txt1.visibility = View.INVISIBLE
                            txt2.visibility = View.INVISIBLE
                            imgChar.setWebPImage(
                                ocrActivity,
                                Common.loadOcrFailResultCharacterImage(ocrActivity, mCharacterId),
                                true,
                                popupListener
                            )
                            imgChar.visibility = View.VISIBLE
                            imgError.visibility = View.VISIBLE
                            txtError2.visibility = View.VISIBLE
                            btnError.visibility = View.VISIBLE

                            // Unlike the label above, this check reads the view model's flag
                            // rather than the application's.
                            if (ocrActivity.viewModel.crncyFreeYn!="Y") {
                                showToast("")
                            }
                        } else {
                            // getString and getJSONObject throw when a key is missing. A success
                            // reply therefore must carry fulls3path, showtext_encoded,
                            // recresult.percent, recresult.result and ocrresult.is_handwritten.
                            val intent = Intent()
                            intent.putExtra("ORIENTATION", ocrActivity.originalOrientation)
                            intent.putExtra("FULL_S3_PATH", jsonObject.getString("fulls3path"))
                            intent.putExtra("LATEX_CODE", jsonObject.getString("showtext_encoded"))
                            intent.putExtra(
                                "AVERAGE",
                                jsonObject.getJSONObject("recresult").getString("percent")
                            )
                            intent.putExtra(
                                "STAGE_CODE",
                                jsonObject.getJSONObject("recresult").getString("result")
                            )
                            // ANSWER is the recanswer.results array serialized to text, or "[]"
                            // when recanswer or results is absent.
                            intent.putExtra(
                                "ANSWER",
                                if (jsonObject.has("recanswer") && jsonObject.getJSONObject("recanswer")
                                        .has("results")
                                ) jsonObject.getJSONObject("recanswer").getJSONArray("results")
                                    .toString() else "[]"
                            )

                            // The xapi_ extras are added only for handwritten input; printed input
                            // sends the base extras alone.
                            if (jsonObject.getJSONObject("ocrresult")
                                    .getBoolean("is_handwritten")
                            ) {
                                intent.putExtra("xapi_isHandWritten", true)
                                // "Y" only when recanswer exists and its status is exactly
                                // "success"; optJSONObject returns null for a missing object,
                                // which yields "N".
                                intent.putExtra(
                                    "xapi_camRecomResult",
                                    if (jsonObject.optJSONObject("recanswer")
                                            ?.optString("status") == "success"
                                    ) "Y" else "N"
                                )
                                intent.putExtra(
                                    "xapi_questionCd", jsonObject.getJSONObject("ocrresult")
                                        .getString("request_id") ?: "NA"
                                )
                                // A null member info or an aiYn other than "Y" both give "AI OFF".
                                intent.putExtra(
                                    "xapi_subjectType",
                                    if (memberInfo?.aiYn == "Y") "AI ON" else "AI OFF"
                                )
                            }
                            // The result page is set first, and sendBadgeCurrency is called only
                            // after that hand-off.
                            ocrActivity.setOcrResultPage(intent)
                            ocrActivity.sendBadgeCurrency()
                        }
                    } else {
                        // Reached when recresult or its result key is missing or JSON null; it
                        // uses txtError3 and shows no toast.
                        val ocrMap = LinkedHashMap<String, String>()

                        ocrMap["ocr 사진 등록 방식"] = CommonPreferenceManager().getString("OCR_UPLOAD","")
                        ocrMap["소스화면"] = "ocr 인식결과"
                        val xapiManager1 =
                            ((context?.applicationContext) as? MathpidApplication)
                        val totalCrncyFree =
                            xapiManager1?.crncyList!!.get("CRNCY0040") ?: "300"
                        val crncyFreeYn =
                            if (xapiManager1?.crncyFreeYn == "Y") "무제한회원" else totalCrncyFree

                        XAPI.OCR_005(
                            requireContext().javaClass.name,
                            CommonPreferenceManager().getString("OCR_UPLOAD",""),
                            OcrResultFragment::class.simpleName!!,
                            crncyFreeYn
                        )

                        txt1.visibility = View.INVISIBLE
                        txt2.visibility = View.INVISIBLE
                        imgChar.setWebPImage(
                            ocrActivity,
                            Common.loadOcrFailResultCharacterImage(ocrActivity, mCharacterId),
                            true,
                            popupListener
                        )
                        imgChar.visibility = View.VISIBLE
                        imgError.visibility = View.VISIBLE
                        txtError3.visibility = View.VISIBLE
                        btnError.visibility = View.VISIBLE
                    }
                } else {
                    // Non-2xx status or an empty body: the same event is logged, with txtError2
                    // and the toast.
                    val ocrMap = LinkedHashMap<String, String>()

                    ocrMap["ocr 사진 등록 방식"] = CommonPreferenceManager().getString("OCR_UPLOAD","")
                    ocrMap["소스화면"] = "ocr 인식결과"
                    val xapiManager1 =
                        ((context?.applicationContext) as? MathpidApplication)
                    val totalCrncyFree =
                        xapiManager1?.crncyList!!.get("CRNCY0040") ?: "300"
                    val crncyFreeYn =
                        if (xapiManager1?.crncyFreeYn == "Y") "무제한회원" else totalCrncyFree

                    XAPI.OCR_005(
                        requireContext().javaClass.name,
                        CommonPreferenceManager().getString("OCR_UPLOAD",""),
                        OcrResultFragment::class.simpleName!!,
                        crncyFreeYn
                    )

                    txt1.visibility = View.INVISIBLE
                    txt2.visibility = View.INVISIBLE
                    imgChar.setWebPImage(
                        ocrActivity,
                        Common.loadOcrFailResultCharacterImage(ocrActivity, mCharacterId),
                        true,
                        popupListener
                    )
                    imgChar.visibility = View.VISIBLE
                    imgError.visibility = View.VISIBLE
                    txtError2.visibility = View.VISIBLE
                    btnError.visibility = View.VISIBLE

                    if (ocrActivity.viewModel.crncyFreeYn!="Y") {
                        showToast("")
                    }
                }
            }

            // Covers transport failures before any HTTP response. The stack trace is printed even
            // when the fragment is gone, and no XAPI event is sent on this path.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                t.printStackTrace()
                if (isDetached || !isVisible) return

                txt1.visibility = View.INVISIBLE
                txt2.visibility = View.INVISIBLE
                imgChar.setWebPImage(
                    ocrActivity,
                    Common.loadOcrFailResultCharacterImage(ocrActivity, mCharacterId),
                    true,
                    popupListener
                )
                imgChar.visibility = View.VISIBLE
                imgError.visibility = View.VISIBLE
                txtError2.visibility = View.VISIBLE
                btnError.visibility = View.VISIBLE

                if (ocrActivity.viewModel.crncyFreeYn!="Y") {
                    showToast("")
                }
            }
        })
    }

    @Throws(IOException::class)
    private fun getBytes(inputStream: InputStream?): ByteArray? {
        if(inputStream == null) {
            return null
        }
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        // Only the len bytes actually read are written, because the last chunk is usually shorter
        // than the buffer.
        while (inputStream.read(buffer).also({len = it}) != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    override fun onProgressUpdate(percentage: Int) {
        progressBar.progress = percentage
    }

    /**
     * Error and finish both fill the bar, so a failed upload does not leave it stuck partway.
     */
    override fun onError() {
        progressBar.progress = 100
    }

    override fun onFinish() {
        progressBar.progress = 100
    }

    override fun uploadStart() {
        progressBar.progress = 0
    }

    /**
     * Every caller gets the same text: QZ_01_03_msg026 formatted with the fixed argument "100",
     * with 100 passed as the last createToast argument. requireContext throws if the fragment is
     * detached, and callers reach this only after the isDetached check.
     */
    fun showToast(totCrncy: String) {
        CustomToast.createToast(requireContext(), null, getString(R.string.QZ_01_03_msg026, "100"), 100)?.show()
    }
}
