/*
 * Game tile view that loads a game's icon through Glide, keeps the tile tied to game state while
 * it is attached, and sizes its icon from a column width and the tile type's aspect ratio. Tiles
 * are built through newInstance, which picks a layout from licensee settings and style; initView
 * then fills in the type, middle layer, style, columns, group and position. Attaching starts the
 * state job and the icon load. Detaching unsubscribes from jackpot and live events, cancels the
 * job and recycles the view, so the two must stay paired. onMeasure runs the parent measurement
 * twice, and the first pass only supplies the icon's starting size.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.decoration.section.horizontal.HorizontalGamesSectionChildItemDecoration
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.GlideImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class GameItemView2020 : BaseGameItemView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Starts true and is cleared after the first failed animated WebP load. This class never sets
     * it back, so loadIcon retries at most once per view instance.
     */
    override var supportAnimation: Boolean = true

    /**
     * The icon background stays visible until an image is ready. The corner radius is taken from
     * the style in dp and is 0 when no style is set.
     */
    private fun loadIcon(gameInfo: LobbyGameInfo, iconUrlHolder: IconUrlHolder) {
        val radius = style?.cornerRadius ?: 0
        iconBackground?.visibility = VISIBLE
        GlideImageProvider.ImageLoaderBuilder
                .forView(icon)
                .priority(Priority.IMMEDIATE)
                .path(iconUrlHolder.mainUri)
                .errorPath(iconUrlHolder.spareUri)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?,
                                              model: Any?,
                                              target: Target<Drawable>,
                                              isFirstResource: Boolean): Boolean {
                        // The model's string form is what gets checked, so this relies on the main
                        // or spare URI ending in "webp".
                        val isWebP = model.toString().endsWith("webp")
                        if (isWebP && isFirstResource && supportAnimation) {
                            // Retry without animation support when the animated WebP fails to load
                            supportAnimation = false
                            // The reload is launched on the main dispatcher rather than called
                            // directly from inside the failing callback.
                            CoroutineScope(Dispatchers.Main).launch {
                                loadIcon(gameInfo, iconUrlHolder)
                            }
                            // Returning true tells Glide the failure is handled, so the target is
                            // not told about it while the retry is pending.
                            return true
                        }
                        // Any other failure, including a second one after the retry, is left to
                        // Glide's normal error handling.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable,
                                                 model: Any,
                                                 target: Target<Drawable>,
                                                 dataSource: DataSource,
                                                 isFirstResource: Boolean): Boolean {
                        iconBackground?.visibility = View.GONE
                        if (resource is WebpDrawable) {
                            // Loop forever
                            resource.setLoopCount(-1)
                        }
                        // Returning false lets Glide still place the drawable into the icon.
                        return false
                    }
                })
                .radius(AndroidUtils.dpToPixels(context, radius))
                .build()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Order matters here. The parent is resolved and the current download state is applied
        // before the state flow starts. Only then is the icon loaded, using the icon picked for
        // the current game info.
        findParent(this)
        val gameInfo = gameInfo

        onDownloadStateChanged(gameState)
        startGameStateFlowJob()
        loadIcon(gameInfo, getIconByType(this.gameInfo))
    }

    /**
     * Undoes each subscription and job started on attach, then recycles the view, so a reattached
     * tile starts them fresh.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsubscribeFromJackpotEvents()
        unsubscribeFromLiveComponentsEvents()
        cancelGameStateFlowJob()
        recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass gives the icon a measured width to start from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var measuredWidth: Int
        val parent = parent as RecyclerView?
        val hasItemDecorations = parent?.let { rv ->
            if (rv.itemDecorationCount == 0) {
                return@let false
            } else {
                // Only a HorizontalGamesSectionChildItemDecoration marks the tile as part of a
                // horizontal section; any other decoration is ignored.
                for (i in 0 until rv.itemDecorationCount) {
                    val decoration = rv.getItemDecorationAt(i)
                    if (decoration is HorizontalGamesSectionChildItemDecoration) {
                        return@let true
                    }
                }
            }
            return@let false
        } ?: false

        // Inside a section, both branches yield columnWidth. Outside one, the icon keeps its own
        // first-pass width.
        measuredWidth = if (hasItemDecorations) {
            // Measuring width for section games category
            if (icon.measuredWidth != 0 && icon.measuredWidth == columnWidth) {
                icon.measuredWidth
            } else {
                columnWidth
            }
        } else {
            icon.measuredWidth
        }

        // Height follows the type's width-to-height ratio. For example, a width of 300 with a
        // ratio of 0.75 gives 400, truncated toward zero.
        val actualHeight = (measuredWidth / type.ratio()).toInt()

        val params = icon.layoutParams as MarginLayoutParams
        params.width = measuredWidth
        params.height = actualHeight
        icon.layoutParams = params

        if (hasItemDecorations) {
            // The tile itself is widened to the column only inside sections; elsewhere its width
            // comes from its own layout params.
            layoutParams?.width = measuredWidth
        }

        // The second pass measures the children again using the updated icon params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        fun newInstance(ctx: Context,
                        parent: ViewGroup,
                        type: IGameItemView.Type,
                        style: Style?,
                        middleLayer: IMiddleLayer,
                        columns: Float,
                        groupId: String?,
                        gamePosition: Int?): BaseGameItemView {
            // Label support takes precedence. Labels on with the title hidden picks the label
            // layout without a title; labels alone pick the label layout; a hidden title alone
            // picks the no-title layout; otherwise the default layout is used.
            val layout = when {
                middleLayer.repository.configs.licenseeSettings.supportGamesLabels && style?.isHideGameTitle == true -> R.layout.view_game_item_default_2020_with_label_no_title
                middleLayer.repository.configs.licenseeSettings.supportGamesLabels -> R.layout.view_game_item_default_2020_with_label
                style?.isHideGameTitle == true -> R.layout.view_game_item_default_2020_no_title
                else -> R.layout.view_game_item_default_2020
            }
            // The cast throws unless the inflated root is a GameItemView2020. The parent only
            // supplies layout params, because attachToRoot is false.
            val view = LayoutInflater.from(ctx).inflate(layout, parent, false) as GameItemView2020
            return initView(view, type, style, middleLayer, columns, groupId, gamePosition)
        }


        /**
         * Can also be used on a view inflated elsewhere. The "3_dots_menu" style is set before
         * applyStyle runs.
         */
        fun initView(view: GameItemView2020,
                     type: IGameItemView.Type,
                     style: Style?,
                     middleLayer: IMiddleLayer,
                     columns: Float,
                     groupId: String?,
                     gamePosition: Int?): BaseGameItemView {
            view.type = type
            view.middleLayer = middleLayer
            view.dotsMenuStyle = middleLayer.lobbyRepository.commonStyles.requireConfigStyle("3_dots_menu")
            view.applyStyle(style)
            view.columns = columns
            view.groupId = groupId
            view.gamePosition = gamePosition
            return view
        }

    }

}
