/*
 * Runs the country check on the given context, then runs afterCheck only if the check returned
 * normally. Any throwable, including cancellation, is passed to
 * errorHandler.handleInitializationError rather than rethrown.
 */
package com.bralevo.unified.splashscreen.compose

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend inline fun validateCountryExecute(
	context: CoroutineContext,
	errorHandler: SplashScreenViewModel,
	viewModel: SplashScreenViewModel,
	afterCheck: () -> Unit,
) {
	try {
		withContext(context) {
			validateCountryInner(viewModel)
		}
		afterCheck()
	} catch (throwable: Throwable) {
		// A cancellation is rewrapped with the original as its cause, under a message naming the
		// class at index 2 of the current thread's stack trace.
		val finalException = if (throwable is CancellationException) {
			CancellationException(
				"Cancellation of ${Thread.currentThread().stackTrace[2].className}",
				throwable
			)
		} else throwable

		errorHandler.handleInitializationError(finalException)
	}
}
