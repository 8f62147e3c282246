package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.util.Log
import com.bralevo.middle.livecomponents.models.TableInfo
import kotlin.coroutines.cancellation.CancellationException

/**
 * Forward to [GameViewHolder.updateLiveComponents], swallowing any failure.
 */
internal suspend fun PagerGameDetailsAdapter.GameViewHolder.collectTableInfo(tableInfo: TableInfo) {
    // Any failure other than cancellation is logged here so one bad table update cannot end the
    // collector.
    try {
        updateLiveComponents(tableInfo)
    } catch (failure: CancellationException) {
        throw failure
    } catch (failure: Throwable) {
        logCollectFailure(failure)
    }
}

/**
 * Catch-all for live table flow collection failures; the failure is logged.
 */
internal suspend fun PagerGameDetailsAdapter.GameViewHolder.logCollectFailure(failure: Throwable) {
    Log.w("GameViewHolder", "Live table update failed", failure)
}
