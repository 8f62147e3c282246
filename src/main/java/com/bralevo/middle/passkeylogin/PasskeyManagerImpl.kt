/*
 * Wraps the AndroidX Credential Manager to run passkey sign-in and passkey registration, turning
 * every outcome into a PasskeyResult. authWithPasskey and createPasskey each build a request from
 * the caller's JSON and run it inside a handler. The handler maps Credential Manager exceptions to
 * Cancelled or typed Error results, and on success passes back the response JSON. Both handlers
 * compare DOM error types against the constants in the companion object, which also holds a lazily
 * created shared instance. A CredentialManager is created from the passed context on each call, so
 * the only state kept between calls is that shared instance.
 */
package com.bralevo.middle.passkeylogin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import kotlinx.coroutines.coroutineScope

class PasskeyManagerImpl : PasskeyManager {

    /**
     * Looks up an existing passkey for the request JSON and returns the assertion JSON; failures
     * come back as results rather than thrown exceptions.
     */
    override suspend fun authWithPasskey(context: Context, requestJson: String): PasskeyResult<String> {
        // Built on every call from the given context, which getCredential below also uses to show
        // the system UI.
        val credentialManager = CredentialManager.create(context)

        return handlePasskeyAuthExceptions {
            val publicKeyCredentialOption = GetPublicKeyCredentialOption(
                requestJson = requestJson
            )
            // With preferImmediatelyAvailableCredentials set to true, a user holding no matching
            // passkey gets NoCredentialException, which maps to NO_CREDENTIALS, rather than a
            // prompt to use another device.
            val getCredRequest = GetCredentialRequest(
                listOf(publicKeyCredentialOption),
                preferImmediatelyAvailableCredentials = true
            )
            // Suspends until the user picks a credential, cancels, or the request fails; each
            // failure is thrown and caught by the handler.
            val result = credentialManager.getCredential(
                context = context,
                request = getCredRequest
            )
            // Safe cast: a response holding another credential type gives null here, and that null
            // is still wrapped in Success.
            val credential = result.credential as? PublicKeyCredential
            return@handlePasskeyAuthExceptions PasskeyResult.Success(credential?.authenticationResponseJson)
        }
    }


    /**
     * Initiates the passkey creation flow.
     *
     * @param context Activity is required.
     * @param requestJson The request JSON.
     */
    @SuppressLint("PublicKeyCredential")
    override suspend fun createPasskey(context: Context, requestJson: String): PasskeyResult<String> {
        val credentialManager = CredentialManager.create(context)
        // coroutineScope only wraps the handler call; the handler's result is returned unchanged.
        return coroutineScope {
            return@coroutineScope handlePasskeyCreateExceptions {
                // Setting preferImmediatelyAvailableCredentials to false lets the system offer any
                // available provider for saving the new passkey.
                val request = CreatePublicKeyCredentialRequest(
                    requestJson = requestJson,
                    preferImmediatelyAvailableCredentials = false
                )

                val result = credentialManager.createCredential(
                    request = request,
                    context = context
                )

                // As in authWithPasskey, a response of another type becomes null and is still
                // reported as Success.
                val credential = result as? CreatePublicKeyCredentialResponse
                return@handlePasskeyCreateExceptions PasskeyResult.Success(credential?.registrationResponseJson)
            }
        }
    }


    /**
     * Handles exceptions that can occur during passkey authentication flow.
     */
    suspend fun handlePasskeyAuthExceptions(
        function: suspend () -> PasskeyResult<String>
    ): PasskeyResult<String> {
        // Only GetCredentialException subtypes and IllegalArgumentException are caught here;
        // anything else, including cancellation of the calling coroutine, propagates to the caller.
        try {
            return function()
        } catch (e: GetCredentialException) {
            // Branches are tested in order and the first match wins, so any GetCredentialException
            // subtype not listed falls to else and becomes UNEXPECTED.
            return when (e) {
                is GetCredentialCancellationException -> {
                    PasskeyResult.Cancelled
                }

                is GetPublicKeyCredentialDomException -> {
                    // Handles various passkey errors such as unsupported calls,
                    // invalid requests, or authenticator issues.
                    when (e.domError.type) {
                        // A NOT_ALLOWED DOM error is reported as Cancelled, the same as an
                        // explicit cancel, not as an error.
                        NOT_ALLOWED_ERROR_TYPE -> PasskeyResult.Cancelled
                        TIMEOUT_ERROR_TYPE -> PasskeyResult.Error(
                            PasskeyErrorType.TIMEOUT
                        )

                        else -> PasskeyResult.Error(
                            PasskeyErrorType.UNEXPECTED
                        )
                    }
                }


                is NoCredentialException -> {
                    // Thrown when no stored credential matches the request.
                    PasskeyResult.Error(
                        type = PasskeyErrorType.NO_CREDENTIALS
                    )
                }

                is GetCredentialUnsupportedException -> {
                    // Kept separate from UNEXPECTED so callers can tell an unsupported device from
                    // a failed attempt.
                    PasskeyResult.Error(
                        type = PasskeyErrorType.PASSKEY_UNSUPPORTED
                    )
                }

                // Catch any other unregistered exceptions.
                else -> {
                    PasskeyResult.Error(
                        type = PasskeyErrorType.UNEXPECTED
                    )
                }
            }
        }
        // Reported as an unexpected error, keeping its message, with the exception as cause.
        catch (illegalArgsException: IllegalArgumentException) {
            return PasskeyResult.Error(
                type = PasskeyErrorType.UNEXPECTED,
                message = illegalArgsException.message.toString(),
                cause = illegalArgsException
            )
        }
    }

