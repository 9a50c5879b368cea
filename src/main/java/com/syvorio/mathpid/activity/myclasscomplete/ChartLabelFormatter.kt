/*
 * Formats chart axis labels as whole numbers shifted by a fixed start index.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

class ChartLabelFormatter(
    private val labelStartIndex: Int
) : IndexAxisValueFormatter() {
    /**
     * The float is cut toward zero before the offset is added, so value 2.7 with labelStartIndex 1
     * gives "3".
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = (value.toInt() + labelStartIndex).toString()
}
