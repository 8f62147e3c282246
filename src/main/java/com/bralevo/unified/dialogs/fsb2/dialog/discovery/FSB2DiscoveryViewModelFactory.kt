/*
 * Builds an FSB2DiscoveryViewModel from the bonus list and bonus manager it was given, for use by
 * a view model provider.
 */
package com.bralevo.unified.dialogs.fsb2.dialog.discovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.messages.IBonusManager

class FSB2DiscoveryViewModelFactory(
    private val freeSpinBonusList: List<FreeSpinBonusDataParcelable>,
    private val bonusManager: IBonusManager,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never checked; every call returns a new FSB2DiscoveryViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FSB2DiscoveryViewModel(
            freeSpinBonusList = freeSpinBonusList,
            bonusManager = bonusManager,
        ) as T
    }
}
