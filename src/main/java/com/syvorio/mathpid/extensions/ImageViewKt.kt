/*
 * Loads a drawable, named by a result string, into an image view with Glide, falling back to a
 * fixed default drawable.
 */
package com.syvorio.mathpid.extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syvorio.mathpid.R

fun ImageView.loadImageFromResult(resultString: String, context: Context) {
    val resourceId = context.getResourceIdFromResult(resultString)
    // Zero means the name matched no drawable in this package.
    if (resourceId != 0) {
        Glide.with(context).load(resourceId).into(this)
    } else {
        // 기본 이미지를 설정합니다.
        Glide.with(context).load(R.drawable.chr_0001_case01).into(this)
    }
}
