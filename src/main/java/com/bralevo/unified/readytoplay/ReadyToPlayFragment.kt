/*
 * Configures the shared games-with-explanation screen for ready-to-play games. It supplies the
 * screen identifiers, a localized title, column counts from resources, the game list section and a
 * ReadyToPlayPresenter. The section reaches the presenter through a callback wrapper, and the
 * presenter runs in the fragment's lifecycleScope.
 */
package com.bralevo.unified.readytoplay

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

class ReadyToPlayFragment : GamesWithExplanationFragment(), GamesWithExplanationContract.View {

    companion object {
        fun newInstance(): GamesWithExplanationFragment = ReadyToPlayFragment()
    }

    override val screenName: String? get() = "ready_to_play"

    /**
     * Key identifying which screen configuration this fragment uses.
     */
    override val configType: String get() = "screen_my_games:my_games_new"

    override val title: String get() = I18N.get("LOBBY_MENU_READY_TO_PLAY")

    /**
     * The section and presenter below are given the same literal directly, so changing this getter
     * alone does not change what they receive.
     */
    val source: String
        get() = "my_games_screen"

    /**
     * Both counts read the same integer resource, so device and tablet can differ only through
     * resource qualifiers.
     */
    override val deviceListColumnCount: Int
        get() = resources.getInteger(R.integer.games_with_explanation_screen_list_view_columns)

    override val tabletListColumnCount: Int
        get() = resources.getInteger(R.integer.games_with_explanation_screen_list_view_columns)

    /**
     * Builds the list section with the lobby style and the item view type taken from the licensee
     * game list settings.
     */
    override fun getGamesSection(style: Style): ArraySection<LobbyGameInfo, GamesSection.GameViewHolder> {
        return GamesSection(
            context,
            middle,
            GameItemCallbackWithPresenter(presenter as PresenterWithGameItem),
            style,
            "my_games_screen",
            IGameItemView.Type.toGameItemViewType(
                middle.repository.getConfigs().licenseeSettings.gameListConfig
            )
        ).apply {
            gameItemType = IGameItemView.ViewType.READY_AND_FAVORITES
            // Section columns follow listColumnCount, converted to Float.
            columns = listColumnCount.toFloat()
        }
    }

    /**
     * Passing lifecycleScope ties the presenter's coroutines to this fragment's lifecycle, so they
     * are cancelled when it is destroyed.
     */
    override fun createPresenter(arg: Bundle?):
            GamesWithExplanationContract.Presenter = ReadyToPlayPresenter(
        this,
        navigator,
        middle,
        "my_games_screen",
        lifecycleScope
    )
}
