/*
 * Starts four coroutines in the given scope, each of which collects a per-game flow only while the
 * activity is RESUMED and sends the results to the activity or the view holder. Each block reads
 * holder.gameInfo when it starts, and returns without collecting if that is null. invoke returns
 * as soon as the four launches are made.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnViewAttachedCoroutine(
    private val activity: PagerGameDetailsActivity,
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(scope) {

            launch {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // repeatOnLifecycle cancels this collection when the activity drops below
                    // RESUMED and runs the block again on the next resume.
                    activity.middleLayer.gameLayer.gameDownloadProcessFlow(holder.gameInfo ?: return@repeatOnLifecycle).collect(activity::onGameDownloadProcess)
                }
            }

            launch {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Every emission refreshes both the favorite icon and the download status from
                    // the holder's current gameInfo and downloadProcess.
                    activity.isGameInAppletFlow(holder.gameInfo ?: return@repeatOnLifecycle).collect {
                        holder.setFavoriteVisibility(holder.gameInfo?.let(activity.middleLayer.gameLayer::isFavoriteGame) ?: false)
                        holder.setDownloadStatus(holder.gameInfo ?: return@collect, holder.downloadProcess)
                    }
                }
            }

            launch {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // A null second component marks a successful finish, which refreshes the
                    // favorite icon; any throwable goes to the error dialog.
                    activity.middleLayer.gameLayer.finishedDownloadingThisGameFlow(holder.gameInfo ?: return@repeatOnLifecycle).collect { (_, throwable: Throwable?) ->
                        when (throwable) {
                            null -> holder.setFavoriteVisibility(holder.gameInfo?.let(activity.middleLayer.gameLayer::isFavoriteGame) ?: false)
                            else -> GameDownloadErrorCollector(activity).invoke(throwable)
                        }
                    }
                }
            }

            launch {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    activity.dealExtrasFlow(holder.gameInfo ?: return@repeatOnLifecycle).collect(holder::setDealExtras)
                }
            }
        }
    }

}
