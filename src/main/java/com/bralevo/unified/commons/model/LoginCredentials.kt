/*
 * Holds a player's login names, tokens and session details in mutable fields, plus a map of named
 * custom tokens. It also turns a requested regulation type into the string to use for the player's
 * jurisdiction. reset clears most fields and empties the token map in place, but leaves
 * externalToken and isPasskeyLogin unchanged.
 */
package com.bralevo.unified.commons.model

data class LoginCredentials(
    var playerJurisdictions: String? = "",
    var loginName: String = "",
    var password: String = "",
    var umsToken: String = "",
    var umsAuthToken: String = "",
    var externalToken: String = "",
    var userName: String = "",
    var currencyId: String = "",
    var loginTime: String = "",
    var isPasskeyLogin: Boolean = false,
    val customTokens: MutableMap<String, String> = HashMap()
) {

    /**
     * Keys are lowercase, and every lookup lowercases its input, so "GB" and "gb" both map to
     * "UK".
     */
    private val jurisdictionToRegulationMapping: Map<String, String> = mapOf(
        "gb" to "UK"
    )

    fun addCustomToken(name: String, token: String) {
        customTokens[name] = token
    }

    fun addCustomTokens(tokens: Map<String, String>) {
        customTokens.putAll(tokens)
    }

    fun getCustomToken(name: String) = customTokens[name]

    private fun isUnknownJurisdiction(jurisdiction: String): Boolean {
        return !jurisdictionToRegulationMapping.containsKey(jurisdiction.lowercase())
    }

    /**
     * Null or blank jurisdiction returns type unchanged. "GB" returns "UK" whatever type is. "de"
     * returns "com" when type resolves to RegulationType.UK, and otherwise returns type.
     */
    fun regulationTypeByJurisdiction(type: String): String {
        // UK regulation with an unmapped player jurisdiction falls back to "com"
        val regulationType = RegulationType.findRegulationType(type)
        return playerJurisdictions?.let {
            if (it.isNotBlank()) {
                if (regulationType == RegulationType.UK && isUnknownJurisdiction(it)) {
                    "COM".lowercase()
                } else {
                    jurisdictionToRegulationMapping[it.lowercase()] ?: type
                }
            } else {
                type
            }
        } ?: type
    }

    fun reset() {
        loginName = ""
        password = ""
        umsToken = ""
        umsAuthToken = ""
        userName = ""
        currencyId = ""
        loginTime = ""
        playerJurisdictions = ""
        customTokens.clear()
    }
}
