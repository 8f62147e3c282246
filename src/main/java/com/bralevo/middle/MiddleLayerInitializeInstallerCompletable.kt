package com.bralevo.middle

import com.bralevo.middle.model.config.InstallerConfig
import com.bralevo.unified.utils.Logger

private const val TAG = "MiddleLayer"

/**
 * Initializes the installer config from external storage if it is not initialized yet,
 * otherwise broadcasts the installers.
 */
internal suspend fun MiddleLayer.initializeInstallerCompletable() {
    // A null config means nothing was loaded yet, so external storage is tried first.
    if (repository.installerConfig == null) {
        Logger.d(TAG, "init installer config started")
        InstallerConfig.tryToInitFromExternalStorage(
            context,
            repository
        )
    } else {
        // Already loaded, so only the broadcast is repeated and storage is not read again.
        InstallerConfig.broadcastInstallers(context)
        Logger.d(TAG, "installer config already initialized")
    }
}
