/*
 * Shows the image chosen in the host OcrActivity in a crop view, sets a starting crop window based
 * on the image shape and the device screen type, and saves the chosen area as a JPEG for the
 * result screen. Each time the fragment becomes visible, onHiddenChanged loads
 * ocrActivity.uriSelectedImage. When that load completes, a listener shrinks the crop rectangle
 * and moves the hint message and arrow just below the crop window. The crop button runs cropImage,
 * which writes the bitmap to a cache file, stores its file URI in ocrActivity.uriCropedImage and
 * asks the activity to open the result fragment.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.canhub.cropper.CropImageView
import com.google.android.material.button.MaterialButton
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.util.CommonUtil

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

/**
 * Keeps no image state of its own: the source URI, preview size, crop file name and output URI are
 * all read from or written to the host OcrActivity.
 */
class OcrCropFragment : BaseFragment() {
    private var mContext: Context? = null
    private lateinit var ocrActivity: OcrActivity
    private lateinit var cropImageView : CropImageView
    private lateinit var layout: ConstraintLayout
    private  lateinit var message1: MaterialButton
    private lateinit var arrow1:ImageView

    val REQUEST_CODE_GET_CONTENT = 10233
    val REQUEST_CODE_IMAGE_CAPTURE = 23123


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The host must be an OcrActivity; any other host makes this cast throw a
        // ClassCastException.
        this.ocrActivity = context as OcrActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        traceStart("OCR Crop 화면")
        val rootView = inflater.inflate(R.layout.fragment_ocr_crop, container, false)
        layout= rootView.findViewById(R.id.layout)
        message1 = rootView.findViewById<View>(R.id.message1) as MaterialButton
        arrow1=rootView.findViewById(R.id.arrow1)


        val btnBack:ImageView = rootView.findViewById<View>(R.id.btnBack) as ImageView
        btnBack.setOnClickListener {
            // Back and undo both go to the camera fragment, so the current selection is not
            // cropped.
            ocrActivity.openOcrCameraFragment()
        }

        val btnHelp:ImageView = rootView.findViewById<View>(R.id.btnHelp) as ImageView
        btnHelp.setOnClickListener {
            ocrActivity.openOcrHowToUSeFragment()
        }

        val btnUndo:MaterialButton = rootView.findViewById<View>(R.id.btnUndo) as MaterialButton
        btnUndo.setOnClickListener {
            ocrActivity.openOcrCameraFragment()
        }

        val btnCrop: MaterialButton = rootView.findViewById<View>(R.id.btnCrop) as MaterialButton
        btnCrop.setOnClickListener {
            cropImage()
        }

        cropImageView = rootView.findViewById<View>(R.id.cropImageView) as CropImageView
        // With auto-zoom off, the view does not zoom in as the crop window is moved or shrunk by
        // code.
        cropImageView.isShowProgressBar = false
        cropImageView.isAutoZoomEnabled = false

        // onHiddenChanged runs only when a fragment is shown or hidden after it was added, so it
        // is called here to load the image when the view is first created.
        onHiddenChanged(false)

