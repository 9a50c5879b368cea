/*
 * Sizes a TextureView to a requested width:height ratio within the space its parent offers.
 * setAspectRatio stores the ratio and requests a new layout, and onMeasure then picks the largest
 * size of that shape that fits. Until both ratio parts are above zero, the view takes the full
 * offered size.
 */
package com.syvorio.mathpid.activity.ocr

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * 카메라 미리보기용 TextureView. [setAspectRatio]로 지정한 가로:세로 비율을 유지하도록 크기를 맞춘다.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var ratioWidth = 0

    private var ratioHeight = 0

    /**
     * 뷰의 가로:세로 비율을 지정한다. 값의 절대 크기는 상관없고 비율만 쓰인다.
     */
    fun setAspectRatio(width: Int, height: Int) {
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth)
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }
}
