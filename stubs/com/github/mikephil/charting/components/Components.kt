// Stand-in for the chart library's legend and description: each can be switched off.
package com.github.mikephil.charting.components

/**
 * Keeps only the enabled flag, unlike MPAndroidChart, whose ComponentBase also holds x and y
 * offsets, typeface, text size and text colour.
 */
abstract class ComponentBase {
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled() = enabled
}

class Legend : ComponentBase()

/** Carries no text in this stand-in, so there is nothing to draw for it. */
class Description : ComponentBase()
