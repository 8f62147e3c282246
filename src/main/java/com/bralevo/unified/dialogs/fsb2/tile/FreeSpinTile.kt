/*
 * Builds a selectable free-spin tile that shows the remaining spin count, a localized "free spins"
 * label and a formatted bet, all styled from the shared alert_fsb2 config style. The init block
 * styles and fills the labels, then builds two backgrounds from the action-button style. The
 * selected one is a gradient made while that style's gradient is briefly swapped for its selected
 * variant; the normal one is a rectangle. setSelected only switches between these prebuilt
 * drawables and recolours the four labels, so both must exist before any selection call.
 */
package com.bralevo.unified.dialogs.fsb2.tile

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.fsb2.FreeSpinConfigurationParcelable
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.databinding.ViewFreeSpinTileBinding
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextColor
import com.bralevo.unified.utils.extentions.createGradientDrawable
import com.bralevo.unified.utils.extentions.createRectangleDrawable
import com.bralevo.unified.utils.extentions.getCornerRadius

@StabilityInferred(parameters = 0)
class FreeSpinTile(context: Context, val configuration: FreeSpinConfigurationParcelable) : BaseFreeSpinTile(context) {
    companion object {
        const val TILE_STYLE = "fsb2_tile:fsb2_tile_"
        const val BUTTON_ACTION_BUTTON = "button:action_button"
        const val SPIN_COUNT_TEXT_STYLE = "label:spin_count_text"
        const val FREE_SPINS_TEXT_STYLE = "label:free_spins_text"
        const val BET_TEXT_STYLE = "label:bet_text"

        fun create(context: Context, configuration: FreeSpinConfigurationParcelable): FreeSpinTile =
            FreeSpinTile(context, configuration)
    }

    /**
     * Declared before init, so the layout is already inflated and attached to this view when init
     * applies styles and texts.
     */
    override val binding = ViewFreeSpinTileBinding.inflate(LayoutInflater.from(context), this, true)
    private val selectedBackground: StateListDrawable
    private val normalBackground: Drawable

    /**
     * Lazy, so it is resolved on first use in init; it may be null, which is why every lookup on
     * it is null-safe.
     */
    override val tileStyle: Style? by lazy {
        middle.repository.commonStyles
            .requireConfigStyle("alert_fsb2:alert_fsb2_")
            .getStyleByKey(TILE_STYLE)
    }
    /**
     * Lazy makes this one object for the whole tile, so init's temporary gradient swap affects
     * every later read, and init's !! makes construction fail if no button style is found.
     */
    private val tileButtonStyle by lazy { tileStyle?.getStyleByKey(BUTTON_ACTION_BUTTON) }

    /**
     * The getter reads the resource integer on every access and does not return the stored field.
     */
    override var tileItems: Int = 0
        get() = resources.getInteger(R.integer.fsb2_tile_items)
        set(value) {
            field = value
        }

    init {
        // Only the top padding changes, to twice tilePadding; the other three sides keep their
        // current values.
        setPadding(
            paddingLeft,
            tilePadding * 2,
            paddingRight,
            paddingBottom
        )
        with(binding) {
            spinsAmountText.applyStyle(tileStyle?.getStyleByKey(SPIN_COUNT_TEXT_STYLE))
            spinsAmountText.text = configuration.remainingCount.toString()
            spinText.applyStyle(tileStyle?.getStyleByKey(FREE_SPINS_TEXT_STYLE))
            spinText.text = I18N["LOBBY_MENU_FREE_SPINS"]
            xText.applyStyle(tileStyle?.getStyleByKey(FREE_SPINS_TEXT_STYLE))
            spinWeightText.applyStyle(tileStyle?.getStyleByKey(BET_TEXT_STYLE))
            spinWeightText.text = middle.userService.formatMoney(configuration.betValueFormatted)
        }
        // The selected background is built from the button's selected gradient
        val normalGradient = tileButtonStyle?.gradientStyle
        // Must follow capturing normalGradient so the original can be put back once the selected
        // drawable is built.
        tileButtonStyle?.let { style ->
            style.gradientStyle = style.gradientStyleSelected
        }
        selectedBackground = createGradientDrawable(
            context,
            tileButtonStyle!!,
            tileStyle?.isRoundLeftTop !=false,
            tileStyle?.isRoundRightTop !=false,
            tileStyle?.isRoundRightBottom !=false,
            tileStyle?.isRoundLeftBottom !=false
        )
        tileButtonStyle?.gradientStyle = normalGradient
        // Uses the same style object, whose original gradientStyle was restored above for the
        // style's other users; this drawable reads its colours. A corner is rounded unless the
        // tile style explicitly sets it to false; a null style rounds all four.
        normalBackground = createRectangleDrawable(
            tileButtonStyle!!,
            tileStyle?.isRoundLeftTop !=false,
            tileStyle?.isRoundRightTop !=false,
            tileStyle?.isRoundRightBottom !=false,
            tileStyle?.isRoundLeftBottom !=false,
            getCornerRadius(context, tileButtonStyle!!)
        )
    }

    override fun setSelected(flag: Boolean) {
        super.setSelected(flag)
        binding.rootView.isSelected = flag

        // The selected gradient is used only when the style defines gradientStyleSelected; if it
        // is null, a selected tile still shows normalBackground.
        if (flag) {
            tileButtonStyle?.gradientStyleSelected?.let {
                binding.rootView.background = selectedBackground
            } ?: run {
                binding.rootView.background = normalBackground
            }
        } else {
            binding.rootView.background = normalBackground
        }
        // The labels take labelColorSelected when selected and textColor otherwise; if that colour
        // is null, they keep whatever colour they already had.
        tileButtonStyle?.let { style ->
            val color = if (flag) style.labelColorSelected else style.textColor
            color?.let {
                with(binding) {
                    spinsAmountText.applyTextColor(it)
                    spinText.applyTextColor(it)
                    xText.applyTextColor(it)
                    spinWeightText.applyTextColor(it)
                }
            }
        }

    }



}
