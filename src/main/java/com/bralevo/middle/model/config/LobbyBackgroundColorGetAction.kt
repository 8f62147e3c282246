/*
 * Supplies the lobby background colour string from an installer config's data.
 */
package com.bralevo.middle.model.config

class LobbyBackgroundColorGetAction : InstallerMappings.ColorGetAction {
    override fun getColor(installerConfig: InstallerConfig): String? {
        return installerConfig.data.lobbyBackGroundColor
    }
}
