package com.bralevo.middle.userservice

import com.bralevo.unified.commons.model.LoginCredentials

open class LoginEvent(
        val loginState: LoginState,
        val data: String = "",
        val brokenGamesInfo: BrokenGamesInfo? = null,
        val loginCredentials: LoginCredentials? = null,
        val isPasskeyLogin: Boolean = false
) {

    /**
     * For events without data; data becomes an empty string.
     */
    constructor(
        loginState: LoginState,
        brokenGamesInfo: BrokenGamesInfo?,
        loginCredentials: LoginCredentials?,
        isPasskeyLogin: Boolean = false
    ) : this(loginState, "", brokenGamesInfo, loginCredentials, isPasskeyLogin)

    /**
     * Omits isPasskeyLogin, so two events differing only there print identically.
     */
    override fun toString(): String =
            "loginState - $loginState, data - $data, brokenGamesInfo - $brokenGamesInfo, loginCredentials - $loginCredentials"

    /** Whether the logged-in player's GDPR consent is logged. */
    class GDPRLoggedState(val value: GDPRState) : LoginEvent(LoginState.LoggedIn)
}
