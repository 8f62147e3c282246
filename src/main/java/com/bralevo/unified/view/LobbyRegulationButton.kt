/*
 * A ConstraintLayout that inflates the regulation-button layout into itself in every constructor
 * and then lets callers style and wire it. applyStyle spreads one Style across the inflated
 * children, and the click hook goes on the inner container, so both methods rely on that layout
 * having been inflated first.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle

class LobbyRegulationButton : ConstraintLayout {

    companion object {
        /**
         * Keys passed to Style.getStyleByKey to pick the sub-style for the icon and for the label.
         */
        const val KEY_IMAGE_VIEW_REGULATION = "imageview:regulation"
        const val KEY_LABEL_REGULATION = "label:regulation"
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_lobby_regulation_button, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_lobby_regulation_button, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_lobby_regulation_button, this)
    }

    /**
     * A null style leaves the views unchanged; otherwise the container takes the Style's base
     * attributes while the icon and label take their keyed sub-styles.
     */
    fun applyStyle(style: Style?) {
        style?.run {
            findViewById<View>(R.id.regulationButtonContainer)?.applyBasicStyle(this)
            findViewById<ImageView>(R.id.regulationButtonImageView)?.applyStyle(getStyleByKey(KEY_IMAGE_VIEW_REGULATION))
            findViewById<TextView>(R.id.regulationButtonTextView)?.applyStyle(getStyleByKey(KEY_LABEL_REGULATION))
        }
    }

    /**
     * Overloads the View method with a plain lambda, and the listener is set on the inner
     * container rather than on this layout.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        findViewById<ViewGroup>(R.id.regulationButtonContainer)?.setOnClickListener {
            onClick.invoke()
        }
    }
}
