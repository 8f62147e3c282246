/*
 * Turns a login event into a geolocation check within the login popup sequence.
 * obtainPopupFromLoginEvent returns the VelveTecDialog marker only when the user is LoggedIn and
 * geolocation on login is enabled. When that entry is shown, showDialog displays no UI; it runs
 * the check and reports completion through exit.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.geolocation.GeolocationHelper
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import kotlinx.coroutines.flow.Flow

class GeoLocationPopup(
    override val priority: Int,
    val repository: Repository,
    private val geoLocationHelper: GeolocationHelper,
    private val exit: (Boolean) -> Unit,
) : ILoginPopup {
    override val dialogId = 67
    /**
     * This popup has no flow of its own and is reached only through obtainPopupFromLoginEvent.
     */
    override val showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    override fun compareTo(other: ILoginPopup): Int = super<ILoginPopup>.compareTo(other)

    /**
     * Offers the VelveTec check only once the user is fully logged in and login geolocation is
     * enabled; any other state yields no popup.
     */
    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        if (geoLocationHelper.isGeolocationOnLoginEnabled() && loginEvent.loginState == LoginState.LoggedIn) {
            return Pair(first = this, second = DialogData.VelveTecDialog)
        }
        return null
    }

    override fun showDialog(
        fragmentManager: FragmentManager,
        dialogData: DialogData,
    ) {
        geoLocationHelper.checkGeolocation()
        // exit(true) is called as soon as checkGeolocation returns, whatever the check found.
        exit(true)
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
    }

    override fun onButtonClick(
        buttonId: Int,
        arguments: Bundle?,
    ) {
    }

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }
}
