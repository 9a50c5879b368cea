/*
 * Reports a settled item, the start of a drag, or a refreshed list.
 */
package com.syvorio.mathpid.customview.rankingslider

interface RankingSliderListener {
    fun onItemSelected(position: Int, value: String)
    fun onRefreshed(list: ArrayList<String>, position: Int, value: String)
    fun onScrolling()
}
