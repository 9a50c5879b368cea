/*
 * Shows a CameraX preview and takes a still photo into memory, writes it to a cache file named by
 * the host activity, then moves the activity to its crop screen. Any camera failure sends the
 * activity to its drawing screen instead. onViewCreated creates the capture executor and the
 * display listener, and onResume posts work to the preview view so that its display exists. That
 * posted work wires the buttons, and setUpCamera picks a lens and calls bindCameraUseCases.
 * onPause unbinds every use case, so each resume binds them again. The OK button works only when
 * crncyFreeYn is "Y" or the application currency is at least 100, and only when taps are more than
 * one second apart.
 */
package com.syvorio.mathpid.activity.ocr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.lifecycleScope
import com.syvorio.mathpid.MathpidApplication
import com.syvorio.mathpid.R
import com.syvorio.mathpid.base.BaseFragment
import com.syvorio.mathpid.databinding.FragmentOcrCameraBinding
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.XAPI
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class OcrCameraFragment : BaseFragment() {
    private var _binding: FragmentOcrCameraBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, which is why
     * handleCameraError reads _binding instead.
     */
    internal val binding get() = _binding!!
    /**
     * Set in onAttach by casting the context, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    internal lateinit var ocrActivity: OcrActivity
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Holds -1 until the block posted in onResume records the preview view's display id; the
     * listener compares against it.
     */
    private var displayId = -1
    /**
     * Overwritten by setUpCamera, which prefers the back camera and falls back to the front one.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Starts at 0, so the first tap passes as soon as elapsedRealtime exceeds 1000 ms.
     */
    private var intervalTouch: Long = 0         // 카메라 ok 버튼 터치 간격을 담는 변수
    /**
     * Lazy because requireContext needs the fragment to be attached; first used in onViewCreated.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Only display changes do anything, and they update only imageCapture's target rotation so
     * captures follow the screen; the preview gets its rotation from bindCameraUseCases.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        // The if yields Unit, and `?: Unit` covers a null view after onDestroyView so the override
        // still returns Unit.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@OcrCameraFragment.displayId) {
                imageCapture?.targetRotation = view.display.rotation
            }
        } ?: Unit
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()

        // Shutdown accepts no new tasks; onViewCreated makes a fresh executor, so these two calls
        // must stay paired.
        cameraExecutor.shutdown()

        // Unregister the display listener
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOcrCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // takePicture callbacks run on this thread, off the main thread, which is why their UI
        // work is launched in lifecycleScope.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // With a null handler, callbacks arrive on the calling thread's looper, here the main
        // thread.
        displayManager.registerDisplayListener(displayListener, null)

        // Only "Y" swaps the count views for the unlimited icon; any other value, null included,
        // shows the count.
        if (ocrActivity.viewModel.crncyFreeYn == "Y") {
            binding.ivWing.visibility = View.GONE
            binding.tvWingCnt.visibility = View.GONE
            binding.ivWingUnlimited.visibility = View.VISIBLE
        } else {
            binding.ivWing.visibility = View.VISIBLE
            binding.tvWingCnt.visibility = View.VISIBLE
            binding.ivWingUnlimited.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the count on every resume, before the camera is set up.
        ocrActivity.viewModel.getCrncyCnt(ocrActivity)

        // Before setting up the camera, ensure that the UI has been set up
        binding.textureView.post {
            // Keep track of the display in which this view is attached
            displayId = binding.textureView.display.displayId

            // Update the UI and setup the camera when the view is attached
            updateCameraUi()
            // Runs on every resume, fetching the provider and binding again, because onPause has
            // unbound everything.
            setUpCamera()
        }
    }

    override fun onPause() {
        // Releases the camera while the fragment is paused; the provider field is kept for the
        // next resume.
        cameraProvider?.unbindAll()
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ocrActivity = context as OcrActivity
    }

    /** UI.Configuration 객체가 감지한 기기의 구성 변경사항을 처리*/
    override fun onConfigurationChanged(newConfig: Configuration) {
        // If this runs before setUpCamera has set cameraProvider, bindCameraUseCases takes the
        // error path.
        super.onConfigurationChanged(newConfig)
        // 현재 Configuration에 새로운 Configuration 값을 반영하고 유스케이스 재구성
        // 새 구성 정보와 일치하기 위해 Preview 및 ImageCapture 생성자 내의 타겟 회전(target rotation)을 다시 설정해 회전 상태가 맞는지 확인하고 각각의 카메라 유스케이스를 적용
        bindCameraUseCases()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only on becoming visible do message1 and arrow1 replay the fadeout_message animation.
        if (hidden)
            return

        binding.message1.startAnimation(AnimationUtils.loadAnimation(ocrActivity, R.anim.fadeout_message))
        binding.arrow1.startAnimation(AnimationUtils.loadAnimation(ocrActivity, R.anim.fadeout_message))
    }

    private fun setUpCamera() {
        try {
            // get() blocks until the provider future completes, on the main thread inside the
            // posted block; any exception goes to handleCameraError.
            cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()
            // CameraSelector - 디바이스에 있는 카메라의 LENS FACING(방향)을 나타냄
            val facing = when {
                // With neither camera, facing is null and the fragment falls back to the drawing
                // screen.
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> null
            }

            // 렌즈 설정이 있으면 사용
            if (facing != null) {
                // lensFacing - 후면, 전면 카메라 설정
                lensFacing = facing
                bindCameraUseCases()
                traceStop("OCR 카메라 화면")
            }
            else {
                handleCameraError()
            }
        } catch (e: Exception) {
            handleCameraError()
        }
    }

    // CameraSelector()를 통해 사용할 카메라를 나타냄
    private fun bindCameraUseCases() {
        // Local copy so the nullable var property can be smart-cast.
        val cameraProvider = cameraProvider
        if(cameraProvider == null) {
            handleCameraError()
            return
        }

        val rotation = binding.textureView.display.rotation         // 최종 디스플레이를 사용해 화면 비율과 회전을 지정

        // CameraSelector - 디바이스에 있는 카메라의 LENS FACING(방향)을 나타냄
        // CameraSelector Builder를 이용해 후면, 전면 카메라 설정
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Preview의 비율과 크기를 카메라 유스케이스 동일하게 지정
        val imageSize = Size(800, 600)

        // Preview and capture share the same rotation and 16:9 ratio so the framed area matches
        // the saved image's shape.
        preview = Preview.Builder()
            .setTargetRotation(rotation)
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()

        imageCapture = ImageCapture.Builder()
            .setTargetRotation(rotation)
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()

        // Rebinding from onResume or a configuration change starts with nothing bound.
        cameraProvider.unbindAll()

        try {
            // Bound to the fragment's lifecycle; a failed bind, such as no camera matching
            // lensFacing, goes to the error path.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.textureView.surfaceProvider)
        } catch (exc: Exception) {
            handleCameraError()
        }
    }

    private fun updateCameraUi() {
        // 이전 버튼
        binding.btnBack.setOnClickListener {
            // Returns ORIENTATION and PAGE extras with RESULT_OK to the caller before finishing.
            val data = Intent()
            data.putExtra("ORIENTATION", ocrActivity.originalOrientation)
            data.putExtra("PAGE", "/selectLearning")
            ocrActivity.setResult(Activity.RESULT_OK, data)
            ocrActivity.finish()
        }

        // 도움말
        binding.btnHelp.setOnClickListener {
            ocrActivity.openOcrHowToUSeFragment()
        }

        // OCR 기록
        binding.btnHistory.setOnClickListener {
            ocrActivity.openOcrHistory()
        }

        // 앨범
        binding.btnAlbum.setOnClickListener {
            ocrActivity.getAlbumImage()
            XAPI.OCR_003(this@OcrCameraFragment.requireContext().javaClass.name)
        }

        // 사진 촬영하기
        binding.btnOk.setOnClickListener {
            // A null currency leaves only crncyFreeYn able to allow a capture.
            val crncy = (ocrActivity.applicationContext as MathpidApplication).currency?.toInt()

            // Example: crncyFreeYn "N" with currency "120" passes because 120 >= 100; with "99"
            // the purchase fragment opens.
            if (ocrActivity.viewModel.crncyFreeYn == "Y" || (crncy != null && crncy>=100)) {
                // 터치 시간을 체크하여 1초 이상일때만 보냄
                if (SystemClock.elapsedRealtime() - intervalTouch > 1000) {
                    // Turned back on in onImageSaved or handleCameraError.
                    binding.btnOk.isEnabled = false   // ok 버튼 연타 방지
                    val extraData : MutableMap<String, String?> = mutableMapOf()
                    extraData.put("소스 화면", ocrActivity.app.lastLayoutName)
                    CommonPreferenceManager().setString("OCR_UPLOAD", "바로촬영")
                    XAPI.OCR_001(this@OcrCameraFragment.requireContext().javaClass.name, OcrCameraFragment::class.simpleName!!)
                    // Stores the preview size on the activity before the capture starts.
                    ocrActivity.pointPreview.x = binding.textureView.width
                    ocrActivity.pointPreview.y = binding.textureView.height
                    takePicture()
                }
                intervalTouch = SystemClock.elapsedRealtime()   // intervalTouch 초기화
            } else {
                ocrActivity.viewModel.showWingPurchaseFragment()
            }
        }
    }

    private fun takePicture() {
        // CameraProvider에서 생성된 ImageCapture 객체를 이용
        val localImageCapture = imageCapture ?: return

        // The capture lands in this in-memory stream; onImageSaved copies its bytes to a file.
        val outputStream = ByteArrayOutputStream()

        // 이미지를 저장할 위치 지정
        val imageCapture = ImageCapture.OutputFileOptions.Builder(outputStream).build()
        // Both callbacks run on cameraExecutor.
        imageCapture.also { localImageCapture.takePicture(imageCapture, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            // 이미지 캡쳐 성공, 실패에 따른 결과 처리를 위한 콜백
            override fun onError(exc: ImageCaptureException) {
                handleCameraError()
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                lifecycleScope.launch {
                    // Turned back on as soon as the capture is saved, before the file is written.
                    binding.btnOk.isEnabled = true   // ok 버튼 연타 방지
                }

                // Written to the activity's cacheDir under the name the activity supplies in
                // captureImageName.
                val file = File(
                    ocrActivity.cacheDir,
                    ocrActivity.captureImageName
                )

                // 해당 경로의 파일에 데이터 출력 (use 블록이 끝나면 스트림도 닫힘)
                FileOutputStream(file).use { fos ->
                    try {
                        // A write failure goes to handleCameraError; use closes the stream either
                        // way.
                        fos.write(outputStream.toByteArray())
                        lifecycleScope.launch {
                            // Set on the main thread in the same coroutine, before the crop
                            // fragment opens.
                            ocrActivity.uriSelectedImage = Uri.fromFile(file)

                            context?.let {context ->
                                val app = (context.applicationContext) as? MathpidApplication
                                // The !! throws if the context is not MathpidApplication or
                                // crncyList is null.
                                val crncyList = app?.crncyList!!
                                // Defaults to "300" when the CRNCY0040 key is missing; the free
                                // flag replaces it with the 무제한회원 label.
                                var currPurchasePrice = crncyList["CRNCY0040"] ?: "300"

                                if (app?.crncyFreeYn == "Y")
                                    currPurchasePrice = "무제한회원"

                                XAPI.OCR_004(context.javaClass.name, "바로촬영", currPurchasePrice)
                            }

                            ocrActivity.openOcrCropFragment()
                        }
                    } catch (e: Exception) {
                        handleCameraError()
                    }
                }
            }
        })}
    }

    /**
     * Launches on the main thread so executor callbacks can call it; _binding is null-checked
     * because the view may be gone.
     */
    private fun handleCameraError() = lifecycleScope.launch {
        _binding?.btnOk?.isEnabled = true   // ok 버튼 연타 방지
        ocrActivity.cameraNotSupported = true
        ocrActivity.openOcrDrawFragment()
    }

    /**
     * False until cameraProvider is set, and the same holds for hasFrontCamera.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }
}
