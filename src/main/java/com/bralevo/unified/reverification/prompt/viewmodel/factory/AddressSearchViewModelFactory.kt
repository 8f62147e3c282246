/*
 * Wires up the address search screen: create pulls three repositories from the Application,
 * combines them into a ReverificationPromptInteractor and passes that, the unified repository and
 * the navigation holder to an AddressSearchViewModel running on Dispatchers.IO. The Application
 * acts as the locator, so it must implement all three provider interfaces or the casts throw
 * ClassCastException.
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
import com.bralevo.unified.reverification.prompt.viewmodel.AddressSearchViewModel
import kotlinx.coroutines.Dispatchers

@StabilityInferred(parameters = 0)
class AddressSearchViewModelFactory(
	private val application: Application,
	private val navActionHolder: ReverificationPromptNavActionHolder,
) : ViewModelProvider.AndroidViewModelFactory(application) {

	/**
	 * Returns an AddressSearchViewModel whatever modelClass asks for; because of erasure the cast
	 * to T is not checked at runtime.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		val unifiedRepo = (application as UnifiedReverificationPromptRepositoryProvider).provideUnifiedReverificationPromptRepository()
		val repo = (application as ReverificationPromptRepositoryProvider).provideReverificationPromptRepository()
		val timestampFormatterRepository = (application as TimestampFormatterRepositoryProvider).provideTimestampFormatterRepository()
		// Built anew on every create call; the unified repository must be the concrete Impl,
		// because only that type exposes unifiedCommonConfig.
		val interactor = ReverificationPromptInteractor(
			(unifiedRepo as UnifiedReverificationPromptRepositoryImpl).unifiedCommonConfig,
			unifiedRepo,
			repo,
			timestampFormatterRepository
		)
		return AddressSearchViewModel(application, Dispatchers.IO, interactor, unifiedRepo, navActionHolder) as T
	}

}
