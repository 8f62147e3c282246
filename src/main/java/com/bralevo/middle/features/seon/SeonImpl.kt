/*
 * Wraps the Seon SDK's callback-based fingerprint call in a suspend function: a lazily built
 * client, tagged with a random session id, is asked for a Base64 fingerprint, and the callback
 * finishes the suspended coroutine.
 */
package com.bralevo.middle.features.seon

import android.content.Context

import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onSuccess

import io.seon.androidsdk.exception.SeonException
import io.seon.androidsdk.service.SeonBuilder
import io.seon.androidsdk.service.SeonCallback

import java.util.UUID

import kotlin.coroutines.suspendCoroutine

class SeonImpl(context: Context) : SeonContract {

    /**
     * Built on first use, so one SeonImpl instance reuses a single session id for every
     * fingerprint call.
     */
    private val seon by lazy {
        SeonBuilder()
            .withContext(context)
            .withSessionId(UUID.randomUUID().toString())
            .apply { withLogging(false) }
            .build()
    }

    override suspend fun getFingerprint() = suspendCoroutine<String> { continuation ->
        try {
            seon.getFingerprintBase64(object : SeonCallback {
                override fun onComplete(fingerprint: String?) {
                    fingerprint?.also {
                        continuation.onSuccess(it)
                    } ?: let {
                        // A null fingerprint ends the call with an IllegalStateException instead
                        // of a value.
                        continuation.onError(IllegalStateException("Seon fingerprint is null"))
                    }
                }
            })
        } catch (exc: SeonException) {
            continuation.onError(exc)
        }
    }

}
