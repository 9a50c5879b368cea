/*
 * Loads an image from a URL into this ImageView with Coil, decoding SVG and showing the loading
 * drawable until the image arrives.
 */
package com.syvorio.mathpid.util

import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.syvorio.mathpid.R

fun ImageView.loadSvg(url: String) {
    // A new ImageLoader is built on every call.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .placeholder(R.drawable.loading)
        .build()

    imageLoader.enqueue(
        ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
            .build()
    )
}
