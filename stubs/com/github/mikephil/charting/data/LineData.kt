// Stand-in for the chart library's data classes (no registry here serves the library): only the
// members this app calls.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(val x: Float, val y: Float)

/**
 * Only holds the list, unlike MPAndroidChart's LineData, which also computes x and y minimum and
 * maximum over its sets and accepts sets added later.
 */
class LineData(val dataSets: List<ILineDataSet>)

class LineDataSet(override val entries: List<Entry>, override val label: String) : ILineDataSet {
    private var lineColor = Color.rgb(140, 234, 255)
    private var colorsOfCircles = listOf(lineColor)
    private var drawCircles = true
    private var drawFilled = false
    override var lineWidth = 1f
    override var circleSize = 4f

    override val color get() = lineColor
    override val circleColors get() = colorsOfCircles
    override val isDrawCirclesEnabled get() = drawCircles
    override val isDrawFilledEnabled get() = drawFilled

    fun setColor(color: Int) {
        lineColor = color
    }

    fun setCircleColors(vararg colors: Int) {
        colorsOfCircles = colors.toList()
    }

    fun setDrawCircles(enabled: Boolean) {
        drawCircles = enabled
    }

    fun setDrawFilled(filled: Boolean) {
        drawFilled = filled
    }
}
