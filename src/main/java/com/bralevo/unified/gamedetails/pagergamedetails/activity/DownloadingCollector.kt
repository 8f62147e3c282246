/*
 * Final stage of the download pipeline: each Downloading state it receives goes straight to the
 * holder to update its UI.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import kotlinx.coroutines.flow.FlowCollector

class DownloadingCollector(
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) : FlowCollector<VisualGameState.Downloading> {

    override suspend fun emit(value: VisualGameState.Downloading) {
        holder.bindUpdateUIGameState(value)
    }
}
