/*
 * Draws one category tile: a title plus up to three game icons that overlap inside a container.
 * newInstance inflates one of two layouts depending on whether the style hides the title, and
 * onFinishInflate caches the title and container views that update and onMeasure use. Each update
 * clears the container, styles the tile and adds fresh icon views. onMeasure then sizes those
 * icons to a share of the container width and staggers their left margins.
 */
package com.bralevo.unified.main.categories.gameicons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.R
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.applyBasicStyle
import com.bralevo.unified.utils.extentions.applyStyle

@StabilityInferred(parameters = 0)
class CategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val MAX_ICONS = 3

    private var title: TextView? = null
    private var imagesContainer: ViewGroup? = null

    /**
     * Each icon takes 64% of the container width, and the remaining 36% becomes the spread of
     * offsets between icons.
     */
    private val iconWidthPercent = 0.64f

    private var iconCornerRadius: Int = 0

    private fun loadImageIcon(imageView: ImageView, iconHolder: IconUrlHolder) {
        val builder = GlideImageProvider.ImageLoaderBuilder.forView(imageView)
        builder.path(iconHolder.mainUri)
        builder.errorPath(iconHolder.spareUri)
        builder.build()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        iconCornerRadius = resources.getDimensionPixelOffset(R.dimen.phone_3dp_w)

        title = findViewById<View>(com.bralevo.unified.R.id.categoryTitle) as TextView
        imagesContainer = findViewById<View>(com.bralevo.unified.R.id.imagesContainer) as ViewGroup
    }

    /**
     * Measures once to learn the container width, rewrites each icon's width and left margin, then
     * measures again so the new params take effect. For three icons in a 100px container: icons
     * are 64px, spare room is 36 and the unit is 36 / 3 = 12. Child 0 gets margin 36, child 1 gets
     * 36 - 12 = 24 and child 2 gets 36 - 36 = 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val containerWidth = imagesContainer!!.measuredWidth.toFloat()
        val iconW = containerWidth * iconWidthPercent
        val numIcons = imagesContainer!!.getChildCount()
        // total horizontal space left beside one icon
        val totalMarginVertical = containerWidth - iconW
        // unit step of the arithmetical progression of icon offsets
        val marginUnit = totalMarginVertical / arithmeticalProgression(1, numIcons - 1)

        for (i in 0 until numIcons) {
            val child = imagesContainer!!.getChildAt(i)
            val layoutParams = child.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = iconW.toInt()
            layoutParams.leftMargin =
                (totalMarginVertical - marginUnit * arithmeticalProgression(0, i)).toInt()
            child.layoutParams = layoutParams
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun update(category: Category, gamesToShow: List<LobbyGameInfo>, style: Style, loginState: Boolean) {
        applyBasicStyle(style)
        if (style.isNoElevation!!) {
            elevation = 0f
        }

        imagesContainer!!.removeAllViews()

        if (title != null) {
            title!!.text = category.name
            title!!.applyStyle(style.getStyleByKey("label:category_title"))
        }

        val defaultImageMargin =
            if (style.hasImageBorders!!) resources.getDimensionPixelOffset(com.bralevo.unified.R.dimen.game_view_icon_padding) else 0

        (imagesContainer!!.layoutParams as LayoutParams).setMargins(
            defaultImageMargin,
            defaultImageMargin,
            defaultImageMargin,
            defaultImageMargin
        )

        // Counts down so the last child added holds the first game; at equal elevation that child
        // draws on top and gets left margin 0. All three views are added even when there are fewer
        // games, and the extra ones stay empty.
        for (i in MAX_ICONS - 1 downTo 0) {
            val iconView = ImageView(context)
            // 16dp is converted to pixels and truncated to a whole pixel.
            iconView.elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt().toFloat()
            imagesContainer!!.addView(iconView)
            if (gamesToShow.size > i) {
                loadImageIcon(
                    iconView,
                    gamesToShow[i].getImageIcon(
                        "15x10",
                        style.gameIconWithBackground,
                        style.gameIconWithName,
                        loginState
                    )
                )
            }
        }
    }

    companion object {

        fun newInstance(context: Context, parent: ViewGroup, style: Style?): CategoryItemView {
            // A null style or an unset flag keeps the layout that shows the title.
            val hideTitle: Boolean = style?.isHideGameTitle == true
            // Both layouts are inflated without attaching to the parent, and the root of each must
            // be a CategoryItemView for the cast to succeed.
            return (if (hideTitle) LayoutInflater.from(context).inflate(
                    com.bralevo.unified.R.layout.view_category_item_type2_no_title, parent,
                    false
                ) else LayoutInflater.from(context).inflate(
                    com.bralevo.unified.R.layout.view_category_item_type2, parent, false
                )) as CategoryItemView
        }

        /**
         * Sums the integers from a1 to an: (1, 2) gives 3 and (0, 2) gives 3. The division is
         * exact because the two factors add up to an odd number, so one of them is even.
         */
        fun arithmeticalProgression(a1: Int, an: Int): Int {
            return (an + a1) * (an - a1 + 1) / 2
        }
    }
}
