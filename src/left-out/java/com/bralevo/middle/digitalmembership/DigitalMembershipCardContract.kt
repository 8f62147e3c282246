/*
 * Declares the digital membership card API, which extends DigitalCardCreateUseCase with
 * wallet-availability, URL and QR checks. Callers build an instance through the companion invoke,
 * which passes the HTTP client, dispatcher, settings, context and SdkInfo supplier to
 * DigitalMembershipCardImpl.
 */
package com.bralevo.middle.digitalmembership

import android.content.Context
import android.graphics.Bitmap

import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.settings.Settings

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

interface DigitalMembershipCardContract : DigitalCardCreateUseCase {
    suspend fun isGoogleWalletApiAvailable(): Boolean
    fun isDigitalCardRequested(url: String): Boolean
    suspend fun generateQrCodeBitmap(content: String, size: Int): Bitmap?

    companion object {
        // The implementation takes settings before ioDispatcher, so this call reorders the
        // arguments. SdkInfo is supplied as a function that may return null, not as a fixed value.
        operator fun invoke(okHttpClient: OkHttpClient, ioDispatcher: CoroutineDispatcher, settings: Settings, appContext: Context, digitalCardSdkInfoProvider: () -> SdkInfo?): DigitalMembershipCardContract =
            DigitalMembershipCardImpl(okHttpClient, settings, ioDispatcher, appContext, digitalCardSdkInfoProvider)
    }
}
