/*
 * Builds a long-duration toast whose custom view shows the message and, when a drawable is given,
 * an image loaded through Glide; with a null drawable the image view is hidden instead. The toast
 * is centred with a vertical offset given in dp and turned into pixels by toPx. Callers receive it
 * unshown and must call show themselves.
 */
package com.syvorio.mathpid.customview.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.syvorio.mathpid.databinding.ToastCustomBinding

object CustomToast {
    // 커스텀 토스트 생성
    fun createToast(
        context: Context,
        imgResource: Drawable?,
        message: String,
        yOffSet: Int = 10
    ): Toast {
        val inflater = LayoutInflater.from(context)
        val itemToastBinding: ToastCustomBinding = ToastCustomBinding.inflate(inflater, null, false)
        val toastMessage = itemToastBinding.tvToastMsg
        val toastImage = itemToastBinding.ivToast

        toastMessage.text = message

        if (imgResource != null) {
            Glide.with(context)
                .load(imgResource)
                .into(toastImage)
        } else {
            toastImage.visibility = View.GONE
        }

        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, yOffSet.toPx())
        toast.duration = Toast.LENGTH_LONG
        toast.view = itemToastBinding.root

        return toast
    }
}
