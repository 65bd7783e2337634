// Stand-in for the chart library's line data set interface: what LineChart reads to draw a set.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    val entries: List<Entry>
    val label: String
    val color: Int
    val lineWidth: Float
    val circleColors: List<Int>
    val circleSize: Float
    val isDrawCirclesEnabled: Boolean
    val isDrawFilledEnabled: Boolean
}
