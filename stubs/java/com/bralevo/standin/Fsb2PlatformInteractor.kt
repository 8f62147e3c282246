// Stand-in for the FSB2 (free spin bonus) platform client, which is not in the tree: it asks the FSB2
// platform the brand's Licensee_SDK "FSB2Platform" entry names (base_url) whether the logged-in
// player's free-spin ticket is discovered (GET ticket?token= with a PAS POP token of the player's
// session). No platform named, no session, or a player without a ticket: the lookup fails.
package com.bralevo.standin

import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

class Fsb2PlatformInteractor(private val repository: Repository, private val userService: UserService) {
    suspend fun isTicketDiscoveredAsResult(): Result<Boolean> = runCatching {
        val platform = checkNotNull(repository.sdkBaseUrl(SDK_NAME)) { "no $SDK_NAME platform configured" }
        val token = checkNotNull(userService.getToken()) { "no session" }
        val ticket = withContext(Dispatchers.IO) { getJson(platform, "ticket?token=" + URLEncoder.encode(token, "UTF-8")) }
        checkNotNull(ticket) { "the FSB2 platform refused the lookup" }.getBoolean("discovered")
    }

    private companion object {
        const val SDK_NAME = "FSB2Platform"
    }
}
