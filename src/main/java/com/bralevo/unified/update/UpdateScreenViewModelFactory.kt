/*
 * Builds UpdateScreenViewModel from the given middle layer, intent data and application for
 * ViewModelProvider.
 */
package com.bralevo.unified.update

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.core.model.ui.updatescreen.IntentData
import com.bralevo.middle.MiddleLayer

class UpdateScreenViewModelFactory(
    private val middleLayer: MiddleLayer,
    private val intentData: IntentData,
    private val application: Application,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; the unchecked cast holds only when UpdateScreenViewModel is
        // requested.
        return UpdateScreenViewModel(middleLayer, intentData, application) as T
    }
}
