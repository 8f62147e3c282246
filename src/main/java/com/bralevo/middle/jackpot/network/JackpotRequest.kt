/*
 * Fetches jackpot data over HTTP and turns it into JackpotManager.Jackpots. A subclass supplies
 * the URL template and the parser. await builds the URL through configureUrl, which fills in the
 * placeholders, enqueues the call without blocking, and parses the body on the IO dispatcher.
 */
package com.bralevo.middle.jackpot.network

import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.jackpot.JackpotManager
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.coroutines.ContinuationCallback
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

abstract class JackpotRequest(
    val gamesRepository: GamesRepository,
    val repository: Repository,
    val multiDomain: MultiDomain,
    val okHttpClient: OkHttpClient,
    val currency: String
) {
    abstract fun externalUrl(): String


    abstract fun createJackpotParser(): JackpotParser

    suspend fun await(): JackpotManager.Jackpots {
        val request = Request.Builder().url(configureUrl()).build()
        val call = okHttpClient.newCall(request)
        // Suspends until ContinuationCallback resumes with the response; the same callback is
        // registered as the cancellation handler.
        val response = suspendCancellableCoroutine<okhttp3.Response> { continuation ->
            val cancellable = ContinuationCallback(call, continuation)
            call.enqueue(cancellable)
            continuation.invokeOnCancellation(cancellable)
        }
        return withContext(Dispatchers.IO) {
            // use closes the response even when parsing throws, and a missing body yields empty
            // jackpots.
            response.use { response ->
                response.body?.let {
                    createJackpotParser().parse(it)
                }
            } ?: JackpotManager.Jackpots.empty()
        }
    }

    fun configureUrl(): String {
        return replaceUrlPlaceholders(externalUrl())
    }

    /**
     * Replaces every occurrence, so "pool/{currency}" with currency "eur" becomes "pool/EUR".
     */
    fun replaceUrlPlaceholders(url: String): String {
        var formattedUrl = url

        formattedUrl = formattedUrl.replace("{casino}", repository.configs.licenseeEnvironmentConfig.casinoName)
        formattedUrl = formattedUrl.replace("{currency}", currency.uppercase())

        return formattedUrl
    }
}
