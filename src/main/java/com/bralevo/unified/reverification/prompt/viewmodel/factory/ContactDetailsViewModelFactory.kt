/*
 * Supplies the ContactDetailsViewModel with its dependencies. The Application is asked for the
 * unified reverification repository, the reverification repository and the timestamp formatter
 * repository. These become one ReverificationPromptInteractor, which the view model receives
 * together with the unified repository itself, the navigation holder and Dispatchers.IO.
 */
package com.bralevo.unified.reverification.prompt.viewmodel.factory

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.core.model.ui.utils.repository.TimestampFormatterRepositoryProvider
import com.bralevo.unified.dialogs.reverification.prompt.UnifiedReverificationPromptRepositoryImpl
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavActionHolder
import com.bralevo.unified.reverification.prompt.api.ReverificationPromptRepositoryProvider
import com.bralevo.unified.reverification.prompt.api.UnifiedReverificationPromptRepositoryProvider
import com.bralevo.unified.reverification.prompt.model.ReverificationPromptInteractor
import com.bralevo.unified.reverification.prompt.viewmodel.ContactDetailsViewModel
import kotlinx.coroutines.Dispatchers

@StabilityInferred(parameters = 0)
class ContactDetailsViewModelFactory(
	private val application: Application,
	private val navActionHolder: ReverificationPromptNavActionHolder,
) : ViewModelProvider.AndroidViewModelFactory(application) {

	/**
	 * Same wiring as the address search factory, with no address id; modelClass is ignored.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		val unifiedRepo = (application as UnifiedReverificationPromptRepositoryProvider).provideUnifiedReverificationPromptRepository()
		val repo = (application as ReverificationPromptRepositoryProvider).provideReverificationPromptRepository()
		val timestampFormatterRepository = (application as TimestampFormatterRepositoryProvider).provideTimestampFormatterRepository()
		// unifiedCommonConfig is read from the concrete UnifiedReverificationPromptRepositoryImpl,
		// so any other implementation returned by the provider makes this cast throw.
		val interactor = ReverificationPromptInteractor(
			(unifiedRepo as UnifiedReverificationPromptRepositoryImpl).unifiedCommonConfig,
			unifiedRepo,
			repo,
			timestampFormatterRepository
		)
		// The interactor and the unified repository reach the view model as separate arguments.
		return ContactDetailsViewModel(application, Dispatchers.IO, interactor, unifiedRepo, navActionHolder) as T
	}

}
