/*
 * Category click callback carrying the adapter position and the item's text.
 */
package com.syvorio.mathpid.listener

fun interface OnCategoryClickListener {
    fun onCategoryClick(adapterPosition: Int, text: String)
}
