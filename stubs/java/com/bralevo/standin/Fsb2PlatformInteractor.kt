// Stand-in for the FSB2 (free spin bonus) platform client, which is not in the tree: it asks the FSB2
// platform the brand's Licensee_SDK "FSB2Platform" entry names (base_url) whether the logged-in
// player's free-spin ticket is discovered (GET ticket?token= with a PAS POP token of the player's
// session). No platform named, no session, or a player without a ticket: the lookup fails.
package com.bralevo.standin

import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class Fsb2PlatformInteractor(private val repository: Repository, private val userService: UserService) {
    suspend fun isTicketDiscoveredAsResult(): Result<Boolean> = runCatching {
        val platform = checkNotNull(repository.requireLicenseeSdkConfig().values.firstOrNull { it.name == SDK_NAME }?.baseUrl) {
            "no $SDK_NAME platform configured"
        }
        val token = checkNotNull(userService.getToken()) { "no session" }
        withContext(Dispatchers.IO) {
            val connection = URL(URL(platform), "ticket?token=" + URLEncoder.encode(token, "UTF-8")).openConnection() as HttpURLConnection
            try {
                check(connection.responseCode == HttpURLConnection.HTTP_OK) { "FSB2 platform: HTTP ${connection.responseCode}" }
                JSONObject(connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }).getBoolean("discovered")
            } finally {
                connection.disconnect()
            }
        }
    }

    private companion object {
        const val SDK_NAME = "FSB2Platform"
    }
}
