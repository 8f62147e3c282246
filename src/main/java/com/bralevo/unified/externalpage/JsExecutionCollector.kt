/*
 * Passes each script whose flag is true to the presenter's view for execution.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.flow.FlowCollector

class JsExecutionCollector(private val presenter: ExternalPagePresenter) :
    FlowCollector<Pair<Boolean, String>> {

    override suspend fun emit(pair: Pair<Boolean, String>) {
        // Pairs with a false flag or empty text are dropped.
        if (pair.first && pair.second.isNotEmpty()) {
            presenter.view.executeJs(pair.second)
        }
    }
}
