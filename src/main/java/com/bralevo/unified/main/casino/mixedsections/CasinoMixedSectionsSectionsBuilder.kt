/*
 * Turns lobby Section configs into calls on the view. A CasinoMixedSection is resolved through its
 * configId into a list of entries, which is stored and then drawn as horizontal game rows or
 * promotion banner carousels. A "sort_filters_search" section adds the sort and filter bar, and
 * every other section goes to the base builder. Because the resolved list is stored,
 * reAddMixedSection can clear the view and rebuild the same entries later without looking up the
 * config again.
 */
package com.bralevo.unified.main.casino.mixedsections

import com.bralevo.game.GameLayer
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.mixedsections.CasinoMixedSection
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.promotions.PromotionsContent
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.unified.main.BaseSectionsBuilder
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.ContentRuleProvider
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData

class CasinoMixedSectionsSectionsBuilder(
    lobbyRepository: LobbyRepository,
    gameLayer: GameLayer,
    filterMode: FilterMode,
    private val promotionsContent: PromotionsContent,
    private val mixedSectionsConfig: Map<String, List<CasinoMixedSection>>,
    private val gamesRepository: GamesRepository,
) : BaseSectionsBuilder<CasinoMixedSectionsScreenContract.View>(
  lobbyRepository, gameLayer, filterMode
) {
  companion object {
    const val TAG = "MixedSectionsContent"
  }

  /**
   * Set only by addSection for a CasinoMixedSection; until then it is empty, so a replay only
   * clears the view.
   */
  var currentMixedSections: List<CasinoMixedSection> = listOf()

  fun addMixedSections(
      sections: List<CasinoMixedSection>,
      view: CasinoMixedSectionsScreenContract.View
  ): Boolean {
    // Clearing first makes each call a full rebuild, so a replay does not add the same rows twice.
    view.clearMixedSections()
    // Each entry needs a styleId that resolves in lobbyRepository.styles; types other than "games"
    // and "promotions" add nothing.
    sections.forEach {
      // Sections whose styles are missing are skipped
      val style = it.styleId?.let { lobbyRepository.styles[it] } ?: return@forEach
      when (it.type) {
        "games" -> {
          // Game rows also need a tile style; a missing tileId or an unknown one skips just this
          // entry.
          val tileStyle = it.tileId?.let { lobbyRepository.styles[it] } ?: return@forEach
          view.addHorizontalGamesSection(
              style,
              it.name,
              tileStyle,
              it.toBaseGamesGroupData(),
              getSectionConfigProvider(it)
          )
        }

        "promotions" -> {
          // Takes the first banner config whose id equals bannerSectionId; a null sectionsBanners
          // or no match skips the entry.
          val promotionsContents =
              promotionsContent.sectionsBanners?.config?.firstOrNull { el -> el.id == it.bannerSectionId }
                  ?: return@forEach
          // The style lookup above already returned when styleId was null, so this check always
          // passes here; the section name replaces the title label.
          if (it.styleId != null) {
            view.addBannerCarouselSection(
                promotionsContents, it.styleId!!, style.withTitle(it.name)
            )
          }
        }
      }
    }
    // Returns true even when every entry was skipped.
    return true
  }

  /**
   * Both arguments are ignored; each call builds a new rule from the captured section.
   */
  private fun getSectionConfigProvider(section: CasinoMixedSection) =
      object : ContentRuleProvider {
        override fun provideContentRule(filtersConfig: FiltersConfig, sectionId: String) =
            section.toContentRule()
      }

  fun reAddMixedSection(view: CasinoMixedSectionsScreenContract.View) {
    addMixedSections(currentMixedSections, view)
  }

  /**
   * A null gameSectionId falls back to the "" key, and an unknown id gives an empty game list; the
   * result of from is asserted non-null, and the cast requires gameLayer.recentlyPlayed to be a
   * RecentlyPlayedImpl, so either failing throws.
   */
  private fun CasinoMixedSection.toBaseGamesGroupData(): BaseGamesGroupData {
    val id = gameSectionId ?: ""
    val gameList =
        gamesRepository.gameSectionsRaw[id]?.gameList
            ?: emptyList()
    return HorizontalGamesSectionData.from(
        id,
        gameList,
        gamesRepository.lobbyGames,
        (gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedList
    )!!
  }

  /**
   * A null gameSectionId or name becomes "", so the rule's id matches the key used in
   * toBaseGamesGroupData.
   */
  private fun CasinoMixedSection.toContentRule(): ContentRule {
    val rule = ContentRule()
    rule.id = gameSectionId ?: ""
    rule.text = name ?: ""
    rule.limitDisplayedGames = limitDisplayedGames
    rule.isTopView = isTopView
    return rule
  }

  /**
   * Copies the existing "label:title" style and sets its text; a null or empty title passes null
   * for that key instead.
   */
  private fun Style.withTitle(title: String?): Style {
    val label = getStyleByKey("label:title")
    return overrideField(
        "label:title", if (title.isNullOrEmpty()) null else Style(label).apply { text = title })
  }

  override fun addSection(
      section: Section,
      view: CasinoMixedSectionsScreenContract.View
  ): Boolean {
    return when (section) {
      is CasinoMixedSection -> {
        // An unknown configId returns false and leaves both the view and currentMixedSections
        // unchanged.
        val sections = mixedSectionsConfig[section.configId] ?: return false
        currentMixedSections = sections
        addMixedSections(
            sections,
            view
        )
        return true
      }

      else -> {
        // Checked before the base builder, so this type never reaches super.addSection.
        if (section.type == "sort_filters_search") {
          view.addSortFilterSection(section)
          return true
        } else {
          super.addSection(section, view)
        }
      }
    }

  }
}
