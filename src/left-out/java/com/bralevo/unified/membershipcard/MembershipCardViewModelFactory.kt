/*
 * Builds MembershipCardViewModel instances, taking the user service, analytics, repository and
 * membership card contract from the application's middle layer.
 */
package com.bralevo.unified.membershipcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.unified.LobbyApplication

class MembershipCardViewModelFactory(val application: LobbyApplication) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val middleLayer = application.middleLayer
        // Returns a new MembershipCardViewModel cast to T for any requested class.
        return MembershipCardViewModel(
            application,
            middleLayer.userService,
            middleLayer.analytics,
            middleLayer.repository,
            middleLayer.digitalMembershipCardContract,
        ) as T
    }
}
