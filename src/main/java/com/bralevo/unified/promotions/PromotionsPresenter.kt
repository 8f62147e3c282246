/*
 * Presents the promotions screen by reading and updating the shared promotions object in the
 * middle layer. Resuming or choosing a category restarts one collection of its promotion states,
 * which pushes each state to the view. Banner clicks send an analytics event and then go to the
 * navigator. Pausing stops that object's refresher.
 */
package com.bralevo.unified.promotions

import com.bralevo.middle.model.config.lobby.sortFiltersSection.HorizontalScrollContainer
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.lobby.model.promotions.PromotionItem
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.header.HeaderPresenter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class PromotionsPresenter(view: PromotionsContract.View, navigator: PromotionsContract.Navigator?, private val middleLayer: IMiddleLayer, private val uiScope: CoroutineScope) :
    HeaderPresenter<PromotionsContract.View, PromotionsContract.Navigator>(view, navigator),
    PromotionsContract.Presenter {
    /**
     * The same object also holds the selected category, the refresher and the state flow used
     * below.
     */
    override val scrollContainer: HorizontalScrollContainer get() = middleLayer.promotions
    /**
     * Cancelled before each restart, so at most one collection started here feeds the view.
     */
    private var promotionsJob: Job? = null

    override fun onBannerClicked(promotionInfo: PromotionItem) {
        // The placeholder in the event is filled with the banner's name before the navigator is
        // called.
        middleLayer.analytics.sendEvent(Events.just("banner_click").apply { withPlaceholder("{banner_name}", promotionInfo.name) })
        navigator?.handlePromotionClick(promotionInfo)
    }

    override fun onCategorySelected(category: String) {
        // Set before restarting, so the new collection runs after the category has changed.
        middleLayer.promotions.categorySelected = category
        showPromotions()
    }

    override fun onMoreInfoClicked(url: String) {
        navigator?.openUrl(ExternalPageParams(url))
    }

    override fun onPause() {
        middleLayer.promotions.stopRefresher()
    }

    override fun onResume() {
        showPromotions()
    }

    fun showPromotions() {
        // Created anew on each call, so each restart shows its first state without delay.
        val firstEmit = AtomicBoolean(true)
        promotionsJob?.cancel()
        promotionsJob = middleLayer.promotions.promotionsState
            .map {
                // The first state is shown at once, later ones after a one-second delay
                delay(TimeUnit.SECONDS.toMillis(if (firstEmit.compareAndSet(true, false)) 0L else 1L))
                it
            }
            .flowOn(Dispatchers.IO)
            .onEach {
                // Errors thrown by the view are swallowed, so one failed update doesn't end the
                // collection.
                runCatching { view.showPromotions(it) }
            }
            .onCompletion {
            }
            .catch {
            }
            .launchIn(uiScope)
    }
}
