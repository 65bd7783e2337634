// Stand-in for the chart library's easing functions: only the one this app calls.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.cos

object Easing {
    fun interface EasingFunction : TimeInterpolator

    val EaseInSine = EasingFunction { 1f - cos(it * PI / 2).toFloat() }
}
