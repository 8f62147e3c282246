/*
 * Shows an image and a line of text, both inflated from a layout into this LinearLayout. Callers
 * set the text and apply a separate style to each view.
 */
package com.bralevo.nativeclient.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyStyle

class BingoGameInfoView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    // The layout must be inflated before the views below are looked up
    init {
        View.inflate(context, R.layout.bingo_game_info_view, this)
    }

    private val imageView: ImageView = findViewById(R.id.image)
    private val textView: TextView = findViewById(R.id.text)

    /**
     * Replaces only the displayed text. It does not reapply any style.
     */
    fun setTextInfo(text: String) {
        textView.text = text
    }

    fun applyStyle(imageStyle: Style?, textStyle: Style?) {
        // Each style may be null and is passed unchanged to the applyStyle extension for its own
        // view.
        imageView?.applyStyle(imageStyle)
        textView.applyStyle(textStyle)
    }
}
