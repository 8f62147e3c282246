package com.bralevo.game.download

import com.bralevo.middle.downloadmanager.DownloadItem

/**
 * Where a game stands on the device: from not downloaded (Non) through downloading and installing
 * to Installed, and the states an installed game passes through while it is updated.
 */
enum class GameState {
    Non, Downloading, Paused, Downloaded, Failed, Installing, Installed, Deleting,
    CheckingUpdate, WaitingForUpdate, Updating, InstallingUpdate;

    companion object {
        /**
         * True for the states of an installed game that is being checked for, or receiving, an
         * update.
         */
        @JvmStatic
        fun isUpdate(state: GameState?): Boolean =
            state == CheckingUpdate || state == WaitingForUpdate || state == Updating || state == InstallingUpdate

        /**
         * The game state a download item's state means. During an update the download moves the
         * game through Updating to InstallingUpdate, and a failed or cancelled update download
         * sends it back to CheckingUpdate; a first download reports the download item's state.
         */
        @JvmStatic
        fun mapFromDownloadState(oldState: GameState, downloadState: DownloadItem.State): GameState =
            if (isUpdate(oldState)) {
                when (downloadState) {
                    DownloadItem.State.InQueue, DownloadItem.State.Downloading -> Updating
                    DownloadItem.State.Downloaded -> InstallingUpdate
                    DownloadItem.State.Failed, DownloadItem.State.Canceled -> CheckingUpdate
                    else -> oldState
                }
            } else {
                when (downloadState) {
                    DownloadItem.State.InQueue, DownloadItem.State.Downloading -> Downloading
                    DownloadItem.State.Paused -> Paused
                    DownloadItem.State.Downloaded -> Downloaded
                    DownloadItem.State.Failed -> Failed
                    else -> Non
                }
            }
    }
}
