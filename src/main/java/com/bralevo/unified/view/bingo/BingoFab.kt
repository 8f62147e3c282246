/*
 * Image button that, on construction, takes its size from a dimension resource and assigns itself
 * a newly generated view id.
 */
package com.bralevo.unified.view.bingo

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R

class BingoFab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    init {
        val size = AndroidUtils.getResourceDimensionById(context, R.dimen.phone_58dp_h)
        // Using the same value for width and height keeps the button square.
        layoutParams = ViewGroup.LayoutParams(size, size)
        id = generateViewId()
    }
}
