/*
 * Streams a file as an image/jpeg request body and reports progress to the listener on the main
 * thread. writeTo copies the file into OkHttp's sink in 2048-byte chunks. It posts uploadStart
 * first, a percentage after each chunk and onFinish at the end; on a failed read or write it posts
 * onError and rethrows. Every callback is posted to a main-looper Handler, so they run in posting
 * order, after writeTo has already moved on.
 */
package com.syvorio.mathpid.activity.ocr

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * 업로드 진행률을 전달하는 요청 바디. 파일을 나눠 쓰면서 [UploadCallbacks]에 진행률(0~100)을 알린다.
 * 콜백은 화면을 갱신할 수 있도록 메인 스레드에서 호출된다.
 */
class ProgressRequestBody(
    private val file: File,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
        fun uploadStart()
    }

    private val handler = Handler(Looper.getMainLooper())

    // 크롭된 이미지는 JPEG로 저장된다
    override fun contentType(): MediaType? = "image/jpeg".toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        handler.post { listener.uploadStart() }
        try {
            FileInputStream(file).use { input ->
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // Computed from the bytes sent so far: 4096 of 10000 gives 40, after integer
                    // division. An empty file reports 100.
                    val percentage = if (fileLength > 0) (100 * uploaded / fileLength).toInt() else 100
                    handler.post { listener.onProgressUpdate(percentage) }
                }
            }
        } catch (e: IOException) {
            handler.post { listener.onError() }
            throw e
        }
        handler.post { listener.onFinish() }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
