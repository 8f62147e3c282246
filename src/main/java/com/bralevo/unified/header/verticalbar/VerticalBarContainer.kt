package com.bralevo.unified.header.verticalbar

import android.content.Context
import android.util.AttributeSet

class VerticalBarContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseVerticalBarContainer(context, attrs) {

    init {
        // Add the bar views only when the container is shown
        if (visibility == VISIBLE) {
            addViews()
        }
    }

}
