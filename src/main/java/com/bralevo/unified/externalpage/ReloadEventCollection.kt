/*
 * Collects the view model's reload flag; collectLatest cancels a reload still being handled once a
 * newer flag value arrives.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.flow.collectLatest

class ReloadEventCollection(
    private val presenter: ExternalPagePresenter
) {
    suspend fun collectReloadEvents() {
        presenter.viewModel.getReloadFlagStateFlow()
            .collectLatest(ReloadEventCollector(presenter)::collect)
    }
}
