/*
 * Shows a game tile with a ranking number beside the game icon. The companion inflates the layout
 * and fills in type, middle layer, menu style, style, column count, section and position.
 * applyStyle then styles the number label, uses elevation to set whether the icon or the number is
 * drawn in front, and shifts the icon container so it overlaps the number. Attaching to a window
 * applies the download state, starts the game-state flow and loads the icon; detaching undoes the
 * subscriptions and recycles the view.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.IconUrlHolder
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.GlideImageProvider
import com.bralevo.unified.utils.extentions.applyTextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class GameItemTopView : BaseGameItemView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {

        // Fixed overlap in dp, which setOverlapPosition adds to the label's start and end padding.
        const val OVERLAP_SIZE_DP = 12

        /**
         * view style keys in config
         */
        const val TOP_VIEW_STYLE = "top_section_view:top_section_view_"
        const val TOP_VIEW_LABEL = "label:game_position"
        const val TOP_VIEW_IS_NUMBER_BEHIND = "boolean:is_number_behind_icon"

        fun newInstance(
            context: Context,
            parent: ViewGroup,
            type: IGameItemView.Type,
            style: Style?,
            middleLayer: IMiddleLayer,
            columns: Float,
            sectionId: String?,
            gamePosition: Int?,
        ): BaseGameItemView {
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.view_game_item_top_view,
                    parent,
                    false,
                ) as GameItemTopView
            initView(view, type, style, middleLayer, columns, sectionId, gamePosition)
            return view
        }

        fun initView(
            view: GameItemTopView,
            type: IGameItemView.Type,
            style: Style?,
            middleLayer: IMiddleLayer,
            columns: Float,
            sectionId: String?,
            gamePosition: Int?
        ): BaseGameItemView {
            view.type = type
            view.middleLayer = middleLayer
            view.dotsMenuStyle = middleLayer.lobbyRepository.commonStyles.requireConfigStyle(
                "3_dots_menu",
            )
            view.applyStyle(style)
            view.columns = columns
            view.sectionId = sectionId
            view.gamePosition = gamePosition
            return view
        }
    }

    /**
     * Assigned in onFinishInflate, so applyStyle and update must only run on an inflated view;
     * newInstance guarantees this by inflating before initView.
     */
    internal lateinit var topViewNumberTextView: GradientStrokeTextView

    /**
     * The webp failure branch in loadIcon sets this to false before it retries the load.
     */
    override var supportAnimation = true

    override val isHasLiveComponents = false

    override fun applyStyle(style: Style?) {
        super.applyStyle(style)
        // A null style keeps only the base styling and skips the number label, z-order and overlap
        // setup.
        if (style == null) return

        // Both nested styles are required, and a missing one throws IllegalArgumentException.
        val topViewStyle = style.getStyleByKey(TOP_VIEW_STYLE)
            ?: throw IllegalArgumentException("Required value was null.")
        val topViewNumberStyle = topViewStyle.getStyleByKey(TOP_VIEW_LABEL)
            ?: throw IllegalArgumentException("Required value was null.")
        // A missing flag defaults to true, which draws the number behind the icon.
        val isTopViewNumberBehindIcon =
            topViewStyle.isTopViewNumberBehindIcon ?: true

        this.topViewNumberTextView.applyTextStyle(topViewNumberStyle)
        applyViewsZOrder(isTopViewNumberBehindIcon)

        // Runs after the text style is applied, because the label's padding and text feed the
        // overlap width.
        setOverlapPosition()
    }

    /**
     * Higher elevation is drawn on top. When the flag is true, the icon container gets 2 and the
     * label gets 1, so the number sits behind the icon; false swaps the values.
     */
    fun applyViewsZOrder(isTopViewNumberBehindIcon: Boolean) {
        this.iconContainer?.apply {
            (if (isTopViewNumberBehindIcon) 2f else 1f).let {
                elevation = it
            }
        }

        this.topViewNumberTextView.apply {
            (if (isTopViewNumberBehindIcon) 1f else 2f).let {
                elevation = it
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParent(this)
        val newItem = this.gameInfo

        // apply current download state
        onDownloadStateChanged(gameState)
        startGameStateFlowJob()
        loadIcon(newItem, getIconByType(newItem))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // unsubscribe from jackpots
        unsubscribeFromJackpotEvents()
        cancelGameStateFlowJob()
        recycle()
    }

    fun loadIcon(gameInfo: LobbyGameInfo, iconUriHolder: IconUrlHolder) {
        // With no style or radius, the corners stay square at 0 dp.
        val radius = style?.cornerRadius ?: 0
        // The background placeholder stays visible until onResourceReady hides it.
        iconBackground?.visibility = View.VISIBLE

        GlideImageProvider
            .ImageLoaderBuilder
            .forView(this.icon)
            .priority(Priority.IMMEDIATE)
            .path(iconUriHolder.mainUri)
            .errorPath(iconUriHolder.spareUri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Retry without animation when loading the webp icon fails
                    if (model.toString().endsWith("webp") && isFirstResource) {
                        supportAnimation = false
                        CoroutineScope(Dispatchers.Main).launch {
                            loadIcon(gameInfo, iconUriHolder)
                        }
                        return true
                    }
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
                    // Returning false lets Glide place the drawable on the view as usual.
                    return false
                }
            })
            .radius(
                AndroidUtils.dpToPixels(
                    context = context,
                    dp = radius,
                )
            )
            .build()
    }

    fun setOverlapPosition() {
        // Example: 12 dp at density 2 gives 24 px, and with 8 px padding on each side overlapPx is
        // 40.
        val overlapPx = AndroidUtils.dpToPx(context, OVERLAP_SIZE_DP) +
                topViewNumberTextView.paddingStart +
                topViewNumberTextView.paddingEnd

        // Posted so the label's width is known after layout. Example: a width of 200 and a text
        // width of 60 shift the icon container 200 - 60 - 40 = 100 px to the right.
        topViewNumberTextView.post {
            val textWidth = topViewNumberTextView.paint.measureText(
                topViewNumberTextView.text.toString()
            )
            iconContainer?.translationX = topViewNumberTextView.width - textWidth - overlapPx
        }
    }

    /**
     * Update game button view
     * @param model - lobby game data
     */
    override fun update(model: LobbyGameInfo, sectionId: String?, gamePosition: Int?) {
        super.update(model, sectionId, gamePosition)
        gamePosition?.let {
            // gamePosition is zero-based, so 0 is shown as "1". A null position leaves the
            // previous number and description in place.
            val position = (it + 1).toString()

            this.topViewNumberTextView.text = position
            // The accessibility text joins the localized prefix, the shown number and the game
            // name.
            rippleView?.contentDescription =
                "${I18N.get("LOBBY_TOP_VIEW_TOP_DESCRIPTION")} $position: ${model.name}"
        }

        // Label visibility is reset on every update from the licensee flag, whatever the position.
        labelTextView?.visibility =
            if (middleLayer.repository.configs.licenseeSettings.supportGamesLabels) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.topViewNumberTextView = findViewById(R.id.top_view_number_text)
    }
}
