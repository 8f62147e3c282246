/*
 * Creates the ExtendedAddressSearchViewModel for one address, identified by addressId and shown
 * under screenTitle. The repositories come from the Application cast to its provider interfaces
 * and are combined into a ReverificationPromptInteractor built on each create call.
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
import com.bralevo.unified.reverification.prompt.viewmodel.ExtendedAddressSearchViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Unlike the other factories here, the screen-specific arguments come before the Application, and
 * both are non-null strings.
 */
@StabilityInferred(parameters = 0)
class ExtendedAddressSearchViewModelFactory(
	private val addressId: String,
	private val screenTitle: String,
	private val application: Application,
	private val navActionHolder: ReverificationPromptNavActionHolder,
) : ViewModelProvider.AndroidViewModelFactory(application) {

	/**
	 * Always produces an ExtendedAddressSearchViewModel regardless of modelClass; the cast to T
	 * cannot be checked, which is why the warning is suppressed.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		val unifiedRepo = (application as UnifiedReverificationPromptRepositoryProvider).provideUnifiedReverificationPromptRepository()
		val repo = (application as ReverificationPromptRepositoryProvider).provideReverificationPromptRepository()
		val timestampFormatterRepository = (application as TimestampFormatterRepositoryProvider).provideTimestampFormatterRepository()
		val interactor = ReverificationPromptInteractor(
			(unifiedRepo as UnifiedReverificationPromptRepositoryImpl).unifiedCommonConfig,
			unifiedRepo,
			repo,
			timestampFormatterRepository
		)
		// Argument order matters: addressId, then screenTitle, followed by the interactor, the
		// unified repository and the navigation holder.
		return ExtendedAddressSearchViewModel(application, Dispatchers.IO, addressId, screenTitle, interactor, unifiedRepo, navActionHolder) as T
	}

}
