/*
 * Ties the game-download error dialog to an activity's lifecycle. onResume registers a receiver
 * for CONNECTIVITY_ACTION and onPause unregisters it, so the two calls must stay paired. When the
 * receiver fires, the delegate collects the repository games whose ids match failed downloads. It
 * then dismisses any existing error dialog found by tag and shows a new one carrying an
 * OnlyWifiException. Button clicks from that dialog return through onAlertButtonClicked. There the
 * delegate either restarts each listed game according to its download state or clears the failed
 * downloads.
 */
package com.bralevo.game.download.connectivity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.bralevo.game.GameWrapperFactory
import com.bralevo.game.download.GameState
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.unified.AlertActivityDelegate
import com.bralevo.unified.commons.game.download.exception.OnlyWifiException
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.dialogs.CommonDialogsImpl

class GameDownloadConnectivityDelegate(
    private val activity: FragmentActivity,
    private val middleLayer: MiddleLayer
): AlertActivityDelegate {

    private val connectivityBroadcastReceiver = GameDownloadConnectivityBroadcastReceiver(middleLayer.settings) {
        // Ids go into a set, so each repository game is checked in constant time. Repository games
        // without a failed download, and failed ids the repository does not know, are both left
        // out.
        val gamesWithError = DownloadManager.get().failedDownloads.map { it.id }.toSet().let { idSet ->
            middleLayer.gamesRepository.games.filter { idSet.contains(it.id) }
        }
        // An existing dialog is dismissed synchronously first, so only the new dialog remains on
        // screen.
        activity.supportFragmentManager.findFragmentByTag("FM_GAME_DOWNLOAD_ERROR_DIALOG")?.let {dlg ->
            if((dlg is DialogFragment)) {
                dlg.dismissNow()
            }
        }

        (middleLayer.lobby.commonDialogs as CommonDialogsImpl).showGameDownloadErrorDialog(activity, OnlyWifiException(gamesWithError))
    }

    private val connectivityIntentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onAlertButtonClicked(dialogId: Int, action: Int, args: Bundle?) {
        when (dialogId) {
            // games download error dialog
            113 -> when (action) {
                // positive action: retry the failed downloads
                1001 -> {
                    // A missing args bundle or gameInfo array means nothing is retried.
                    args?.getParcelableArray("gameInfo", GameInfo::class.java)?.toList()?.forEach {
                        GameWrapperFactory.getGameWrapper(it).createDownloadInfo(activity, it).let { info ->
                            when (info.state) {
                                // Paused or Non restarts the download, the update-checking states
                                // restart the update, and any other state is left unchanged.
                                GameState.Paused, GameState.Non -> {
                                    middleLayer.gameLayer.downloadGame(it, true)
                                }

                                GameState.CheckingUpdate, GameState.WaitingForUpdate -> {
                                    middleLayer.gameLayer.updateGame(it, true)
                                }
                                else -> {}
                            }
                        }
                    }
                }

                // negative action: drop the failed downloads
                1002 -> {
                    DownloadManager.get().removeFailedDownloads()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * relies on onResume having run first.
     */
    override fun onPause(activity: FragmentActivity) {
        activity.unregisterReceiver(connectivityBroadcastReceiver)
    }

    override fun onResume(activity: FragmentActivity) {
        activity.registerReceiver(connectivityBroadcastReceiver, connectivityIntentFilter)
    }

}
