package com.bralevo.unified.externalpage

import android.app.Activity
import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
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
            presenter.navigator!!
                    .showAutoLogin(loginResult.userName, "", "", loginResult.sessionToken, Bundle())
        } catch (e: Throwable) {
            // A cancellation of this coroutine (the page is closing) ends it here; any other
            // failure, a call that timed out included, only hides the progress view.
            currentCoroutineContext().ensureActive()
            ExternalPagePresenter.getViewOf(presenter).hideProgressView()
        }
    }

}
