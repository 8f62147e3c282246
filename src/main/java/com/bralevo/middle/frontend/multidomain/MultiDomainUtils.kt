/*
 * URL-decodes an address, then puts the given domain in place of the [superdomain] placeholder,
 * returning an empty string if decoding fails.
 */
package com.bralevo.middle.frontend.multidomain

import com.bralevo.unified.utils.Logger

import java.net.URLDecoder

object MultiDomainUtils {

    const val DOMAIN_PLACEHOLDER = "[superdomain]"

    fun replaceWithDomain(address: String, domain: String): String {
        return try {
            URLDecoder.decode(address, "utf-8").replace(DOMAIN_PLACEHOLDER, domain)
        } catch (e: Exception) {
            Logger.e(e.message)
            ""
        }
    }
}
