/*
 * Creates the game list sections for the main screen and sizes them from integer resources and the
 * licensee game list config. createGamesSectionWithData builds a fixed-column GamesSection whose
 * columns come from getListColumnCount and whose span comes from getGamesSectionSpanSize.
 * createHorizontalGamesSectionWithData builds a HorizontalGamesSection with the given header and
 * item styles. Both set data only when a list is passed, so callers can fill sections later.
 */
package com.bralevo.unified.main

import android.content.Context
import android.content.res.Resources
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.main.openedcategory.horizontalscroll.ContentRuleProvider
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData

class GameSectionHandler(private val context: Context) {

    private  val resources: Resources = context.getResources()

    fun createGamesSectionWithData(
        style: Style,
        games: List<LobbyGameInfo>? = null,
        middle: IMiddleLayer,
        callback: IGameItemView.ICallback,
        filterId: String = "",
    ): GamesSection =
        GamesSection(
                context,
                middle,
                callback,
                style,
                "",
                IGameItemView.Type.toGameItemViewType(middle.repository.configs.licenseeSettings.gameListConfig)
            ).apply {
                gameItemType = IGameItemView.ViewType.NEW_2020
                columns = getListColumnCount().toFloat()
                spanSize = getGamesSectionSpanSize()
                this.filterId = filterId
                // A null list leaves the section without data, while an empty list still goes
                // through setData.
                games?.let {
                    setData(it)
                }
            }

    fun createHorizontalGamesSectionWithData(
        headerStyle: Style,
        gameItemStyle: Style,
        items: List<HorizontalGamesSectionData>? = null,
        middle: IMiddleLayer,
        callback: IGameItemView.ICallback,
        contentRuleProvider: ContentRuleProvider? = null,
        onViewAllClicked: (HorizontalGamesSectionData) -> Unit,
    ): HorizontalGamesSection =
        HorizontalGamesSection(
            context,
            middle,
            callback,
            headerStyle,
            gameItemStyle,
            onViewAllClicked
        ).apply {
            // The content rule provider is assigned only when one is given; otherwise the
            // section's existing value is left alone.
            contentRuleProvider?.let {  this.contentRuleProvider = it }
            items?.let {
                setData(it)
            }
        }

    fun getGamesSectionSpanSize(): Int {
        val collumns = if (AndroidUtils.is3x4Device(context)) {
            this.resources.getInteger(R.integer.opened_category_fixed_columns_type_columns_3x4)
        } else {
            this.resources.getInteger(R.integer.opened_category_fixed_columns_type_columns)
        }

        // Span per section is the total span count divided by the fixed column count, using
        // integer division. For example, 12 spans with 3 columns gives 4, and 12 with 5 gives 2. A
        // column count of zero would throw.
        return getSpanCount() / collumns
    }

    fun getSpanCount(): Int {
        return this.resources.getInteger(R.integer.main_screen_total_span_count)
    }

    fun getListColumnCount(): Int {
        // Reads the config through the application's middle layer, not the middle passed to the
        // create methods.
        val gameListConfig =
            (context.applicationContext as LobbyApplication).middleLayer.repository.configs.licenseeSettings.gameListConfig
        val isTablet = AndroidUtils.isTablet(context)
        // Orientation 1 is Android's portrait constant. The tablet check is tested first, so a
        // tablet never uses the phone counts.
        val isVertical = context.resources.configuration.orientation == 1
        return if (isTablet && isVertical) {
            gameListConfig.portraitTabletColumnCount
        } else if (isTablet) {
            gameListConfig.landscapeTabletColumnCount
        } else if (isVertical) {
            gameListConfig.portraitPhoneColumnCount
        } else {
            gameListConfig.landscapePhoneColumnCount
        }
    }

}
