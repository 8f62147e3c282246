/*
 * Creates the ReverificationPromptViewModel, which needs only the Application and a reconnection
 * manager.
 */
package com.bralevo.unified.reverification.prompt.viewmodel.factory

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.unified.commons.ReconnectionManagerProvider
import com.bralevo.unified.reverification.prompt.viewmodel.ReverificationPromptViewModel

@StabilityInferred(parameters = 0)
class ReverificationPromptViewModelFactory(
	private val application: Application,
) : ViewModelProvider.AndroidViewModelFactory(application) {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// The Application must implement ReconnectionManagerProvider; this factory uses no
		// repositories or dispatcher, and modelClass is ignored.
		val reconnectionManager = (application as ReconnectionManagerProvider).provideReconnectionManager()
		return ReverificationPromptViewModel(application, reconnectionManager) as T
	}

}
