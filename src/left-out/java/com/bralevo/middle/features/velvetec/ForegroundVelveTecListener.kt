/*
 * Receives geolocation callbacks from a VelveTec client and turns them into one outcome for a
 * suspended caller. A geopacket goes to processAvailableGeolocation off the main thread. A
 * response without user errors sets the next check time, starts the helper's schedule and resumes
 * with isSilent, while user errors fail the caller. A geolocation failure reports only its error
 * code to the user service: code 608 retries with the returned license, and any other code fails
 * the caller. Both callbacks run in uiScopeNonCancelable and route any thrown error, cancellation
 * included, to the continuation.
 */
package com.bralevo.middle.features.velvetec

import com.velvetec.client.Error
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientListener
import com.bralevo.middle.userservice.pas.messages.VelvetecResponseMessage
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.resumeIfActive
import com.bralevo.unified.utils.coroutines.resumeWithExceptionIfActive
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bridges VelveTec client callbacks to a single suspended caller: each outcome either resumes the
 * continuation with the silent flag or fails it with an exception.
 */
internal class ForegroundVelveTecListener(
    private val scope: CoroutineScope,
    private val helper: VelveTecHelper,
    private val velveTecData: VelvetecResponseMessage.SessionValidationData?,
    private val continuation: CancellableContinuation<Boolean>,
    private val isSilent: Boolean,
    private val velveTecClient: VelveTecClient
) : VelveTecClientListener {
    /**
     * Called when the [VelveTecClient.requestGeolocation] succeeds.
     *
     * @param geopacket the encrypted data used for verification by the Microservice
     */
    override fun onGeolocationAvailable(geopacket: String?) {
        // Once scope is inactive the geopacket is dropped and the continuation is not resumed by
        // this callback; onGeolocationFailed has no such check.
        if (!scope.coroutineContext.isActive) return
        Logger.d {
            "[VelveTecHelper] sendValidateLocation|onGeolocationAvailable, velveTecData=$geopacket"
        }
        uiScopeNonCancelable.launch(EmptyCoroutineContext) {
            try {
                // The fresh Job becomes the parent of this block, so cancelling the surrounding
                // launch does not cancel the request itself.
                val response = withContext(Dispatchers.IO + Job()) {
                    processAvailableGeolocation(helper, velveTecData, geopacket)
                }
                // Success means userErrors is null or empty; a missing velveTecData or nextCheckIn
                // then throws NullPointerException, which the catch below forwards to the
                // continuation.
                if (response.userErrors?.userErrors.isNullOrEmpty()) {
                    Logger.d {
                        "[VelveTecHelper] sendValidateLocation|onGeolocationAvailable, completed, callback=$response, nextCheckIn = ${response.velveTecData!!.nextCheckIn}"
                    }
                    val currentTime = System.currentTimeMillis()
                    // nextCheckIn is added directly to the millisecond clock, e.g. 1,000,000 +
                    // 300,000 gives 1,300,000, and startSchedule runs only after the field is set.
                    helper.nextGeolocationCheckTime = currentTime + response.velveTecData!!.nextCheckIn!!
                    helper.startSchedule()
                    resumeIfActive(continuation, isSilent)
                } else {
                    if (response.userErrors!!.userErrors!!.isNotEmpty()) {
                        val exception = VelveTecException(response.userErrors!!.userErrors!!)
                        resumeWithExceptionIfActive(continuation, exception)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rewrapped with the class name from stack frame 2 and keeps the
                // original as cause; other throwables pass through unchanged.
                val exception = if (e is CancellationException) {
                    CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                } else e
                resumeWithExceptionIfActive(continuation, exception)
            }
        }
    }

    /**
     * Called when there was a failure trying to get the geolocation from VelveTec
     *
     * @param error     the [Error] object that contains the reason
     * @param geopacket the encrypted data used for verification by the Microservice
     */
    override fun onGeolocationFailed(error: Error, geopacket: String?) {
        uiScopeNonCancelable.launch(EmptyCoroutineContext) {
            try {
                val microserviceResponse = withContext(Dispatchers.IO + Job()) {
                    // Only the client's error code is sent, with no location or geopacket.
                    helper.userService.sendValidateLocation(
                        errorCode = error.code
                    )
                }
                // For error code 608, retry with the license from the response
                if (error.code == 608) {
                    // The license may be null. The continuation stays pending here and is left for
                    // a later callback to settle.
                    velveTecClient.setLicense(microserviceResponse.velveTecData?.license)
                    velveTecClient.requestGeolocation()
                } else {
                    // With no user errors in the response, the exception wraps an empty list.
                    val exception = VelveTecException(microserviceResponse.userErrors?.userErrors ?: listOf())
                    resumeWithExceptionIfActive(continuation, exception)
                }
            } catch (e: Throwable) {
                val exception = if (e is CancellationException) {
                    CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                } else e
                resumeWithExceptionIfActive(continuation, exception)
            }
        }
    }
}
