package com.bralevo.unified.externalpage

import android.app.Activity
import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Runs the Facebook registration on the given context and then hands the returned session to
 * auto-login.
 */
class FacebookRegistrationTask(
        private val context: CoroutineContext,
        private val presenter: ExternalPagePresenter,
        private val activity: Activity) {

    suspend fun execute() {
        try {
            val loginResult = withContext(context) {
                presenter.middleLayer.userService.facebookRegistration(activity)
            }
            // The current screen is queued for closing before auto-login is shown, and both calls
            // throw if the navigator is null.
            ExternalPagePresenter.getNavigatorOf(presenter)!!.enqueueClosingCurrentScreen()
            (presenter.navigator as ExternalPageContract.Navigator?)!!
                    .showAutoLogin(loginResult.userName, "", "", loginResult.sessionToken, Bundle())
        } catch (e: Throwable) {
            // The wrapped exception is created but never used; any failure, cancellation included,
            // only hides the progress view.
            if (e is CancellationException) {
                CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
            }
            ExternalPagePresenter.getViewOf(presenter).hideProgressView()
        }
    }

}
