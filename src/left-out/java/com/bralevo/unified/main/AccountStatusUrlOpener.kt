package com.bralevo.unified.main

import android.util.Log
import com.bralevo.unified.commons.webkit.ExternalPageNavigator
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Загружает ссылку обзора статуса аккаунта и открывает её во внешней странице.
 */
class AccountStatusUrlOpener(
    private val fragment: AbstractCasinoScreenFragment<*>,
    private val context: CoroutineContext,
    private val logger: Logger
) {
    suspend fun open() {
        // If the activity is not an ExternalPageNavigator, no page opens and no error is raised.
        runCatching {
            // Only the URL lookup runs on the given context. Building the params and opening the
            // page run on the caller's context.
            val url = withContext(context) {
                AccountStatusUrlLoader(fragment).load()
            }
            val params = ExternalPageParams(url)
            (fragment.fragmentActivity as? ExternalPageNavigator)?.openUrl(params)
        }.onFailure {
            // Failures, cancellation included, are logged; the page is then not opened.
            if (it is CancellationException) {
                Log.d("execute", "Cancellation of " + Thread.currentThread().stackTrace[2], it)
            }
            logger.w(it)
        }
    }
}
