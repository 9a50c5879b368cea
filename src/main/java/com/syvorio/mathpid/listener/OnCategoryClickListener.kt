package com.syvorio.mathpid.listener

/**
 * Passes the clicked adapter position together with its text.
 */
interface OnCategoryClickListener {
    fun onCategoryClick(adapterPosition: Int, text: String)
}
