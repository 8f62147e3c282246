/*
 * Collects game ids and makes the main screen's adapter force-refresh the matching game item.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.FlowCollector

internal class GameUpdatedByIdCollector(private val mainScreenFragment: MainScreenFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        mainScreenFragment.adapter.forceUpdateGameItemById(value)
    }
}