    /**
     * Handles exceptions that can occur during passkey enrollment flow.
     */
    suspend fun handlePasskeyCreateExceptions(
        function: suspend () -> PasskeyResult<String>
    ): PasskeyResult<String> {
        try {
            // Follows the same scheme as handlePasskeyAuthExceptions, but for the
            // CreateCredentialException family; other throwables propagate.
            return function()
        } catch (e: CreateCredentialException) {
            return when (e) {
                is CreateCredentialCancellationException -> {
                    // The user intentionally canceled the operation and chose not
                    // to register the credential.
                    PasskeyResult.Cancelled
                }

                is CreateCredentialNoCreateOptionException -> {
                    // No provider could offer to save the passkey, so this is reported as
                    // unsupported.
                    PasskeyResult.Error(
                        type = PasskeyErrorType.PASSKEY_UNSUPPORTED
                    )
                }

                is CreatePublicKeyCredentialDomException -> {
                    // Handles various passkey errors such as unsupported calls,
                    // invalid requests, or authenticator issues.
                    when (e.domError.type) {

                        // DUPLICATE_PASSKEY_ERROR_TYPE holds the INVALID_STATE DOM error type,
                        // which registration reports as a duplicate enrollment.
                        DUPLICATE_PASSKEY_ERROR_TYPE -> PasskeyResult.Error(
                            type = PasskeyErrorType.PASSKEY_ENROLLMENT_DUPLICATE_PASSKEY
                        )
                        TIMEOUT_ERROR_TYPE -> PasskeyResult.Error(
                            type = PasskeyErrorType.TIMEOUT
                        )

                        // As in the sign-in handler, NOT_ALLOWED is reported as Cancelled.
                        NOT_ALLOWED_ERROR_TYPE -> PasskeyResult.Cancelled

                        else -> PasskeyResult.Error(
                            type = PasskeyErrorType.UNEXPECTED
                        )
                    }

                }

                // Catch any other unregistered exceptions.
                else -> {
                    PasskeyResult.Error(
                        type = PasskeyErrorType.UNEXPECTED
                    )
                }
            }
        }
        // Reported as an unexpected error, keeping its message, with the exception as cause.
        catch (illegalArgsException: IllegalArgumentException) {
            return PasskeyResult.Error(
                type = PasskeyErrorType.UNEXPECTED,
                message = illegalArgsException.message.toString(),
                cause = illegalArgsException
            )
        }
    }

    /**
     * The annotation tells lint that a true result means API 28 (P) or higher, so callers that
     * check it avoid NewApi warnings.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.P)
    override fun isPasskeySupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    companion object {
        /**
         * These constants are compared with domError.type in both handlers; the duplicate type is
         * checked only during registration.
         */
        const val DUPLICATE_PASSKEY_ERROR_TYPE = "androidx.credentials.TYPE_INVALID_STATE_ERROR"
        const val NOT_ALLOWED_ERROR_TYPE = "androidx.credentials.TYPE_NOT_ALLOWED_ERROR"
        const val TIMEOUT_ERROR_TYPE = "androidx.credentials.TYPE_TIMEOUT_ERROR"

        /**
         * Volatile makes the write to INSTANCE visible to threads doing the unsynchronized first
         * read in getInstance.
         */
        @Volatile
        private var INSTANCE: PasskeyManager? = null

        /**
         * Creates an instance of PasskeyManager.
         */
        fun createInstance(): PasskeyManager {
            // Returns a new object on every call; only getInstance shares one.
            return PasskeyManagerImpl()
        }

        /**
         * Gets a singleton instance of PasskeyManager.
         */
        fun getInstance(): PasskeyManager {
            // Double-checked lazy init: the synchronized block re-reads INSTANCE so only one
            // instance is ever created.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: createInstance().also { INSTANCE = it }
            }
        }
    }
}
