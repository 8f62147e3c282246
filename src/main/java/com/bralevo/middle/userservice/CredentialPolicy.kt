/*
 * Prepares login credentials for sending by URL-encoding them as UTF-8. The username is
 * upper-cased first when the licensee's case policy matches "upper".
 */
package com.bralevo.middle.userservice

import com.bralevo.middle.model.config.LicenseeEnvironmentConfig
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

class CredentialPolicy {

    fun convertPassword(password: String?): String? =
        URLEncoder.encode(password, StandardCharsets.UTF_8.toString())

    fun convertUsername(username: String, config: LicenseeEnvironmentConfig): String =
        URLEncoder.encode(
            if (UPPER_CASE_POLICY.equals(config.usernameCaseSensitivityPolicy, true)) {
                username.uppercase(Locale.ROOT)
            } else {
                username
            },
            StandardCharsets.UTF_8.toString()
        )

    companion object {
        const val UPPER_CASE_POLICY = "upper"
    }
}
