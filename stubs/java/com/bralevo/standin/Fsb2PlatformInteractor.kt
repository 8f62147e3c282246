// Stand-in for the FSB2 (free spin bonus) platform service, which cannot be had here: every
// ticket lookup fails, so no discovery dialog is ever shown.
package com.bralevo.standin

class Fsb2PlatformInteractor {
    suspend fun isTicketDiscoveredAsResult(): Result<Boolean> =
        Result.failure(UnsupportedOperationException("FSB2 platform stand-in"))
}
