/*
 * Renders one selectable layout option as a card with an icon, four label/value rows, a check mark
 * and an apply button. Instances come from newInstance, which inflates the wide or narrow XML.
 * Inflation runs onFinishInflate, which binds the child views and wires the button. update must
 * come after that: it fills texts, applies keyed styles, loads the icon and records the selected
 * state. The button reports to the listener set by setCallback only while the card is unselected.
 */
package com.bralevo.unified.ice2017.configure

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.layouts.LayoutInfo
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle

class LayoutView: RelativeLayout {

    companion object {
        /**
         * Width-to-height ratio of the icon, so the height is width divided by 0.75, making it 4/3
         * of the width.
         */
        const val ICON_RATIO = 0.75f

        /**
         * Keys passed to Style.getStyleByKey in update; the apply button switches key on the
         * selected flag.
         */
        const val ITEM_ID = "view:item"

        const val CHECK_ICON_ID = "imageview:check_icon"

        const val LABEL_ID = "label:label_"
        const val VALUE_ID = "label:value"

        const val APPLY_BUTTON_ID = "button:apply_button"
        const val APPLY_BUTTON_DISABLED_ID = "button:apply_button_disabled"

        fun newInstance(context: Context, parent: ViewGroup, isWide: Boolean): LayoutView {
            val layoutId = if (isWide) R.layout.view_layout_item_wide else R.layout.view_layout_item

            // The root of both layout XMLs must be a LayoutView, otherwise this cast throws.
            val view = LayoutInflater.from(context).inflate(layoutId, parent, false) as LayoutView

            // Set after inflation, so onFinishInflate runs while isWide is still false; only
            // update and onMeasure read it.
            view.isWide = isWide

            return view
        }
    }

    /**
     * Receives the card's LayoutInfo when its apply button is tapped.
     */
    interface OnApplyListener {
        fun onApplyClicked(info: LayoutInfo)
    }

    private var isWide = false

    /**
     * Stays null until update runs, and the click handler does nothing while it is null.
     */
    private var layoutInfo: LayoutInfo? = null

    private var selected = false

    private var itemContainer: LinearLayout? = null
    private lateinit var icon: ImageView
    private lateinit var checkIcon: ImageView
    private lateinit var colorSchemeLabel: TextView
    private lateinit var colorSchemeValue: TextView
    private lateinit var languageLabel: TextView
    private lateinit var languageValue: TextView
    private lateinit var regulationLabel: TextView
    private lateinit var regulationValue: TextView
    private lateinit var tileImagesLabel: TextView
    private lateinit var tileImagesValue: TextView
    private lateinit var applyButton: Button

    private var listener: OnApplyListener? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Requires onFinishInflate to have bound the lateinit views, or it throws on first access.
     * Calling it again restyles and refills the same views.
     */
    @JvmOverloads
    fun update(layout: LayoutInfo, style: Style, selected: Boolean = false) {
        this.layoutInfo = layout

        this.selected = selected

        colorSchemeLabel.text = I18N.get("LOBBY_APP_CONFIGURE_COLOR_SCHEME")
        languageLabel.text = I18N.get("LOBBY_APP_CONFIGURE_LANGUAGE")
        regulationLabel.text = I18N.get("LOBBY_APP_CONFIGURE_REGULATION")
        tileImagesLabel.text = I18N.get("LOBBY_APP_CONFIGURE_TILE_IMAGES")

        applyButton.text = I18N.get("LOBBY_APP_CONFIGURE_APPLY")

        // The item container gets the basic style only in the narrow layout; in wide mode it is
        // left unstyled.
        if (!isWide) {
            itemContainer?.apply {
                applyBasicStyle(style.getStyleByKey(ITEM_ID))
            }
        }

        checkIcon.applyStyle(style.getStyleByKey(CHECK_ICON_ID))

        colorSchemeLabel.applyStyle(style.getStyleByKey(LABEL_ID))
        languageLabel.applyStyle(style.getStyleByKey(LABEL_ID))
        regulationLabel.applyStyle(style.getStyleByKey(LABEL_ID))
        tileImagesLabel.applyStyle(style.getStyleByKey(LABEL_ID))

        colorSchemeValue.applyStyle(style.getStyleByKey(VALUE_ID))
        languageValue.applyStyle(style.getStyleByKey(VALUE_ID))
        regulationValue.applyStyle(style.getStyleByKey(VALUE_ID))
        tileImagesValue.applyStyle(style.getStyleByKey(VALUE_ID))
        // A selected card uses the disabled button style, matching the click handler, which
        // ignores taps while selected.
        applyButton.applyButtonStyle(style.getStyleByKey(if (selected) APPLY_BUTTON_DISABLED_ID else APPLY_BUTTON_ID))

        val url = ImageHandlerContainer.instance?.resolveImageUrl(context, layout.icon)
        val builder = GlideImageProvider.ImageLoaderBuilder.forView(icon)
                .path(Uri.parse(url))
        builder.radius = context.resources.getDimension(R.dimen.phone_4dp_w).toInt()
        // The corner radius comes from a dimension resource converted to whole pixels.
        builder.build()

        colorSchemeValue.text = layout.name
        languageValue.text = layout.language
        regulationValue.text = layout.regulationType.toString()
        // Produces two lines such as "Game Logo-Yes" and "Background-No", with every word passed
        // through I18N.
        tileImagesValue.text = String.format("%1\$s-%2\$s\n%3\$s-%4\$s",
                I18N.get("Game Logo"), if (layout.isGameIconWithName) I18N.get("Yes") else I18N.get("No"),
                I18N.get("Background"), if (layout.isGameIconWithBg) I18N.get("Yes") else I18N.get("No")
        )

        checkIcon.visibility = if (selected) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        itemContainer = findViewById(R.id.item_container)
        icon = findViewById(R.id.layout_icon)
        checkIcon = findViewById(R.id.check_icon)
        colorSchemeLabel = findViewById(R.id.color_scheme_label)
        colorSchemeValue = findViewById(R.id.color_scheme_value)
        languageLabel = findViewById(R.id.language_label)
        languageValue = findViewById(R.id.language_value)
        regulationLabel = findViewById(R.id.regulation_label)
        regulationValue = findViewById(R.id.regulation_value)
        tileImagesLabel = findViewById(R.id.tile_image_label)
        tileImagesValue = findViewById(R.id.tile_image_value)
        applyButton = findViewById<Button>(R.id.apply_button).apply {
            setOnClickListener {
                // A tap does nothing without a listener, when the card is selected, or before
                // update has set layoutInfo.
                listener?.let { listener ->
                    if (!selected) {
                        layoutInfo?.let { listener.onApplyClicked(it) }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass supplies measuredWidth and the icon's measured width, which the sizing
        // below reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // In wide mode the icon takes one column's width, minus the margins between columns
        val iconWidth = if (isWide) {
            val columnCount = resources.getInteger(R.integer.app_configure_layout_columns)
            val horizontalItemMargin = resources.getDimensionPixelOffset(R.dimen.configure_screen_layout_item_horizontal_margin)
            (measuredWidth - horizontalItemMargin * 2 * (columnCount - 1)) / columnCount
        } else {
            icon.measuredWidth
        }
        icon.layoutParams.width = iconWidth
        icon.layoutParams.height = (iconWidth / ICON_RATIO).toInt()

        // Measures again so the new icon size takes effect within this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Replaces any earlier listener, so only one receives apply clicks.
     */
    fun setCallback(listener: OnApplyListener) {
        this.listener = listener
    }
}
