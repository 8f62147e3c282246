package com.bralevo.middle

import com.bralevo.middle.bottomtoast.inbox.InboxMessagesManager
import com.bralevo.middle.configmanager.ImsConnectionException

/**
* Initializes the domains, connects to IMS and subscribes the message managers.
* Errors of the domain update are ignored.
*/
internal suspend fun MiddleLayer.initializeDomainsAndConnect() {
    // Before starting the initialization, check if it's required based on Ogw config.
    // And wait for the result.
    multiDomain.checkInitializationByOgw()

    // Start the initialization
    runCatching {
        // A domain update failure is swallowed so the IMS connection still runs with the current
        // domains.
        multiDomain.updateDomains()
    }
    timeLap("connect to IMS") {
        try {
            // Drops any previous connection before reconnecting, so two connections are never open
            // at once.
            network.dispose()
            network.connect(
                context,
                port = repository.configs.licenseeEnvironmentConfig.port,
                host = multiDomain.processUrl(repository.configs.licenseeEnvironmentConfig.address),
                isWss = repository.configs.licenseeEnvironmentConfig.isSslEnabled
            )
        } catch (e: Throwable) {
            // Any connect failure, including runtime errors, surfaces to callers only as
            // ImsConnectionException.
            throw ImsConnectionException(e)
        }
    }
    timeLap("toastermanager, popupManager") {
        toasterMessagesManager.subscribe()
        popupMessagesManager.subscribe()
    }
    windowSessionManager.subscribeWindowSessionService()
    // Built only after connect, since it takes the network manager of the new connection.
    inboxMessagesManager = InboxMessagesManager(
        userService,
        network.networkManager,
        repository.configs.licenseeSettings.inboxEnabled,
        )
    // Both subscribers must get the same manager instance that was just created.
    bottomToastManager.subscribeToInboxMessagesManager(inboxMessagesManager)
    windowSessionManager.subscribeInbox(inboxMessagesManager)
}
