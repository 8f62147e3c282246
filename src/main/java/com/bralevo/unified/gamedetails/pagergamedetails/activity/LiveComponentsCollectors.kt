package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.middle.livecomponents.models.TableInfo

/**
 * Forward to [GameViewHolder.updateLiveComponents], swallowing any failure.
 */
internal suspend fun PagerGameDetailsAdapter.GameViewHolder.collectTableInfo(tableInfo: TableInfo) {
    // Any failure, cancellation included, is dropped here so one bad table update cannot end the
    // collector.
    try {
        updateLiveComponents(tableInfo)
    } catch (failure: Throwable) {
    }
}

/**
 * Catch-all for live table flow collection failures; the failure is ignored.
 */
internal suspend fun PagerGameDetailsAdapter.GameViewHolder.logCollectFailure(failure: Throwable) {
}
