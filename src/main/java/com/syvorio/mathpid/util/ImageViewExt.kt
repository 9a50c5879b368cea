/*
 * Loads images into views. Fresco controllers play WebP files from assets, with animation on
 * unless told otherwise. Glide fills plain ImageViews from a drawable resource or a URL,
 * optionally cropped to a circle.
 */
package com.syvorio.mathpid.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView

fun SimpleDraweeView.setWebPImage(
    context: Context,
    webpSourceName: String,
    autoAnimation: Boolean? = null,
    listener: BaseControllerListener<Any>
) {
    // Passing the old controller lets Fresco reuse it rather than build a fresh one, and the
    // listener receives the load events.
    controller =
        Fresco.newDraweeControllerBuilder()
            .setUri("asset:///$webpSourceName")
            .setOldController(this.controller)
            .setControllerListener(listener)
            .setAutoPlayAnimations(autoAnimation ?: true)
            .build()
}

fun SimpleDraweeView.setWebPImage(
    context: Context,
    webpSourceName: String,
    autoAnimation: Boolean? = null
) {
    controller =
        Fresco.newDraweeControllerBuilder()
            .setUri("asset:///$webpSourceName")
            .setAutoPlayAnimations(autoAnimation ?: true)
            .build()
}

fun ImageView.setLocalImage(context: Context, drawableResId: Int, isCircleCrop: Boolean? = null) {
    // Only an explicit true crops; null and false both load the image unchanged.
    if (isCircleCrop == true) {
        Glide.with(context).load(drawableResId).circleCrop()
            .into(this)
    } else {
        Glide.with(context).load(drawableResId).into(this)
    }
}

fun ImageView.setUrlImage(context: Context, url: String, isCircleCrop: Boolean? = null) {
    if (isCircleCrop == true) {
        Glide.with(context).load(url).circleCrop().into(this)
    } else {
        Glide.with(context).load(url).into(this)
    }
}
