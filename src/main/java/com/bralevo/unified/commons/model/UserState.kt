/*
 * Immutable snapshot of header state whose balance maps, keyed by brand, give formatted display
 * text.
 */
package com.bralevo.unified.commons.model

data class UserState(
    val isLoggedIn: Boolean = false,
    val withDeposit: Boolean = false,
    val userName: String = "",
    val userId: String = "",
    val buttonBalances: Map<String, Balance> = mapOf(),
    val popUpHeaderBalances: Map<String, Balance> = mapOf()
) {
    val isLoggedOut: Boolean
        get() = !isLoggedIn

    /**
     * A null brand, or one missing from the map, yields null rather than an empty string.
     */
    fun getFormattedButtonBalance(brand: String?): String? = buttonBalances[brand]?.formattedValue

    fun getFormattedPopUpBalance(brand: String?): String? = popUpHeaderBalances[brand]?.formattedValue
}
