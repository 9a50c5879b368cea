/*
 * Makes CameraX see one back camera whose parts are interface proxies, and turns each still
 * capture into a JPEG placed in ImageCapture's own reader. install hands CameraX the camera
 * factory, the surface manager and UseCaseConfigs. When ImageCapture builds its reader,
 * UseCaseConfigs creates a Reader and keeps it in the shared `reader` field. When ImageCapture
 * submits still-capture requests, `control` calls deliver(photo()) on that reader, which queues an
 * image and notifies the listener. A capture made while `reader` is null delivers no photo.
 */
package com.syvorio.mathpid.host

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ImageReader
import android.util.Size
import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import java.awt.BasicStroke
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import javax.imageio.ImageIO

/**
 * Stand-in for the phone's camera (a device, which the host has not got): one back lens that
 * CameraX reaches through its own camera interfaces. Each still capture is a JPEG photo of a sum
 * written on a white card, handed to ImageCapture's reader as a real camera would hand it, so
 * the app's own capture, save and crop code runs. Install it before the camera screen opens.
 */
object CameraStandIn {
    /**
     * The one size used throughout: the supported resolution, the sensor rectangle, every stream
     * spec and the drawn card are all 448 by 252.
     */
    private val SIZE = Size(448, 252)

    /**
     * Set once a CameraX configuration has been handed over, so a later install knows there is a
     * provider to shut down.
     */
    private var installed = false

    /**
     * The .get() calls block until the earlier provider's shutdown finishes, so the new
     * configuration is never set while the old camera is still held.
     */
    fun install(context: Context) {
        // Each test is a new process: CameraX lets go of the camera that an earlier test's app held.
        if (installed) ProcessCameraProvider.getInstance(context).get().shutdownAsync().get()
        // Each provider lambda returns the same objects, so every configured CameraX shares this
        // one camera, its state and the one `reader` slot.
        ProcessCameraProvider.configureInstance(
            CameraXConfig.Builder()
                .setCameraFactoryProvider { _, _, _, _, _, _ -> factory }
                .setDeviceSurfaceManagerProvider { _, _, _ -> surfaces }
                .setUseCaseConfigFactoryProvider { UseCaseConfigs(Camera2UseCaseConfigFactory(context)) }
                .build()
        )
        installed = true
    }

    /** The photo the lens takes: a sum written by hand on a white card. */
    fun photo(): ByteArray {
        // An RGB image with no alpha channel, which ImageIO's JPEG writer can encode.
        val card = BufferedImage(SIZE.width, SIZE.height, BufferedImage.TYPE_INT_RGB)
        with(card.createGraphics()) {
            color = Color.WHITE; fillRect(0, 0, card.width, card.height)
            color = Color.BLACK; stroke = BasicStroke(8f)
            drawLine(150, 70, 150, 180)                              // 1
            drawLine(190, 125, 250, 125); drawLine(220, 95, 220, 155)  // +
            drawLine(280, 75, 330, 75); drawLine(330, 75, 290, 180)    // 7
            dispose()
        }
        // The returned array holds the encoded JPEG bytes, built fresh on each call.
        return ByteArrayOutputStream().also { ImageIO.write(card, "jpg", it) }.toByteArray()
    }

    /** ImageCapture's reader: the photos of still captures wait here until CameraX takes them. */
    private var reader: Reader? = null

    /**
     * Images wait in an in-memory queue; the platform ImageReader exists only to supply a Surface,
     * and nothing is ever drawn to it.
     */
    private class Reader(private val w: Int, private val h: Int, private val format: Int, private val max: Int) : ImageReaderProxy {
        private val images = ArrayDeque<ImageProxy>()
        private var listener: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>? = null
        private val surface = ImageReader.newInstance(w, h, format, max).surface

        fun deliver(jpeg: ByteArray) {
            // Both the getter and the setter lambdas capture this var, so a crop set by CameraX is
            // seen by later reads; copies keep callers from changing the stored rectangle.
            var crop = Rect(0, 0, w, h)
            // The single plane answers only getBuffer; its other methods fall back to standIn's
            // defaults, such as 0 for the strides.
            val plane = standIn<ImageProxy.PlaneProxy>("getBuffer" to { ByteBuffer.wrap(jpeg) })
            images.add(standIn<ImageProxy>(
                "getFormat" to { ImageFormat.JPEG }, "getWidth" to { w }, "getHeight" to { h },
                "getPlanes" to { arrayOf(plane) }, "getCropRect" to { Rect(crop) },
                "setCropRect" to { a -> crop = Rect(a[0] as Rect); Unit },
                "getImageInfo" to { ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, Matrix(), 0) }
            ))
            // The listener receives this reader on its own executor; with no listener set, the
            // image waits in the queue until it is acquired.
            listener?.let { (l, executor) -> executor.execute { l.onImageAvailable(this) } }
        }

