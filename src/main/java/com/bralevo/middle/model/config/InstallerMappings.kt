package com.bralevo.middle.model.config

/**
 * Values the installer app hands over in its config, read for the lobby.
 */
object InstallerMappings {
    interface IconGetAction {
        fun getIcon(installerConfig: InstallerConfig): String?
    }

    interface ColorGetAction {
        fun getColor(installerConfig: InstallerConfig): String?
    }
}
