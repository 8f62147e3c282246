/*
 * Returns an installer config's lobby logo URL as its icon.
 */
package com.bralevo.middle.model.config

class LogoIconGetAction : InstallerMappings.IconGetAction {
    override fun getIcon(installerConfig: InstallerConfig): String? {
        return installerConfig.data.lobbyLogoURL
    }
}
