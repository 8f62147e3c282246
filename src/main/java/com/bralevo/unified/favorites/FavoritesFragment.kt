/*
 * The Favorites screen, built on GamesWithExplanationFragment. It supplies fixed config and
 * content keys, a localized title and a screen name. It creates a FavoritesPresenter, which the
 * game section then uses, through a cast, to handle item callbacks. Each game tile is shown in the
 * ready-and-favorites style.
 */
package com.bralevo.unified.favorites

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.games.GamesWithExplanationContract
import com.bralevo.unified.games.GamesWithExplanationFragment
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.openedcategory.gametile.IGameItemView
import com.bralevo.unified.recycler.ArraySection

class FavoritesFragment : GamesWithExplanationFragment(), GamesWithExplanationContract.View {

    companion object {
        fun newInstance(): GamesWithExplanationFragment = FavoritesFragment()
    }

    /**
     * Passed to the presenter as its source. The game section gets the same text as a literal.
     */
    val source: String
        get() = "favorites_screen"

    override val orderedContentKey: String
        get() {
            return "tab_element:favorites_new"
        }

    override val configType: String
        get() {
            return "screen_favorites:favorites_new"
        }

    override val title: String
        get() {
            return "${I18N.get("LOBBY_MENU_FAVORITES")}"
        }

    override val screenName: String?
        get() {
            return "my_favorites"
        }

    /**
     * Tablet and phone read the same integer resource, so any difference in column count comes
     * only from resource qualifiers.
     */
    override val tabletListColumnCount: Int
        get() = resources
            .getInteger(R.integer.games_with_explanation_screen_list_view_columns)

    override val deviceListColumnCount: Int
        get() = resources
            .getInteger(R.integer.games_with_explanation_screen_list_view_columns)

    /**
     * navigator, middle and lifecycleScope come from the base fragment. The presenter's coroutines
     * are tied to this fragment's lifecycle.
     */
    override fun createPresenter(bundle: Bundle?): GamesWithExplanationContract.Presenter {
        return FavoritesPresenter(
            this,
            navigator,
            middle,
            source,
            lifecycleScope
        )
    }

    override fun getGamesSection(style: Style): ArraySection<LobbyGameInfo, GamesSection.GameViewHolder> {
        return GamesSection(
            context,
            middle,
            GameItemCallbackWithPresenter(presenter as PresenterWithGameItem),
            style,
            "favorites_screen",
            IGameItemView.Type.toGameItemViewType(middle.repository.configs.licenseeSettings.gameListConfig)
        ).apply {
            // Set after construction, so this replaces whatever item type GamesSection would
            // otherwise use.
            gameItemType = IGameItemView.ViewType.READY_AND_FAVORITES
        }
    }
}
