package com.bralevo.unified.main.openedcategory.gametile

import android.view.View
import com.bralevo.unified.commons.model.GameIconType
import com.bralevo.unified.commons.model.GameListConfig
import com.bralevo.unified.commons.model.LobbyGameInfo

/**
 * A game tile as its callbacks and the game launch see it.
 */
interface IGameItemView {

    /** View the game screen's opening animation starts from. */
    val transitionView: View

    /** Name of the section or category the tile is shown in. */
    val groupName: String?

    /** Position of the tile in its section, for analytics. */
    val position: String?

    val isHasLiveComponents: Boolean

    /**
     * Tile size as width x height in tenths; [ratio] is width to height.
     */
    enum class Type(private val width: Int, private val height: Int) {
        TILE_4x3(4, 3),
        TILE_8x8(8, 8),
        TILE_10x10(10, 10),
        TILE_15x10(15, 10),
        TILE_15x20(15, 20),
        TILE_30x10(30, 10);

        /** Set by the screens from the gameEquilateralIconTile resource before the type is used. */
        var isEquilateral: Boolean = false

        fun ratio(): Float = width.toFloat() / height

        companion object {
            /**
             * Square icons use square tiles, rectangle icons wide ones.
             */
            fun toGameItemViewType(gameListConfig: GameListConfig): Type =
                if (gameListConfig.gameIconType == GameIconType.SQUARE) TILE_10x10 else TILE_15x10
        }
    }

    /** Layout family of the tile. */
    enum class ViewType {
        BASE,
        NEW_2020,
        TOP_VIEWS,
        READY_AND_FAVORITES,
        RECENTLY_SEARCHED,
    }

    enum class MenuAction {
        Play,
        PlayForFun,
        PlayForReal,
        Download,
        GameInfo,
    }

    interface ICallback {
        fun onItemClicked(gameInfo: LobbyGameInfo, view: IGameItemView)

        fun onIconGameInfoClicked(gameInfo: LobbyGameInfo, view: IGameItemView)

        fun onMenuClick(gameInfo: LobbyGameInfo, menuAction: MenuAction, view: IGameItemView)

        fun selectClicked(gameItemView: IGameItemView, gameInfo: LobbyGameInfo, isSelected: Boolean)

        fun onFavouritesToggle(gameInfo: LobbyGameInfo, isFavourite: Boolean)

        /** Only the recently searched tiles offer deletion. */
        fun onDeleteRecentlyClick(gameInfo: LobbyGameInfo) {}

        fun onCancelDownloadClick(gameInfo: LobbyGameInfo) {}

        fun onPauseDownloadClick(gameInfo: LobbyGameInfo) {}

        fun onResumeDownloadClick(gameInfo: LobbyGameInfo) {}
    }

    interface DeleteRecentlyCallback {
        fun onDeleteRecentlyClick(gameInfo: LobbyGameInfo)
    }
}
