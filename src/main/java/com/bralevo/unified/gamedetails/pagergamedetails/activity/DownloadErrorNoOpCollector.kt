/*
 * Takes a collector and a cause and ignores both.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import kotlinx.coroutines.flow.FlowCollector

class DownloadErrorNoOpCollector {
    suspend operator fun invoke(collector: FlowCollector<Throwable>, cause: Throwable) {}
}
