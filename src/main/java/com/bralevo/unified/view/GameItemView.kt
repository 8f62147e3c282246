/*
 * Shows one game tile that sizes itself from a column width and its tile type, loads its icon and
 * follows the game's download state while attached. On attach it applies the current state once,
 * then collects the game-state flow in uiScope and re-applies the state on each emission. It also
 * starts the icon load, with a placeholder background that is hidden only when an image arrives.
 * On detach it drops its subscriptions and recycles. newInstance picks the layout from type and
 * style, then sets the fields that onMeasure later reads.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.Logger

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/** The share of a column a tile's icon spans: the whole column, the type's ratio only shapes its height. */
private val IGameItemView.Type.weight: Float get() = 1f

open class GameItemView : BaseGameItemView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParent(this)
        val gm = gameInfo
        // Applies the state at once, so the tile is correct before the flow emits anything.
        onDownloadStateChanged(gameState)

        // flowOn moves only the upstream to IO; onEach runs in uiScope's context.
        middleLayer.gameLayer.gameStateFlow.flowOn(Dispatchers.IO).onEach {
            // a failing handler must not stop the collection
            try {
                // The emitted value is ignored, and gameState is read again each time.
                onDownloadStateChanged(gameState)
            } catch (e: Throwable) {
                Logger.e(TAG, e)
            }
        }.onCompletion {
        }.catch {
            // This catch sees only upstream errors, and the collection ends after it.
            Logger.e(TAG, it)
        }.launchIn(uiScope)

        val style = style
        // The radius is in dp and is 0 when there is no style; it is converted to pixels below.
        val radius = style?.cornerRadius ?: 0

        // The placeholder is shown before each load; only onResourceReady hides it, so a failed
        // load leaves it visible.
        iconBackground?.visibility = View.VISIBLE
        loadImageIcon(
            icon,
            AndroidUtils.dpToPixels(context, radius),
            getIconByType(gm)
        )

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribeFromGameDownloading()
        unsubscribeFromJackpotEvents()
        unsubscribeFromLiveComponentsEvents()
        recycle()
    }

    fun loadImageIcon(
        icon: ImageView,
        radius: Int,
        targetImageLink: IconUrlHolder
    ) {
        // Loads mainUri first and falls back to spareUri when it fails, drawn with the given pixel
        // radius.
        GlideImageProvider.ImageLoaderBuilder.forView(icon)
            .priority(Priority.IMMEDIATE)
            .path(targetImageLink.mainUri)
            .errorPath(targetImageLink.spareUri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide, so the error path still
                    // runs.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    iconBackground?.visibility = View.GONE
                    return false
                }
            })
            .radius(radius)
            .build()
    }

    /**
     * Ignores the incoming specs and derives every size from columnWidth, type, columns and
     * sectionId. These must be set first, and style must be non-null or the `!!` throws.
     */
    public override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val columnWidth = columnWidth
        val lp = layoutParams as MarginLayoutParams
        lp.width = columnWidth
        var titleHeight = if (style!!.isHideGameTitle == true) 0 else context.resources
            .getDimension(R.dimen.game_item_view_title_height).toInt()

        title?.also {
            if (it.maxLines == 1) {
                // A one-line title takes half the dimen; for example, 40 px becomes 20 px.
                titleHeight /= 2
            }
        }


        // The height-to-width ratio is fixed at one third for TILE_30x10. Otherwise it is columns
        // divided by the section's default count. With columns 3 and a default of 3 the ratio is
        // 1, so a 300 px column with a 20 px title gives lp.height 320.
        val heightWeight =
            if (type == IGameItemView.Type.TILE_30x10) 0.33333334f else columns / getDefaultColumnsCount(
                context,
                sectionId
            )
        lp.height = (columnWidth * heightWeight).roundToInt() + titleHeight

        // type.weight is 1, so the icon container spans the whole column.
        iconContainer!!.layoutParams.width = (columnWidth * type.weight).toInt()
        iconContainer!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT


        val iconMarginParams = icon.layoutParams as MarginLayoutParams
        iconMarginParams.width =
            (columnWidth * type.weight).toInt() - (iconMarginParams.leftMargin + iconMarginParams.rightMargin)
        // The icon keeps the same ratio as its width after margins: with 8 px margins on each
        // side, 300 becomes 284 wide and 284 high at ratio 1.
        iconMarginParams.height = (iconMarginParams.width * heightWeight).roundToInt()

        val hideGameTitle = style!!.isHideGameTitle == true
        if (!hideGameTitle) {
            val titleLp = title!!.layoutParams as MarginLayoutParams
            titleLp.height = titleHeight
            // The title gets the column minus both the tile's and the title's horizontal margins,
            // then also minus the menu width when a menu exists.
            titleLp.width =
                columnWidth - (lp.rightMargin + lp.leftMargin + titleLp.leftMargin + titleLp.rightMargin)
            // fix width to have enough space for dotsMenu
            if (dotsMenu != null) {
                titleLp.width = titleLp.width - dotsMenu!!.layoutParams.width
            }
        }

        // UNSPECIFIED specs carrying the computed sizes make the parent measure to exactly those
        // values.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                lp.width,
                MeasureSpec.UNSPECIFIED
            ),
            MeasureSpec.makeMeasureSpec(
                lp.height,
                MeasureSpec.UNSPECIFIED
            )
        )

        // The ripple overlay is given the tile's measured size, then the children are measured
        // within it.
        rippleView!!.layoutParams.width = measuredWidth
        rippleView!!.layoutParams.height = measuredHeight

        measureChildren(
            MeasureSpec.makeMeasureSpec(
                measuredWidth,
                MeasureSpec.AT_MOST
            ),
            MeasureSpec.makeMeasureSpec(
                measuredHeight,
                MeasureSpec.AT_MOST
            )
        )

        (parent as? ViewGroup)?.apply {
            // Only ever grows the parent to fit the tile; it never shrinks it.
            if (this.measuredHeight < this@GameItemView.measuredHeight) {
                layoutParams.height = this@GameItemView.measuredHeight
            }
        }
    }

    companion object {

        private const val TAG = "GameItemView"

        @JvmOverloads
        fun newInstance(
            ctx: Context,
            parent: ViewGroup,
            type : IGameItemView.Type,
            style: Style,
            middleLayer: IMiddleLayer,
            columns: Float = getDefaultColumnsCount(ctx),
            sectionId: String = "grid_game:grid_layout_3"
        ): BaseGameItemView {
            // The layout depends on type and on the hide-title and rounded-corner flags. Hidden
            // titles with rounded corners share one layout for every type.
            val layoutRes = when (type) {
                IGameItemView.Type.TILE_30x10 -> {
                    if (style.isHideGameTitle == true) {
                        if (style.isRoundedCorners == true) R.layout.view_game_item_default_no_title_rounded
                        else R.layout.view_game_item_tile_30x10_no_title
                    } else R.layout.view_game_item_tile_30x10
                }
                IGameItemView.Type.TILE_4x3,
                IGameItemView.Type.TILE_8x8,
                IGameItemView.Type.TILE_10x10,
                IGameItemView.Type.TILE_15x10,
                IGameItemView.Type.TILE_15x20 -> {
                    if (style.isHideGameTitle == true) {
                        if (style.isRoundedCorners == true) R.layout.view_game_item_default_no_title_rounded
                        else R.layout.view_game_item_default_no_title
                    } else R.layout.view_game_item_default
                }
            }
            // The cast throws unless the inflated root is a GameItemView.
            return (LayoutInflater.from(ctx).inflate(
                layoutRes,
                parent,
                false
            ) as GameItemView).apply {
                this.type = type
                this.middleLayer = middleLayer
                this.dotsMenuStyle = middleLayer.lobbyRepository.commonStyles.requireConfigStyle("3_dots_menu")
                applyStyle(style)

                // columns and sectionId are set after applyStyle; onMeasure reads both.
                this.columns = columns
                this.sectionId = sectionId
            }
        }

        /**
         * Two section ids read their column count from their own string resource; any other id,
         * null included, uses the default count.
         */
        fun getDefaultColumnsCount(context: Context, sectionId: String?) = when (sectionId) {
            "grid_game:grid_layout_5",
            "grid_game:grid_layout_3_with_ratio" -> context.resources.getString(R.string.open_category_layout_5).toFloat()
            else -> getDefaultColumnsCount(context)
        }


        /**
         * toFloat throws NumberFormatException if the resource is not a number.
         */
        fun getDefaultColumnsCount(context: Context) =
            context.resources.getString(R.string.opened_category_horizontal_scroll_small_columns)
                .toFloat()
    }
}
