/*
 * Describes a popup used during login. It is shown and hidden through a FragmentManager, can be
 * built from a LoginEvent or emitted as a flow, and is ordered against other popups by priority.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.userservice.LoginEvent
import kotlin.Pair
import kotlinx.coroutines.flow.Flow

interface ILoginPopup : Comparable<ILoginPopup> {
    fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData)
    fun hideDialog(fragmentManager: FragmentManager)
    fun onButtonClick(buttonId: Int, bundle: Bundle?) {}
    fun subscribe() {}
    fun unSubscribe() {}
    /**
     * Returns null by default, so a popup yields no popup-and-data pair for a login event unless
     * an implementation overrides this.
     */
    fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? = null
    val dialogId: Int
    val priority: Int
    val showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>?
    override fun compareTo(other: ILoginPopup) = (priority - other.priority)
}
