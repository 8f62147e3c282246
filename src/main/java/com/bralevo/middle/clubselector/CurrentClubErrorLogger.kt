/*
 * Error callback for a ClubDomain? flow that logs the throwable's string form and emits nothing to
 * the collector.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class CurrentClubErrorLogger : 
    suspend (FlowCollector<ClubDomain?>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<ClubDomain?>, error: Throwable) {
        Logger.e("$error")
    }
}
