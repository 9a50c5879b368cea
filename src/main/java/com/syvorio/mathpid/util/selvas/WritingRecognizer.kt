package com.syvorio.mathpid.util.selvas

import android.content.Context
import handwriting.StrokeRecognizer

/**
 * Handwriting recognition for the notepad answer input. Callers clear the ink, set the language,
 * add each stroke's points followed by endStroke, then call recognize.
 *
 * The proprietary engine this class wrapped (with its resources copied from assets/hdb) is not
 * available here, so the strokes go to the built-in StrokeRecognizer, which reads digits and
 * + - = . / written on one line. The context is not needed by it.
 */
class WritingRecognizer(@Suppress("UNUSED_PARAMETER") context: Context) {

    private val engine = StrokeRecognizer()

    // The last language and character-type values set; the built-in recognizer reads every
    // type with one symbol set.
    private var language = 0
    private var type = 0

    @Synchronized
    fun clearInk() {
        engine.clear()
    }

    /**
     * Callers pass language 203 and a keypad-dependent type (2048, 512 or 4096). They are kept
     * for reference only: every type is read with the same digits and symbols.
     */
    @Synchronized
    fun setLanguage(language: Int, type: Int) {
        this.language = language
        this.type = type
    }

    @Synchronized
    fun addPoint(x: Int, y: Int) {
        engine.addPoint(x.toFloat(), y.toFloat())
    }

    @Synchronized
    fun endStroke() {
        engine.endStroke()
    }

    /**
     * The candidate readings of the ink added since the last clearInk, one per line, best first
     * (callers use the first line). Empty when there is no ink.
     */
    @Synchronized
    fun recognize(): String = engine.recognize(MAX_CANDIDATES).joinToString("\n")

    companion object {
        private const val MAX_CANDIDATES = 5
    }
}
