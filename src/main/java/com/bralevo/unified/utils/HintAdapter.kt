/*
 * Adapter for a spinner-style list that treats the last array element as a hint. The hint is never
 * listed as a row, but it can still be shown as the selection. Dropdown rows are styled as buttons
 * with itemStyle. The selected view uses hintStyle: as a text field when its type is "text_field",
 * otherwise as a button.
 */
package com.bralevo.unified.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.utils.extentions.applyButtonFontStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle

class HintAdapter<T>(
    context: Context,
    @LayoutRes layoutRes: Int,
    objects: Array<T>,
    private val itemStyle: Style?,
    private val hintStyle: Style?
) : ArrayAdapter<T>(context, layoutRes, objects) {
    /**
     * When true, the count is one lower, so the last element gets no dropdown row. For example, 4
     * objects give a count of 3, covering positions 0 to 2.
     */
    var hintEnabled: Boolean = true

    override fun getCount(): Int {
        val adjustedCount: Int
        val count = super.getCount()
        // The count > 0 guard keeps an empty adapter at 0 instead of -1.
        adjustedCount = if (hintEnabled && count > 0) {
            count - 1
        } else {
            count
        }
        return adjustedCount
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        if (view is TextView) {
            view.applyButtonFontStyle(itemStyle)
            view.applyButtonStyle(itemStyle)
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        if (view is TextView) {
            if (hintStyle?.type == "text_field") {
                // hintStyle is passed as both style arguments.
                view.applyTextFieldStyle(hintStyle, hintStyle)
            } else {
                view.applyButtonStyle(hintStyle)
            }
        }
        return view
    }
}
