/*
 * Builds SlovakianViewModel from the middle layer and continue-button flag passed in by the
 * dialog.
 */
package com.bralevo.unified.dialogs.slovakia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.middle.MiddleLayer

internal class SlovakianViewModelFactory (
    private val middleLayer: MiddleLayer,
    private val continueButtonEnabledImmediately: Boolean
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Casts unchecked, so it returns SlovakianViewModel whatever modelClass is.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        SlovakianViewModel(middleLayer, continueButtonEnabledImmediately) as T
}
