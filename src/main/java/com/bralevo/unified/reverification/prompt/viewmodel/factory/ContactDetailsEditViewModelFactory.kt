/*
 * Builds the ContactDetailsEditViewModel for editing contact details tied to an optional address
 * id. Its create method gathers the unified, plain and timestamp-formatter repositories from the
 * Application and feeds them into a new ReverificationPromptInteractor. It then passes the
 * interactor, the unified repository and the navigation holder on, with background work on
 * Dispatchers.IO.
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
import com.bralevo.unified.reverification.prompt.viewmodel.ContactDetailsEditViewModel
import kotlinx.coroutines.Dispatchers

@StabilityInferred(parameters = 0)
class ContactDetailsEditViewModelFactory(
	private val application: Application,
	private val addressId: String?,
	private val navActionHolder: ReverificationPromptNavActionHolder,
) : ViewModelProvider.AndroidViewModelFactory(application) {

	/**
	 * modelClass is never checked, so the returned object is always a ContactDetailsEditViewModel
	 * cast to T.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// Each provider cast requires the Application to implement that interface; otherwise
		// create throws ClassCastException.
		val unifiedRepo = (application as UnifiedReverificationPromptRepositoryProvider).provideUnifiedReverificationPromptRepository()
		val repo = (application as ReverificationPromptRepositoryProvider).provideReverificationPromptRepository()
		val timestampFormatterRepository = (application as TimestampFormatterRepositoryProvider).provideTimestampFormatterRepository()
		val interactor = ReverificationPromptInteractor(
			(unifiedRepo as UnifiedReverificationPromptRepositoryImpl).unifiedCommonConfig,
			unifiedRepo,
			repo,
			timestampFormatterRepository
		)
		// addressId is handed over exactly as received, null included.
		return ContactDetailsEditViewModel(application, Dispatchers.IO, addressId, interactor, unifiedRepo, navActionHolder) as T
	}
}