        /**
         * Returns the newest image and drops the rest: with [a, b, c] queued it returns c and
         * leaves the queue empty; an empty queue gives null.
         */
        override fun acquireLatestImage() = images.removeLastOrNull()?.also { images.clear() }
        /**
         * Oldest first; an empty queue gives null.
         */
        override fun acquireNextImage() = images.removeFirstOrNull()
        /**
         * Clears the shared slot only while it still points here, so closing an older reader after
         * a newer one was made leaves the newer one in place.
         */
        override fun close() { images.clear(); if (reader === this) reader = null }
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getImageFormat() = format
        override fun getMaxImages() = max
        override fun getSurface() = surface
        /**
         * One listener at a time; each call replaces the previous one.
         */
        override fun setOnImageAvailableListener(l: ImageReaderProxy.OnImageAvailableListener, executor: Executor) { listener = l to executor }
        override fun clearOnImageAvailableListener() { listener = null }
    }

    /** The lens takes one photo for each still capture that ImageCapture asks for. */
    private val control = object : CameraControlInternal by CameraControlInternal.DEFAULT_EMPTY_INSTANCE {
        // Photos are delivered synchronously, before the future is returned: two configs queue two
        // images and give a future of [null, null], and that future succeeds even when no reader
        // exists.
        override fun submitStillCaptureRequests(configs: List<CaptureConfig>, captureMode: Int, flashType: Int): ListenableFuture<List<Void?>> {
            configs.forEach { _ -> reader?.deliver(photo()) }
            return Futures.immediateFuture(configs.map { null })
        }
        // Replaces the delegate's interop config with an empty options bundle.
        override fun getInteropConfig(): androidx.camera.core.impl.Config = androidx.camera.core.impl.OptionsBundle.emptyBundle()
    }

    /**
     * The id "0" matches the single id that the factory reports as available.
     */
    private val info = standIn<CameraInfoInternal>(
        "getCameraId" to { "0" }, "getLensFacing" to { CameraSelector.LENS_FACING_BACK },
        "getSupportedResolutions" to { listOf(SIZE) },
        "getCameraQuirks" to { Quirks(emptyList()) },
        "getSensorRect" to { Rect(0, 0, SIZE.width, SIZE.height) },
        "getImplementationType" to { "camera stand-in" },
    )

    /**
     * Posted CLOSED once; the proxy only returns this observable and nothing in this object
     * changes it.
     */
    private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }

    /**
     * Attach and detach start or stop each use case's session; their lambdas return Unit, which
     * standIn turns into null for the void methods.
     */
    @Suppress("UNCHECKED_CAST")
    private val camera = standIn<CameraInternal>(
        "getCameraControlInternal" to { control }, "getCameraInfoInternal" to { info },
        "getCameraState" to { state }, "release" to { Futures.immediateFuture<Void>(null) },
        "attachUseCases" to { a -> (a[0] as Collection<UseCase>).forEach { it.onSessionStart() } },
        "detachUseCases" to { a -> (a[0] as Collection<UseCase>).forEach { it.onSessionStop() } },
    )

    /**
     * getCamera returns the same camera whatever id it is asked for.
     */
    private val factory = standIn<CameraFactory>(
        "getCamera" to { camera }, "getAvailableCameraIds" to { setOf("0") },
        "getCameraCoordinator" to { standIn<androidx.camera.core.concurrent.CameraCoordinator>() },
    )

    /** Every use case is given the lens's one size. */
    @Suppress("UNCHECKED_CAST")
    private val surfaces = standIn<CameraDeviceSurfaceManager>(
        "getSuggestedStreamSpecs" to { a ->
            SurfaceStreamSpecQueryResult((a[3] as Map<UseCaseConfig<*>, *>).keys.associateWith { StreamSpec.builder(SIZE).build() }, emptyMap<Any, StreamSpec>() as Map<androidx.camera.core.impl.AttachedSurfaceInfo, StreamSpec>, 30)
        },
        "transformSurfaceConfig" to { a -> SurfaceConfig.create(SurfaceConfig.getConfigType(a[2] as Int), SurfaceConfig.ConfigSize.PREVIEW) },
    )

    /** CameraX's own defaults, with ImageCapture reading its photos from the lens's reader. */
    private class UseCaseConfigs(private val defaults: UseCaseConfigFactory) : UseCaseConfigFactory {
        // A null default config stays null; every capture type except IMAGE_CAPTURE keeps
        // CameraX's config unchanged.
        override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int) = defaults.getConfig(captureType, captureMode)?.let {
            if (captureType != UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) it
            else MutableOptionsBundle.from(it).apply {
                // Each time ImageCapture asks for a reader, a new Reader is created and stored in
                // `reader`, so the newest reader receives the photos.
                insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, ImageReaderProxyProvider { w, h, format, max, _ -> Reader(w, h, format, max).also { r -> reader = r } })
            }
        }
    }

    /** An interface answered by name; what is not named gets its default method, or an empty answer. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> standIn(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
        // When two answers share a name, the later pair wins.
        val named = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            val a = args ?: emptyArray()
            when {
                // Named answers are checked first, so they override equals, hashCode, toString and
                // default methods; Unit becomes null, which a void method accepts.
                m.name in named -> named.getValue(m.name)(a).takeUnless { it == Unit }
                // Identity equality, consistent with the identity hash on the next branch.
                m.name == "equals" -> proxy === a[0]
                m.name == "hashCode" -> System.identityHashCode(proxy)
                m.name == "toString" -> "camera stand-in ${T::class.java.simpleName}"
                // Runs the interface's own default body on this proxy.
                m.isDefault -> InvocationHandler.invokeDefault(proxy, m, *a)
                else -> when (m.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Float.TYPE -> 0f
                    List::class.java -> emptyList<Any>()
                    Set::class.java -> emptySet<Any>()
                    Map::class.java -> emptyMap<Any, Any>()
                    else -> null
                }
            }
        } as T
    }
}