        traceStop("OCR Crop 화면")
        return rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden==false) {
            // A null URI, or one whose text is empty, leaves the view as it is and sets no
            // listener.
            if(ocrActivity.uriSelectedImage!=null && ocrActivity.uriSelectedImage.toString() != ""){

                message1.startAnimation(AnimationUtils.loadAnimation(ocrActivity, R.anim.fadeout_message))
                arrow1.startAnimation(AnimationUtils.loadAnimation(ocrActivity, R.anim.fadeout_message))
                cropImageView.setImageUriAsync(ocrActivity.uriSelectedImage)

                // Oversized rectangle so the crop window starts out covering the whole image
                cropImageView.cropRect = Rect(0, 0, 99999, 99999)

                // An x of zero in pointPreview leaves the crop view's size unchanged; otherwise
                // the view takes the preview's width and height in pixels.
                if(ocrActivity.pointPreview.x != 0){
                    val layoutParams1: ViewGroup.LayoutParams = cropImageView.layoutParams
                    layoutParams1.width = ocrActivity.pointPreview.x
                    layoutParams1.height = ocrActivity.pointPreview.y
                    cropImageView.layoutParams = layoutParams1
                }

                // This is a new listener on each show. It runs after the asynchronous load, when
                // cropRect is in image pixel coordinates.
                cropImageView.setOnSetImageUriCompleteListener { view, uri, error ->
                    if(cropImageView.cropRect == null) return@setOnSetImageUriCompleteListener
                    // These edges are the whole-image rectangle from before the load, so right >
                    // bottom below means the image is wider than it is tall. Screen types other
                    // than 17, 34 and 51 keep the full-image crop.
                    val left = cropImageView.cropRect!!.left
                    val top = cropImageView.cropRect!!.top
                    val right = cropImageView.cropRect!!.right
                    val bottom = cropImageView.cropRect!!.bottom

                    Timber.d("left = " + cropImageView.cropRect!!.left)
                    Timber.d("top = " + cropImageView.cropRect!!.top)
                    Timber.d("right = " + cropImageView.cropRect!!.right)
                    Timber.d("bottom = " + cropImageView.cropRect!!.bottom)

                    // Shrink the initial crop window depending on the device screen type
                    if(CommonUtil.getScreenType(ocrActivity) == 17){
                        // Screen type 17, landscape, for a 3000x2000 image: left 0+3000/3=1000,
                        // top (0+2000/3.5).toInt()=571, right 2000, bottom
                        // (2000-571.43).toInt()=1428. Portrait 2000x3000 gives 400, 1000, 1600,
                        // 2000.
                        if(right > bottom){
                            cropImageView.cropRect = (Rect(
                                left + ((right - left) / 3),
                                (top  + ((bottom - top) / 3.5)).toInt(),
                                right - ((right - left) / 3),
                                (bottom - ((bottom - top) / 3.5)).toInt()
                            ))
                        } else {
                            cropImageView.cropRect = (Rect(
                                left + ((right - left) / 5),
                                top  + ((bottom - top) / 3),
                                right - ((right - left) / 5),
                                bottom - ((bottom - top) / 3)
                            ))
                        }
                    }
                    else if(CommonUtil.getScreenType(ocrActivity) == 34){
                        // Screen type 34, landscape 3000x2000: a third off each side horizontally
                        // and a fifth vertically, giving 1000, 400, 2000, 1600. Portrait uses a
                        // fifth horizontally and a third vertically.
                        if(right > bottom){
                            cropImageView.cropRect = (Rect(
                                left + ((right - left) / 3),
                                top  + ((bottom - top) / 5),
                                right - ((right - left) / 3),
                                bottom - ((bottom - top) / 5)
                            ))
                        } else {
                            cropImageView.cropRect = (Rect(
                                left + ((right - left) / 5),
                                top  + ((bottom - top) / 3),
                                right - ((right - left) / 5),
                                bottom - ((bottom - top) / 3)
                            ))
                        }
                    }
                    else if(CommonUtil.getScreenType(ocrActivity) == 51){
                        // Screen type 51, landscape 3000x2000: a third off each side horizontally
                        // and a quarter vertically, giving 1000, 500, 2000, 1500. Portrait uses a
                        // quarter horizontally and a third vertically.
                        if(right > bottom){
                            cropImageView.cropRect = (Rect(
                                left + ((right - left) / 3),
                                top  + ((bottom - top) / 4),
                                right - ((right - left) / 3),
                                bottom - ((bottom - top) / 4)
                            ))
                        } else {
                            cropImageView.cropRect = (Rect(
                                left + ((right - left) / 4),
                                top  + ((bottom - top) / 3),
                                right - ((right - left) / 4),
                                bottom - ((bottom - top) / 3)
                            ))
                        }
                    }

                    Timber.d("left = " + cropImageView.cropRect?.left)
                    Timber.d("top = " + cropImageView.cropRect?.top)
                    Timber.d("right = " + cropImageView.cropRect?.right)
                    Timber.d("bottom = " + cropImageView.cropRect?.bottom)

                    // Posted so it runs after the view has handled the new cropRect, when
                    // cropWindowRect gives the window's position in view coordinates. Both
                    // branches place the views the same way.
                    cropImageView.post(Runnable {
                        if(CommonUtil.getScreenType(ocrActivity) != 51){
                            // The message sits two arrow heights below the crop window's bottom,
                            // and the arrow fills the gap just above it. With a window bottom of
                            // 800, an arrow height of 40 and a message height of 100, the arrow
                            // spans 840 to 880 and the message spans 880 to 980.
                            message1.bottom = cropImageView.cropWindowRect!!.bottom.toInt() + message1.height + arrow1.height*2
                            message1.top = cropImageView.cropWindowRect!!.bottom.toInt() + arrow1.height*2
                            arrow1.top = message1.top - arrow1.height
                            arrow1.bottom = message1.top
                        } else {
                            message1.bottom = cropImageView.cropWindowRect!!.bottom.toInt() + message1.height + arrow1.height*2
                            message1.top = cropImageView.cropWindowRect!!.bottom.toInt() + arrow1.height*2
                            arrow1.top = message1.top - arrow1.height
                            arrow1.bottom = message1.top
                        }
                    })
                }

            }
        }
    }

    /**
     * Saves the current crop window and hands it to the result screen. The JPEG replaces any
     * earlier crop file of the same name, so each crop overwrites the one before it.
     */
    fun cropImage() {
        var croppedImage: Bitmap? = null
        try {
            // If cropping throws, the exception is logged and the crop screen stays open.
            croppedImage = cropImageView.getCroppedImage(
                500,
                500
            )
        } catch (e: Exception) {
            // Nothing is written and no fragment changes, so the user stays on this screen.
            Timber.e(e, "Image crop failed")
            return
        }

        // Path is the activity's cache directory plus ocrActivity.cropImageName. Deleting and then
        // recreating the file starts each crop with an empty file.
        var cropFileName = File(ocrActivity.cacheDir, ocrActivity.cropImageName)
        if (cropFileName.exists()) cropFileName.delete()
        cropFileName.createNewFile()
        val out = FileOutputStream(cropFileName)

        if(croppedImage != null){
            // JPEG quality 70 out of 100. The stream is closed only after compress has written the
            // whole bitmap.
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 70, out)
            out.close()
            ocrActivity.uriCropedImage = Uri.fromFile(cropFileName)
            ocrActivity.openOcrResultFragment()
        }
        else
        {
            // A null bitmap still leads to the result screen, with uriCropedImage pointing at the
            // empty file created above.
            out.close()
            ocrActivity.uriCropedImage = Uri.fromFile(cropFileName)
            ocrActivity.openOcrResultFragment()
        }
    }

}
