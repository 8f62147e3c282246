/*
 * Holds the age check for one pending game launch: the launch parameters to keep and whether the
 * check has passed. needToVerify asks for a check only while demo-mode age verification is on,
 * setVerified hasn't been called and the user isn't logged in.
 */
package com.bralevo.middle.userservice.ageverification

import com.bralevo.middle.data.AgeVerificationInDemoModeContainer
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.game.LaunchGameParams

class TemporaryAgeVerificationImpl(
    private val userService: UserService,
    private val modeContainer: AgeVerificationInDemoModeContainer
) : TemporaryAgeVerification {

    private var gameParams: LaunchGameParams? = null

    override fun getGameParams(): LaunchGameParams? = gameParams

    override fun setGameParams(data: LaunchGameParams?) {
        gameParams = data
    }

    /**
     * Nothing resets this flag, so after setVerified this instance never asks again.
     */
    private var verified = false

    override fun needToVerify(): Boolean =
        modeContainer.isAgeVerificationInDemoModeEnabled() && !verified && !userService.userState.isLoggedIn

    override fun setVerified() {
        verified = true
    }
}
