/*
 * Runs the drawing screen of the OCR flow inside OcrActivity, where the user draws by hand instead
 * of taking a photo. Toolbar buttons drive the CanvasView's undo, redo, clear and draw/erase
 * modes. The OK button saves the canvas bitmap as a PNG into the activity's cache dir, stores its
 * Uri on the activity and opens the result screen. The activity's viewModel, cropImageName,
 * uriCropedImage and originalOrientation are shared with the host. onAttach must run before
 * onCreateView, and onCreateView before onHiddenChanged or drawClear, because those use lateinit
 * fields.
 */
package com.syvorio.mathpid.activity.ocr

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.manager.CommonPreferenceManager

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class OcrDrawFragment: BaseFragment() {
    val REQUEST_CODE_IMAGE_CAPTURE = 23123
    val REQUEST_CODE_GET_CONTENT = 10233

    private lateinit var layout : ConstraintLayout
    private lateinit var message1: MaterialButton
    private lateinit var arrow1: ImageView
    private lateinit var tvWingCnt: TextView
    private lateinit var ivWing: ImageView
    private lateinit var wingUnlimited: ImageView
    private var mContext: Context? = null
    private lateinit var ocrActivity: OcrActivity
    private lateinit var rectDotted:FrameLayout
    private lateinit var canvasView:CanvasView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // this fragment can only be hosted by OcrActivity.
        ocrActivity = context as OcrActivity
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Replays the fade on the hint, dotted frame and arrow every time the fragment is
            // shown again.
            message1.startAnimation(AnimationUtils.loadAnimation(ocrActivity, R.anim.fadeout_message))
            rectDotted.startAnimation(AnimationUtils.loadAnimation(ocrActivity, R.anim.fadeout_message))
            arrow1.startAnimation(AnimationUtils.loadAnimation(ocrActivity, R.anim.fadeout_message))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        traceStart("OCR 그리기 화면")
        val v: View = inflater.inflate(R.layout.fragment_ocr_draw, container, false)

        layout = v.findViewById(R.id.layout)
        message1 = v.findViewById(R.id.message1)
        arrow1 = v.findViewById(R.id.arrow1)
        ivWing = v.findViewById<ImageView>(R.id.ivWing)
        tvWingCnt = v.findViewById<TextView>(R.id.tvWingCnt)
        wingUnlimited = v.findViewById(R.id.ivWingUnlimited)

        // Only the exact value "Y" shows the unlimited icon. Any other value, null included, shows
        // the wing icon and count. This is decided once per view creation.
        if (ocrActivity.viewModel.crncyFreeYn == "Y") {
            ivWing.visibility = View.GONE
            tvWingCnt.visibility = View.GONE
            wingUnlimited.visibility = View.VISIBLE
        } else {
            ivWing.visibility = View.VISIBLE
            tvWingCnt.visibility = View.VISIBLE
            wingUnlimited.visibility = View.GONE
        }

        rectDotted = v.findViewById(R.id.rectDotted)
        // A new canvas is built in code each time the view is created, so a drawing does not
        // survive view recreation.
        canvasView = CanvasView(ocrActivity)
        val layoutCanvas = v.findViewById<LinearLayout>(R.id.layoutCanvas)
        layoutCanvas.addView(canvasView)

        if(ocrActivity.originalOrientation != Configuration.ORIENTATION_PORTRAIT && Locale.getDefault().language != "ko"){
            var params = message1.layoutParams as ConstraintLayout.LayoutParams
            message1.layoutParams = params
        }

        // ok 버튼 - 그린 이미지를 PNG로 저장한 뒤 결과 화면으로 이동
        v.findViewById<ImageView>(R.id.btnOk).setOnClickListener {
            val application = ocrActivity.applicationContext as MathpidApplication
            val crncyCntValue = application.currency?.toInt()

            // Unless the flag is "Y", a missing count or a count below 100 opens the purchase
            // screen instead of saving. For example, with flag "N" and a count of 50, the purchase
            // screen opens.
            if (ocrActivity.viewModel.crncyFreeYn != "Y" && (crncyCntValue == null || crncyCntValue < 100))
                ocrActivity.viewModel.showWingPurchaseFragment()
            else {
                val cPref = CommonPreferenceManager()
                cPref.setString("OCR_UPLOAD", "바로촬영")

                // The file name is fixed, so the old file is deleted and each save replaces the
                // previous image.
                val file = File(ocrActivity.cacheDir, ocrActivity.cropImageName)
                // 파일이 있으면 삭제
                if (file.exists()) file.delete()
                val out = FileOutputStream(file)
                canvasView.mBitmap.compress(Bitmap.CompressFormat.PNG, 70, out)
                out.close()

                ocrActivity.uriCropedImage = Uri.fromFile(file)
                ocrActivity.openOcrResultFragment()
                // The canvas is cleared only after the bitmap is written and handed off, so the
                // screen is blank when the user returns.
                drawClear()
            }
        }
        v.findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            // Returns the start orientation and a page path to the caller with RESULT_OK, then
            // closes the whole activity.
            val intent = Intent()
            intent.putExtra("ORIENTATION", ocrActivity.originalOrientation)
            intent.putExtra("PAGE", "/selectLearning")
            ocrActivity.setResult(RESULT_OK, intent)
            ocrActivity.finish()
        }

        v.findViewById<ImageView>(R.id.btnHistory).setOnClickListener {
            ocrActivity.openOcrHistory()
            // Opening history also discards the current drawing.
            drawClear()
        }
        v.findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            ocrActivity.openOcrHowToUSeFragment()
        }
        v.findViewById<Button>(R.id.btnUndo).setOnClickListener {
            canvasView.undo()
        }
        v.findViewById<Button>(R.id.btnRedo).setOnClickListener {
            canvasView.redo()
        }
        v.findViewById<Button>(R.id.btnClear).setOnClickListener {
            canvasView.clearCanvas()
        }
        val btnDraw = v.findViewById<MaterialButton>(R.id.btnDraw)
        val btnEraser = v.findViewById<MaterialButton>(R.id.btnEraser)
        btnDraw.setOnClickListener {
            btnDraw.setIconTintResource(R.color.blue)
            btnEraser.setIconTintResource(R.color.darkgray)
            canvasView.setModeDraw()
        }
        btnEraser.setOnClickListener {
            btnDraw.setIconTintResource(R.color.darkgray)
            btnEraser.setIconTintResource(R.color.blue)
            canvasView.setModeErase()
        }
        // Simulates a tap so the canvas starts in draw mode with matching button tints.
        btnDraw.callOnClick()

        // Called directly because onHiddenChanged does not fire when the fragment is first shown,
        // so the intro fade plays on first display too.
        onHiddenChanged(false)

        traceStop("OCR 그리기 화면")
        return v
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onResume() {
        super.onResume()

        //보유이용권 갯수 확인
        val viewModel = ocrActivity.viewModel
        // Asks the view model to reload the count on every resume.
        viewModel.getCrncyCnt(ocrActivity)
    }

    /**
     * Clears the canvas's drawing. It needs onCreateView to have run first, or the lateinit
     * canvasView throws.
     */
    fun drawClear() {
        canvasView.clearCanvas()
    }
}
