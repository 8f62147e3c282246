/*
 * Builds SplashScreenViewModel for a ViewModelProvider, passing in the middle layer, launch intent
 * and application given to this factory.
 */
package com.bralevo.unified.splashscreen.compose

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.MiddleLayer

class SplashScreenViewModelFactory(
	private val middleLayer: MiddleLayer,
	private val intent: Intent,
	private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

	/**
	 * Ignores modelClass and always returns SplashScreenViewModel, so asking for another class
	 * fails only where the caller uses the result.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		@Suppress("UNCHECKED_CAST")
		return SplashScreenViewModel(middleLayer, intent, application) as T
	}
}
