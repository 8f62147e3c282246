/*
 * Game tile variant that also serves a recently-searched list: in that mode it swaps the favorite
 * icon and the padding view for a styled remove button, which reports the tile's game through the
 * callback. newInstance picks a layout based on the licensee's label setting, inflates it and sets
 * the mode before handing the view to initView. onMeasure keeps the tile wrapping its content and,
 * for the 10x10 type, squares the icon container.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.utils.extentions.applyButtonStyle

class FavoriteGameItemView : GameItemView2020 {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val titleLines = 1

    companion object {
        fun newInstance(ctx: Context,
                        parent: ViewGroup,
                        type: IGameItemView.Type,
                        style: Style?,
                        middleLayer: IMiddleLayer,
                        aspectRatio: Float,
                        sectionId: String,
                        recentlySearchMode: Boolean
        ) : BaseGameItemView {

            val layout = if(middleLayer.repository.configs.licenseeSettings.supportGamesLabels) {
                R.layout.view_game_item_default_favorite_with_label
            } else {
                R.layout.view_game_item_default_favorite
            }
            val view = LayoutInflater.from(ctx).inflate(layout, parent, false)
            (view as FavoriteGameItemView).recentlySearchMode = recentlySearchMode
            initView(view, type, style, middleLayer, aspectRatio, sectionId, null)
            return view
        }
    }

    private var recentlySearchMode = false

    override fun update(model: LobbyGameInfo, friendNickname: String?, friendsCount: Int?) {
        super.update(model, friendNickname, friendsCount)
        isShowLiveComponents = false
        val clearSearchedButton = findViewById<Button>(R.id.view_game_remove)
        // In recently-searched mode the remove button replaces the favorite icon container and the
        // padding view; otherwise the reverse holds.
        iconFavContainer?.visibility = if(recentlySearchMode) GONE else VISIBLE
        clearSearchedButton?.visibility = if (recentlySearchMode) VISIBLE else GONE
        findViewById<View>(R.id.padding_view).visibility = if (recentlySearchMode) GONE else VISIBLE
        if (recentlySearchMode) {
            clearSearchedButton?.let {
                it.applyButtonStyle(style?.getStyleByKey("button:clear_recently_searched"))
            }
            // The listener reads gameInfo at click time, not when it is attached, so it reports
            // whichever game the tile holds at that moment.
            clearSearchedButton.setOnClickListener {
                getCallback()?.onDeleteRecentlyClick(gameInfo)
            }
        }
    }

    /**
     * These hold dimension resource ids, not pixel values; the bottom padding starts with the same
     * id as the top padding.
     */
    override var titleTopPadding: Int = com.bralevo.unified.commons.R.dimen.phone_0dp

    override var titleBottomPadding: Int = titleTopPadding

    override var supportAnimation: Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Writes the width into the existing layout params without requesting layout, so it only
        // takes effect on a later measure pass.
        layoutParams.width = LayoutParams.WRAP_CONTENT

        when (this.type) {
            IGameItemView.Type.TILE_8x8,
            IGameItemView.Type.TILE_4x3,
            IGameItemView.Type.TILE_15x10,
            IGameItemView.Type.TILE_15x20,
            IGameItemView.Type.TILE_30x10 -> return
            // Makes the icon container square through its layout params. A 120x90 container gets
            // height 120, while a 0x90 one, which has no width yet, gets width 90. Equal sides are
            // left unchanged.
            IGameItemView.Type.TILE_10x10 -> {
                iconContainer?.run {
                    val newWidth = measuredWidth
                    val newHeight = measuredHeight

                    if (newWidth != newHeight) {
                        if (newWidth != 0) {
                            layoutParams.height = newWidth
                            return
                        } else {
                            layoutParams.width = newHeight
                            return
                        }
                    }
                }
            }
        }
    }
}
