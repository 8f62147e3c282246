/*
 * Splits a map of content rules and their on/off flags into ViewPager pages, with a fixed number
 * of square tiles on each page. Tapping a tile hands its rule to the callback. getCount rounds the
 * number of entries up to whole pages. instantiateItem takes each page's slice from
 * getContentPerPage, inflates one tile per entry and sizes its image square from
 * getContainerWidth. Every tile gets a ViewHolder stored in viewHolders under its rule, so
 * updateContent can write a flag into the shared map and restyle that rule's tile.
 */
package com.bralevo.unified.main.gamelist.filters

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.ImageHandlerContainer
import com.bralevo.unified.utils.extentions.applyButtonStyle
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.parseColor
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min

/**
 * The callback receives the tapped rule and returns the selection state the tile should show.
 * content is only written by updateContent.
 */
class TileAdapter(val content: MutableMap<ContentRule, Boolean>, val context: Context, val style: Style,
                  val callback: ((key: ContentRule) -> Boolean)) : PagerAdapter() {
    /**
     * Read once from resources. It divides both the page count and the tile size, so it must be
     * positive.
     */
    val TILES_PER_PAGE_COUNT = context.resources.getInteger(R.integer.filter_tile_items)
    /**
     * Each rule has one holder at a time, and re-creating a page replaces the earlier one.
     * destroyItem does not remove entries, so holders stay here until replaced.
     */
    private val viewHolders = mutableMapOf<ContentRule, ViewHolder>()

    /**
     * instantiateItem returns the page view itself as the key object, so it can be removed from
     * the container directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * On tablets this returns the fixed dialog width. Otherwise it uses the smaller screen side
     * minus both margins, so tile size stays the same after rotation. For example, 1080x1920 with
     * a 16px margin gives min(1048, 1888) = 1048.
     */
    fun getContainerWidth() : Int {
        if (AndroidUtils.isTablet(context)) {
            context.resources?.getDimension(R.dimen.sorting_dialog_width_tablet)?.toInt()?.let {
                return it
            }
        }

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)

        val width = (size.x - context.resources.getDimensionPixelOffset(R.dimen.filter_dialog_margin) * 2)
        val height = (size.y - context.resources.getDimensionPixelOffset(R.dimen.filter_dialog_margin) * 2)

        return min(width, height)
    }

    /**
     * Takes entries [position*N, end) in iteration order, where end is capped at the map size. For
     * example, with 7 entries and N = 3, page 2 runs from 6, and since 7 - 6 < 3 it stops at 7,
     * giving one entry. mutableMapOf keeps insertion order, so tiles appear in that order.
     */
    fun getContentPerPage(position : Int) : Map<ContentRule, Boolean> {
        val result : MutableMap<ContentRule, Boolean> = mutableMapOf()

        val from = position * TILES_PER_PAGE_COUNT
        val to = if (content.size - position * TILES_PER_PAGE_COUNT < TILES_PER_PAGE_COUNT) content.size else
            (position + 1) * TILES_PER_PAGE_COUNT
        for (i in from until to) {
            val item = content.entries.toList()[i]
            result[item.key] = item.value
        }
        return result
    }

    /**
     * Ceiling division. For example, 7/3 = 2.33 rounds up to 3 pages, 6/3 gives exactly 2, and an
     * empty map gives 0.
     */
    override fun getCount(): Int {
        return BigDecimal.valueOf(content.size.toDouble() / TILES_PER_PAGE_COUNT).setScale(0,
            RoundingMode.UP).toInt()
    }

    /**
     * weightSum is N even on a short last page, so each weight-1 tile still takes 1/N of the row
     * instead of stretching.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageLayout = LinearLayout(context)
        pageLayout.layoutParams = ViewPager.LayoutParams()
        pageLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        pageLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        pageLayout.orientation = LinearLayout.HORIZONTAL
        pageLayout.weightSum = TILES_PER_PAGE_COUNT.toFloat()
        // When there is only one page, the tiles that do not fill the row are centered.
        if (count == 1) {
            pageLayout.gravity = Gravity.CENTER
        }

        val containerWidth = getContainerWidth()
        val tileMarginLeft = context.resources.getDimensionPixelOffset(R.dimen.filter_section_tile_margin_left)
        val tileMarginRight = context.resources.getDimensionPixelOffset(R.dimen.filter_section_tile_margin_right)
        val tileMargins = tileMarginLeft + tileMarginRight
        val tileItemPaddingLeft = context.resources.getDimensionPixelOffset(R.dimen.filter_tile_item_padding_left)
        val tileItemPaddingRight = context.resources.getDimensionPixelOffset(R.dimen.filter_tile_item_padding_right)
        val tileItemPadding = tileItemPaddingLeft + tileItemPaddingRight

        getContentPerPage(position).entries.forEach { entry ->
            val tileView = LayoutInflater.from(context).inflate(R.layout.view_filter_tile_item, pageLayout, false)
            // Zero width together with weight 1 lets the LinearLayout share the row width evenly.
            tileView.layoutParams.width = 0
            val imageLayoutParams = tileView.findViewById<FrameLayout>(R.id.image_background).layoutParams
            // Square side is (width - margins - padding*N)/N using integer division. For example,
            // (1048 - 32 - 16*3)/3 = 322.
            imageLayoutParams.width = (containerWidth - tileMargins - tileItemPadding * TILES_PER_PAGE_COUNT) / TILES_PER_PAGE_COUNT
            tileView.findViewById<FrameLayout>(R.id.image_background).layoutParams.height = (containerWidth - tileMargins - tileItemPadding * TILES_PER_PAGE_COUNT) / TILES_PER_PAGE_COUNT
            val viewLayoutParams = tileView.layoutParams
            (viewLayoutParams as LinearLayout.LayoutParams).weight = 1f
            tileView.findViewById<TextView>(R.id.text).text = I18N[entry.key.text]
            tileView.tag = entry.key
            val viewHolder = ViewHolder(tileView, entry.key, style, callback)
            // The tile is styled for its current flag before it is added to the page.
            viewHolder.setSelection(entry.value)
            viewHolders[entry.key] = viewHolder
            pageLayout.addView(tileView)
        }

        container.addView(pageLayout)
        return pageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Keeps the map and the visible tile in step. Rules without a holder are only stored in the
     * map.
     */
    fun updateContent(key: ContentRule, value : Boolean) {
        content[key] = value

        viewHolders[key]?.setSelection(value)
    }

    class ViewHolder(val view: View, val data : ContentRule, val style : Style,
                     callback: ((data: ContentRule) -> Boolean)) {
        init {
            // The tile shows whatever the callback returns rather than flipping its own state. The
            // content map is not written here.
            view.setOnClickListener {
                val result = callback(data)

                setSelection(result)
            }
        }

        /**
         * Reapplies the base tile styles on every call, then layers selection colors and the
         * matching image on top.
         */
        fun setSelection(selection : Boolean) {
            view.findViewById<View>(R.id.image_background)?.let {
                it.applyButtonStyle(style.getStyleByKey("$TILE_IMAGE_BG_STYLE"))
            }
            view.findViewById<TextView>(R.id.text)?.let {
                it.applyStyle(style.getStyleByKey("$TILE_TEXT_STYLE"), 1f)
            }

            view.findViewById<FrameLayout>(R.id.image_background).isSelected = selection
            // The tile text style's colors set just below overwrite this color in both branches.
            view.findViewById<TextView>(R.id.text).setTextColor(parseColor(if (selection) style.buttonFontColorPressed else style.textColor))

            if (selection) {
                view.findViewById<TextView>(R.id.text).setTextColor(parseColor(style.getStyleByKey("$TILE_TEXT_STYLE")?.buttonFontColorPressed))

                // Apply the selected color as background only while styling this tile, then restore the shared style
                val backgroundColor = style.getStyleByKey("$TILE_IMAGE_BG_STYLE")?.backgroundColor
                // The style object is shared by every holder, so the swapped background has to be
                // read and restored around this single apply call.
                style.getStyleByKey("$TILE_IMAGE_BG_STYLE")?.let {
                    it.backgroundColor = "${style.getStyleByKey("$TILE_IMAGE_BG_STYLE")?.buttonSelectedColor}"
                }

                view.findViewById<FrameLayout>(R.id.image_background)?.let {
                    it.applyButtonStyle(style.getStyleByKey("$TILE_IMAGE_BG_STYLE"))
                }

                style.getStyleByKey("$TILE_IMAGE_BG_STYLE")?.backgroundColor = backgroundColor
            } else
                view.findViewById<TextView>(R.id.text).setTextColor(parseColor(style.getStyleByKey("$TILE_TEXT_STYLE")?.textColor))

            // Loads data.imageSelected when selected and data.image otherwise, resolved through
            // ImageHandlerContainer and fitted to the centre of the ImageView.
            GlideImageProvider.ImageLoaderBuilder.forView(view.findViewById<ImageView>(R.id.image)).also {
                it.fitCenter = true
                it.path("${ImageHandlerContainer.instance?.resolveImageUrl(view.context, if (selection) data.imageSelected else data.image)}")
            }.build()
        }

        companion object {
            /**
             * These keys select sub-styles from the screen's Style. The tile image background is
             * styled as a button and the label as text.
             */
            const val TILE_IMAGE_BG_STYLE = "button:tile_checkbox_button"
            const val TILE_TEXT_STYLE = "label:tile_checkbox_label"
        }
    }
}
