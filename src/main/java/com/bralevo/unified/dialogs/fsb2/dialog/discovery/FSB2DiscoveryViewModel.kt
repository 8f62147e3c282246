/*
 * Holds a list of free-spin bonuses and fetches each bonus's game codes on demand through the
 * bonus manager, inside the view model's coroutine scope. When a fetch finishes, the matching
 * entry is replaced with a copy carrying the codes, and the registered listener receives the new
 * list. A set of in-flight codes stops the same bonus from being requested twice at once. Set the
 * listener before calling the getter, or the update is seen only by a later getter call.
 */
package com.bralevo.unified.dialogs.fsb2.dialog.discovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.messages.IBonusManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class FSB2DiscoveryViewModel(
    freeSpinBonusList: List<FreeSpinBonusDataParcelable>,
    private val bonusManager: IBonusManager,
) : ViewModel() {

    /**
     * Never mutated in place; a fetch swaps in a whole new list.
     */
    private var storedFreeSpinBonusList: List<FreeSpinBonusDataParcelable> = freeSpinBonusList
    /**
     * Sorts on every read, newest end date first, so each read returns a fresh list.
     */
    val freeSpinBonusList: List<FreeSpinBonusDataParcelable>
        get() = storedFreeSpinBonusList.sortedByDescending { it.endDate }

    /**
     * Cleared in finally, so a failed fetch can be retried by the next call.
     */
    private val bonusInstanceCodeInProgressSet: MutableSet<String> = mutableSetOf()

    // Returns the bonus only once its game codes are known; otherwise requests them and returns null.
    fun getOrRequestFreeSpinBonusDataParcelable(bonusInstanceCode: String): FreeSpinBonusDataParcelable? =
        storedFreeSpinBonusList.find(bonusInstanceCode).also { item ->
            if (item?.gameCodes.isNullOrEmpty() && !bonusInstanceCodeInProgressSet.contains(
                    bonusInstanceCode
                )
            ) {
                // A code missing from the list still starts a request; the map then changes
                // nothing, but the listener still fires.
                viewModelScope.launch {
                    try {
                        bonusInstanceCodeInProgressSet.add(bonusInstanceCode)
                        bonusManager.requestBonusDetailsGameCodes(bonusInstanceCode).also { games ->
                            storedFreeSpinBonusList = storedFreeSpinBonusList.map {
                                if (it.bonusId != bonusInstanceCode) {
                                    it
                                } else {
                                    // A null response becomes an empty list, so the getter keeps
                                    // returning null and a later call requests again.
                                    it.copy(gameCodes = games.orEmpty())
                                }
                            }
                            // Receives the stored list in its original order, not the sorted one.
                            bonusDetailsGameCodesUpdatedListener?.invoke(
                                storedFreeSpinBonusList,
                                bonusInstanceCode
                            )
                        }
                    } catch (exception: Throwable) {
                        (if (exception is CancellationException) {
                            // Neither cancellation nor other errors are rethrown; they are only
                            // printed, and the list stays unchanged.
                            CancellationException(
                                "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                                exception
                            )
                        } else {
                            exception
                        }).printStackTrace()
                    } finally {
                        bonusInstanceCodeInProgressSet.remove(bonusInstanceCode)
                    }
                }
            }
        }.takeUnless { it?.gameCodes.isNullOrEmpty() }

    private var bonusDetailsGameCodesUpdatedListener: ((List<FreeSpinBonusDataParcelable>, String) -> Unit)? =
        null

    fun setBonusDetailsGameCodesUpdatedListener(listener: ((List<FreeSpinBonusDataParcelable>, String) -> Unit)?) {
        bonusDetailsGameCodesUpdatedListener = listener
    }

    fun isFreeSpinBonusListEmpty() = storedFreeSpinBonusList.isEmpty()

    /**
     * Matches by bonusId and returns the first hit, or null.
     */
    private fun List<FreeSpinBonusDataParcelable>.find(instanceCode: String): FreeSpinBonusDataParcelable? = find {
        it.bonusId == instanceCode
    }
}
