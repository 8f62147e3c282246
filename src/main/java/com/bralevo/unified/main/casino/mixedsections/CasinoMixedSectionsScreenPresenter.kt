/*
 * Connects the shared casino presenter to a mixed-sections builder that is created lazily from the
 * middle layer's repositories and configs. The filter mode is read from the games repository on
 * every access. After the base UI is built, createUi adds a filters bar only in FILTERS mode.
 * reAddMixedSection hands the view to the builder, which replays the last stored mixed sections.
 */
package com.bralevo.unified.main.casino.mixedsections

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.casino.BaseCasinoScreenContract
import com.bralevo.unified.main.casino.BaseCasinoScreenPresenter
import kotlinx.coroutines.CoroutineScope

/** Presenter for Casino game content. */
class CasinoMixedSectionsScreenPresenter(
    gamesView: CasinoMixedSectionsScreenContract.View,
    navigator: AbstractMainScreenContract.Navigator?,
    middleLayer: MiddleLayer,
    uiScope: CoroutineScope
) :
    BaseCasinoScreenPresenter<CasinoMixedSectionsScreenContract.View>(
        gamesView,
        navigator,
        middleLayer,
        uiScope),
    CasinoMixedSectionsScreenContract.Presenter {
  /**
   * Built on first access, so the builder keeps the filterMode value from that moment even though
   * the getter below reads the repository on every access.
   */
  override val sectionsBuilder: CasinoMixedSectionsSectionsBuilder by lazy {
    CasinoMixedSectionsSectionsBuilder(
        middleLayer.lobbyRepository,
        middleLayer.gameLayer,
        filterMode,
        middleLayer.repository.configs.promotionsContent,
        middleLayer.repository.configs.simplifiedConfig.mixedSectionsScreen,
        middleLayer.gamesRepository)
  }

  override fun createUi() {
    super.createUi()
    // Runs after super.createUi(), so the filters bar is added after whatever the base presenter
    // sets up.
    if (filterMode == FilterMode.FILTERS) {
      view.addFiltersBar()
    }
  }

  override val filterMode: FilterMode
    get() = middleLayer.gamesRepository.filterMode

  override fun reAddMixedSection() {
    this.sectionsBuilder.reAddMixedSection(view)
  }

}
