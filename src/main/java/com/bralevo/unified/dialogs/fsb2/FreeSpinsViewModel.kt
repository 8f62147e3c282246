/*
 * Holds the free-spin bonus state for a dialog: getAvailableBonuses clears any earlier list to
 * None, then fetches bonuses from the repository in a coroutine tied to the view model's lifetime
 * and posts them as Data.
 */
package com.bralevo.unified.dialogs.fsb2

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.middle.data.FSB2Repository
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.utils.coroutines.launchCatching

@StabilityInferred(parameters = 0)
class FreeSpinsViewModel(private val fsb2Repository: FSB2Repository): ViewModel() {

    val freeSpinsLiveData: MutableLiveData<FreeSpinsState> = MutableLiveData()

    fun getAvailableBonuses() {
        // Clears the previous result before the new fetch starts.
        reset()
        viewModelScope.launchCatching(
            block = {
                freeSpinsLiveData.postValue(Data(fsb2Repository.getAvailableBonuses()))
            }
        )
    }

    /**
     * postValue works from any thread and applies the value later on the main thread.
     */
    fun reset() = freeSpinsLiveData.postValue(None)

    @StabilityInferred(parameters = 1)
    sealed class FreeSpinsState
    object None: FreeSpinsState()
    @StabilityInferred(parameters = 0)
    data class Data(
        val spins: List<FreeSpinBonusDataParcelable>
    ): FreeSpinsState()
}
