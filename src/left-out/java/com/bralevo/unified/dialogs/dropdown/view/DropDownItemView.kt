/*
 * A LinearLayout row for a dropdown menu, which inflates its own layout and reads four
 * corner-rounding flags from XML attributes once, during construction. Callers then pass the row's
 * index to applyItemStyle. That index picks entries from the style's text colors, bold types and
 * gradients modulo each list's length, so the styles cycle down the list. The background is built
 * from the chosen style and the corner flags, with an optional divider layered on top.
 */
package com.bralevo.unified.dialogs.dropdown.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevo.middle.model.config.lobby.style.GradientStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.utils.extentions.createButtonBackgroundDrawable
import com.bralevo.unified.utils.extentions.applyStyle

class DropDownItemView @JvmOverloads constructor(
	context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var roundTopLeftCorner = false
    private var roundTopRightCorner = false
    private var roundBottomLeftCorner = false
    private var roundBottomRightCorner = false

	init {
		LayoutInflater.from(context).inflate(R.layout.view_3_dots_menu_item, this, true)

		// When attrs is null or an attribute is absent, each flag keeps the false default.
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DropDownItemView, 0, 0)
		roundTopLeftCorner = typedArray.getBoolean(R.styleable.DropDownItemView_roundTopLeftCorner, false)
		roundTopRightCorner = typedArray.getBoolean(R.styleable.DropDownItemView_roundTopRightCorner, false)
		roundBottomLeftCorner = typedArray.getBoolean(R.styleable.DropDownItemView_roundBottomLeftCorner, false)
		roundBottomRightCorner = typedArray.getBoolean(R.styleable.DropDownItemView_roundBottomRightCorner, false)

		typedArray.recycle()
	}

	// Apply style background styleCode in dependence on position of item inside list of items
	fun applyItemStyle(style: Style, position : Int){
		val textColors = style.textColors
		// Row 4 with three colors takes textColors[1]; the color goes onto the "item_title"
		// sub-style so that the applyStyle call below carries it to the title.
		if (!textColors.isNullOrEmpty()) {
			style.getStyleByKey("item_title")?.setTextColor(textColors[position % textColors.size])
		}
		val textBoldsType = style.textBoldsType
		if (!textBoldsType.isNullOrEmpty()) {
			val boldType = textBoldsType[position % textBoldsType.size]
			// Null entries and any value other than "bold" leave the typeface unchanged rather
			// than resetting it.
			if (boldType != null && Const.BOLD.contentEquals(boldType)) {
				findViewById<TextView>(R.id.menuItemTitle).typeface = Typeface.DEFAULT_BOLD
			}
		}

		findViewById<TextView>(R.id.menuItemTitle).applyStyle(style.getStyleByKey("item_title"))
		background = createItemBackground(style, position)
	}

	// Creates item background drawable based on given style and position of the item
	private fun createItemBackground(style: Style?, position : Int) : Drawable? {
		val gradientStyleList = style?.gradientStyleList
		val localStyle: Style?
		if (gradientStyleList != null) {
			localStyle = Style()
			localStyle.styleGradient =
				gradientStyleList.orderedContent[position % gradientStyleList.size] as GradientStyle
		} else {
			localStyle = style
		}
		var res =
			createButtonBackgroundDrawable(
				context,
				localStyle,
				roundTopLeftCorner,
				roundTopRightCorner,
				roundBottomLeftCorner,
				roundBottomRightCorner
			)

		val dividerStyle = style?.getStyleByKey("item_divider")

		if(dividerStyle != null){
			val menu_item_height = context.resources.getDimensionPixelSize(R.dimen._3dots_menu_item_height)
			val menu_item_divider_height = context.resources.getDimensionPixelSize(R.dimen._3dots_menu_item_divider_height)
			val layers = arrayOf(res, createDividerDrawable(context, dividerStyle))
			val layerDrawable = LayerDrawable(layers)
			// The background starts below the divider strip.
			layerDrawable.setLayerInset(0, 0, menu_item_divider_height, 0, 0)
			// The divider is inset from the bottom by the item height minus its own height, so on
			// a row of item height it fills only the top strip: with an item height of 48 px and a
			// divider of 1 px, it covers the top pixel and the background covers the remaining 47.
			layerDrawable.setLayerInset(1, 0, 0, 0, menu_item_height - menu_item_divider_height)
			res = layerDrawable
		}

		return res
	}

	// Applies style to the menu item icon
	fun applyImageStyle(style: Style?){
		findViewById<ImageView>(R.id.menuItemIcon)?.applyStyle(style)
	}

	// Creates divider drawable based on given style
	private fun createDividerDrawable(context: Context, dividerStyle: Style) : Drawable? {
		// Passing false for all four flags gives the divider square corners.
		return createButtonBackgroundDrawable(context, dividerStyle, false, false, false, false)
	}

	//Sets item title
	fun setTitle(title: String){
		(findViewById<View>(R.id.menuItemTitle) as? TextView)?.text = title
	}

	private object Const {
		val BOLD = "bold"
	}
}
