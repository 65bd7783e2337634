// Stand-in for the chart library's LineChart (no registry here serves the library): a View that
// draws the data sets it is given, scaled to the range of their entries, and the legend.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.LineData
import kotlin.math.ceil

/**
 * This is a plain View. Unlike MPAndroidChart's LineChart, it handles no touch, so there is no
 * dragging or pinch zoom, and it draws no axes or grid lines, which the library draws by default.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val legend = Legend()
    /**
     * Never drawn here, unlike MPAndroidChart, where an enabled description shows its default text
     * at the chart's lower right.
     */
    val description = Description()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var phaseX = 1f

    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    /** The axes here always fit the data, so there is nothing to switch. */
    fun setAutoScaleMinMaxEnabled(enabled: Boolean) {}

    /** Reveals the sets from left to right over the given time. */
    fun animateX(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener {
                phaseX = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets ?: return
        val all = sets.flatMap { it.entries }
        if (all.isEmpty()) return
        val dp = resources.displayMetrics.density
        val pad = 16 * dp
        val legendHeight = if (legend.isEnabled()) 24 * dp else 0f
        val minX = all.minOf { it.x }
        val minY = all.minOf { it.y }
        val spanX = (all.maxOf { it.x } - minX).takeIf { it > 0f } ?: 1f
        val spanY = (all.maxOf { it.y } - minY).takeIf { it > 0f } ?: 1f
        val bottom = height - pad - legendHeight
        fun px(x: Float) = pad + (x - minX) / spanX * (width - 2 * pad)
        fun py(y: Float) = bottom - (y - minY) / spanY * (bottom - pad)

        for (set in sets) {
            val shown = set.entries.take(ceil(set.entries.size * phaseX).toInt())
            if (shown.isEmpty()) continue
            val line = Path()
            shown.forEachIndexed { i, e -> if (i == 0) line.moveTo(px(e.x), py(e.y)) else line.lineTo(px(e.x), py(e.y)) }
            paint.color = set.color
            if (set.isDrawFilledEnabled) {
                val area = Path(line)
                area.lineTo(px(shown.last().x), bottom)
                area.lineTo(px(shown.first().x), bottom)
                paint.style = Paint.Style.FILL
                paint.alpha = 85
                canvas.drawPath(area, paint)
                paint.alpha = 255
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = set.lineWidth * dp
            canvas.drawPath(line, paint)
            if (set.isDrawCirclesEnabled) {
                paint.style = Paint.Style.FILL
                shown.forEachIndexed { i, e ->
                    paint.color = set.circleColors[i % set.circleColors.size]
                    canvas.drawCircle(px(e.x), py(e.y), set.circleSize * dp, paint)
                }
            }
        }

        if (legend.isEnabled()) {
            var x = pad
            val y = height - legendHeight / 2
            paint.textSize = 12 * dp
            for (set in sets.filter { it.label.isNotEmpty() }) {
                paint.style = Paint.Style.FILL
                paint.color = set.color
                canvas.drawRect(x, y - 4 * dp, x + 8 * dp, y + 4 * dp, paint)
                paint.color = 0xFF000000.toInt()
                canvas.drawText(set.label, x + 12 * dp, y + 4 * dp, paint)
                x += 20 * dp + paint.measureText(set.label)
            }
        }
    }
}
