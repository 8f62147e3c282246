/*
 * Builds a MembershipCardViewModel by taking each of its collaborators from the Application, which
 * must implement four provider interfaces. The factory also passes on the displayUserDetails flag
 * it was given. create does not check modelClass and casts the new view model to T.
 */
package com.bralevo.unified.digital.membership.card

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContractProvider
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactoryProvider
import com.bralevo.unified.commons.ReconnectionManagerProvider

class MembershipCardViewModelFactory(val application: Application, val displayUserDetails: Boolean) : ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // A cast throws ClassCastException if the application does not implement that provider,
        // and all four casts run before the view model is built.
        val membershipRepository = (application as MembershipRepositoryProvider).provideMembershipRepository()
        val debugButtonFactory = (application as DebugButtonFactoryProvider).provideDebugButtonFactory()
        val reconnectionManager = (application as ReconnectionManagerProvider).provideReconnectionManager()
        val radApp = (application as DigitalMembershipCardContractProvider).provideDigitalMembershipCardContract()

        return MembershipCardViewModel(application, displayUserDetails, radApp, membershipRepository, reconnectionManager, debugButtonFactory) as T
    }
}
