/*
 * A labelled row for jackpot details. It inflates its layout into itself, styles the title and the
 * content by their style keys, and hides itself when there is no content. A row set with null
 * content disappears, and setting non-null content later makes it visible again.
 */
package com.bralevo.unified.bingo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyTextStyle

class BingoJackpotItemView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        const val LABEL_JACKPOT_TITLE = "label:jackpot_title"
        const val LABEL_JACKPOT_CONTENT = "label:jackpot_content"
    }

    private val root: View =
        LayoutInflater.from(context).inflate(R.layout.bingo_jackpot_item_view, this) as LinearLayout

    private val title: TextView = root.findViewById(R.id.title)
    private val content: TextView = root.findViewById(R.id.content)

    fun applyStyle(style: Style) {
        // If a key is missing from the style, that text view keeps its current appearance.
        style.getStyleByKey(LABEL_JACKPOT_TITLE)?.let { title.applyTextStyle(it) }
        style.getStyleByKey(LABEL_JACKPOT_CONTENT)?.let { content.applyTextStyle(it) }
    }

    fun setText(titleText: String, contentText: String?) {
        // Inflating with a parent returns the parent, so root is this view. A null content
        // therefore hides the whole row, and GONE also frees its space.
        this.root.visibility = if (contentText == null) View.GONE else View.VISIBLE
        title.text = titleText
        content.text = contentText
    }

}
