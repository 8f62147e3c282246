/*
 * Joins the casino view, navigator and middle layer to the shared casino presenter base. It
 * supplies a section builder that also knows the casino filter and sort sections.
 */
package com.bralevo.unified.main.casino.regular

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.casino.BaseCasinoScreenPresenter
import kotlinx.coroutines.CoroutineScope

class CasinoScreenPresenter(gamesView: CasinoScreenContract.View, navigator: AbstractMainScreenContract.Navigator?, middleLayer: MiddleLayer, uiScope: CoroutineScope)
    : BaseCasinoScreenPresenter<CasinoScreenContract.View>(gamesView, navigator, middleLayer, uiScope), CasinoScreenContract.Presenter {

    /**
     * Created lazily on first access. The lobby repository, game layer and the games repository's
     * filter mode are read at that moment, not when the presenter is constructed.
     */
    override val sectionsBuilder by lazy { CasinoSectionsBuilder(middleLayer.lobbyRepository, middleLayer.gameLayer, middleLayer.gamesRepository.filterMode) }
}
