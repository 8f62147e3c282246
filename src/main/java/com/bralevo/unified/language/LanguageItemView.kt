/*
 * Renders one row of the language list: an icon styled per language, a title localized for that
 * language, and a selection marker. Rows are created only through newInstance, which inflates the
 * layout and then styles the title and marker. update is called on every bind; it restyles the
 * icon from the language's ISO code and sets the row's selected state from the flag.
 */
package com.bralevo.unified.language

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.middle.language.Language
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

class LanguageItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Kept from newInstance so that update can look up the style for each language's icon.
     */
    private var style: Style? = null

    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var selectedIcon: ImageView
    private lateinit var language: Language

    companion object {
        fun newInstance(context: Context, parent: ViewGroup, style: Style?): LanguageItemView {
            // The cast needs the layout's root element to be this class. Inflation calls
            // onFinishInflate before returning, so the child views are already bound when
            // applyStyle runs.
            val languageItem = LayoutInflater.from(context)
                .inflate(R.layout.view_language_item, parent, false) as LanguageItemView
            languageItem.applyStyle(style)
            return languageItem
        }
    }

    private fun applyStyle(style: Style?) {
        this.style = style
        title.applyStyle(style?.getStyleByKey("label:title"))
        selectedIcon.applyButtonStyle(style?.getStyleByKey("button:selected_icon"))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.languageIcon)
        title = findViewById(R.id.languageTitle)
        selectedIcon = findViewById(R.id.selectIcon)
    }

    fun update(language: Language, selected: Boolean) {
        this.language = language
        // The style key is built from the ISO code; for example "en" gives "imageview:en".
        icon.applyStyle(style?.getStyleByKey("imageview:${language.isoCode}"))
        title.text = I18N.get().getLanguageTitle(language.isoCode)

        // Activated on the title and selected on the marker let state-dependent colors or
        // drawables mark the chosen row.
        title.isActivated = selected
        selectedIcon.isSelected = selected
    }
}
