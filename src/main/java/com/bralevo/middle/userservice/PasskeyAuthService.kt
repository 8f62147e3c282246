package com.bralevo.middle.userservice

import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.passkeylogin.PasskeyResult

interface PasskeyAuthService {
    /**
     * Enrollment and authentication each run in two steps. The initialize step resumes with a
     * string, and the finalize step takes a string.
     */
    suspend fun initializeFidoEnroll(): PasskeyResult<String>

    suspend fun finalizeFidoEnroll(payload: String): PasskeyResult<Any>

    suspend fun initializeFidoAuth(): PasskeyResult<String>

    /**
     * A successful authentication finalize resumes with the passkey credentials.
     */
    suspend fun finalizeFidoAuth(payload: String): PasskeyResult<PasskeyCredentials>
}
