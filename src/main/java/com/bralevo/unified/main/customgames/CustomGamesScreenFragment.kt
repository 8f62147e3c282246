/*
 * Shows a custom games screen whose look and content come from the simplified config entry under
 * the screen id stored in the fragment arguments. The Builder writes that id into the arguments,
 * and the screenId property reads it back. The fragment passes the id to the presenter, which
 * drives the screen through the contract calls. Games sections are built by
 * CustomHorizontalWithGroupedGamesSectionsBuilder. Several members are lazy and read the config or
 * the presenter on first access, so that access has to come after the arguments and the presenter
 * exist.
 */
package com.bralevo.unified.main.customgames

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.header.HeaderFragment
import com.bralevo.unified.main.AbstractMainScreenFragment
import com.bralevo.unified.main.decoration.deprecated.DeprecatedBaseGameItemViewDecoration
import com.bralevo.unified.main.decoration.main.HorizontalGamesSectionItemDecoration
import com.bralevo.unified.main.decoration.main.RectangleContainerItemDecoration
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.CustomGamesHorizontalContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GetGameSectionListUseCase
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GroupedCustomGamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.CustomHorizontalWithGroupedGamesSectionsBuilder
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.utils.FragmentArgumentDelegate
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.extentions.applyBasicStyle

class CustomGamesScreenFragment : AbstractMainScreenFragment<CustomGamesScreenContract.Presenter>(), CustomGamesScreenContract.View {

    /**
     * Builds a section from the header and item styles plus the optional preloaded data, then
     * appends it to the adapter.
     */
    override fun addHorizontalGamesSection(headerStyle: Style, gameItemStyle: Style, data: HorizontalGamesSectionData?) {
        adapter.addSection(createHorizontalGamesSectionWithData(headerStyle, gameItemStyle, data), false)
    }

    class Builder : HeaderFragment.Builder<CustomGamesScreenFragment>() {
        /**
         * Stored in the arguments by setupArgs and read back through the screenId delegate at the
         * bottom of the class.
         */
        var screenId: String? = null

        override fun setupArgs(args: Bundle) {
            super.setupArgs(args)
            args.putString(ARGUMENT_SCREEN_ID, screenId)
        }

        fun withScreenId(screenId: String?): Builder {
            this.screenId = screenId
            return this
        }

        override fun createFragment(): CustomGamesScreenFragment = CustomGamesScreenFragment()
    }

    override val action: ActionType get() = ActionType.OpenCustomGamesPage

    /**
     * Stays empty until a games section is added, then holds the tile id of the most recently
     * added one.
     */
    override var gameTileId: String = ""

    override val configType: String get() = "screen_home:home"

    /**
     * Resolved on first access from the screen's "background_view" entry; requireNotNull throws if
     * the screen or that entry is missing.
     */
    override val recyclerStyle: Style by lazy {
        requireNotNull(middle.repository.configs.simplifiedConfig.customScreens?.get(screenId)?.get(STYLE_BACKGROUND) as SimplifiedStyle?)
    }

    /**
     * Starts from the base style for the path and overrides its "label:category_title" field with
     * the screen's "section_header_label" style, which may be null. When the base has no style,
     * the result is null.
     */
    override fun getGameSectionStyle(path: String?): Style? {
        val baseGameSectionStyle = super.getGameSectionStyle(path)
        if (baseGameSectionStyle != null) {
            baseGameSectionStyle.overrideFieldIfNotNull(
                "label:category_title",
                middle.repository.configs.simplifiedConfig.customScreens?.get(screenId)?.get(KEY_SECTION_HEADER) as SimplifiedStyle?
            )
            return baseGameSectionStyle
        }
        return null
    }

    override val screenName: String? get() = "custom_games"

    override val fragmentScope = FragmentScope.CASINO

    /**
     * The presenter gets the screen id from the arguments and uses it to find its own config
     * entry.
     */
    override fun createPresenter(bundle: Bundle?): CustomGamesScreenContract.Presenter = CustomGamesScreenPresenter(
        this,
        navigator,
        middle,
        lifecycleScope,
        screenId
    )

    /**
     * Hides both vertical bar containers, the normal one and the sticky one, then styles the list
     * and adds decorations.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Custom screens have no vertical category bar
        val verticalBarContainer: View? = findViewById(R.id.vertical_bar_container)
        verticalBarContainer?.visibility = View.GONE
        val verticalBarContainerSticky: View? = findViewById(R.id.vertical_bar_container_sticky)
        verticalBarContainerSticky?.visibility = View.GONE
        recyclerView.applyBasicStyle(recyclerStyle, 0, applyMargin = true)
        // Runs after applyBasicStyle, so the start and end padding end up zero whatever styling
        // set, while top and bottom padding are kept.
        recyclerView.setPaddingRelative(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
        Utils.run { recyclerView.addItemDecorations(
            listOf<RecyclerView.ItemDecoration>(
                RectangleContainerItemDecoration(
                    recyclerView
                ), HorizontalGamesSectionItemDecoration(
                    recyclerStyle, recyclerView
                ),
                DeprecatedBaseGameItemViewDecoration(recyclerStyle, recyclerView)
            )
        ) }
    }

    /**
     * The tile id is recorded before building, so anything that reads gameTileId while the section
     * is built sees the new value.
     */
    override fun addHorizontalGamesSection(sectionId: String, tileId: String, results: List<HorizontalGamesSectionData>) {
        gameTileId = tileId
        CustomHorizontalWithGroupedGamesSectionsBuilder(
            middle,
            gameSectionHandler,
            adapter,
            presenter,
            navigator,
            this,
            recyclerStyle,
            recyclerView,
            sectionId,
            results
        ).addGamesSection()
    }

    /**
     * The grouped updater wraps the horizontal updater. The filter section id is taken from the
     * presenter when this is first accessed. If the presenter does not exist yet, the id is null.
     */
    override val gamesContentUpdater: GamesContentUpdater by lazy {
        GroupedCustomGamesContentUpdater(
            middle,
            adapter,
            CustomGamesHorizontalContentUpdater(
                middle,
                adapter,
                GetGameSectionListUseCase(
                    middle.repository,
                    middle.contentFilter
                ),
                presenter?.gameFilterSectionId
            )
        )
    }

    companion object {
        const val KEY_SECTION_HEADER = "section_header_label"
        const val ARGUMENT_SCREEN_ID = "screenId"
        const val STYLE_BACKGROUND = "background_view"

        /**
         * Screens made this way always have noSearch set to true.
         */
        fun newInstance(screenId: String?) = Builder().apply {
            noSearch = true
            this.screenId = screenId
        }.build()
    }

    /**
     * Its property name matches ARGUMENT_SCREEN_ID, "screenId", the key setupArgs writes under.
     */
    val screenId by FragmentArgumentDelegate<String>()
}
