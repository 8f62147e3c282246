/*
 * Limits this text view's height to a fixed dimension by dropping trailing lines, then signals
 * that a read-more control is needed. Both methods read layout, so they can only run after the
 * text has been laid out.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bralevo.unified.R

class ToasterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val maxTextHeight by lazy { resources.getDimensionPixelOffset(R.dimen.toaster_text_max_height) }
    var skipClick = false

    fun adjustLineCount(showReadMoreListener: () -> Unit) {
        if (getVisibleTextHeight(0) > maxTextHeight) {
            for (index in 1 until lineCount) {
                val visibleTextHeight = getVisibleTextHeight(index)
                // Example: the maximum is 100 and there are five lines. Dropping one line still
                // gives 120, but dropping two gives 95, so maxLines becomes 3. If no count fits,
                // maxLines stays as it was, but the listener still fires.
                if (visibleTextHeight <= maxTextHeight) {
                    maxLines = lineCount - index
                    break
                }
            }
            showReadMoreListener.invoke()
        }
    }

    fun getVisibleTextHeight(skipLines: Int): Int {
        return layout.getLineTop(0) +
                layout.getLineBottom(lineCount - 1 - skipLines) +
                extendedPaddingTop + extendedPaddingBottom
    }
}
