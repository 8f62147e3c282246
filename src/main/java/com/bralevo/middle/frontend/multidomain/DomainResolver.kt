package com.bralevo.middle.frontend.multidomain

/**
 * Picks a single available domain from the given URLs.
 */
interface DomainResolver {
    suspend fun getAvailableDomain(urls: List<String>): String
}
