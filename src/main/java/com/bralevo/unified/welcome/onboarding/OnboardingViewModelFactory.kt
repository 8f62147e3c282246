/*
 * Builds OnboardingViewModel with its contract and debug button factory taken from the
 * Application, whatever class is requested. It runs the model's work on Dispatchers.IO.
 */
package com.bralevo.unified.welcome.onboarding

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralevo.core.model.ui.config.welcome.onboarding.WelcomeOnboardingContractProvider
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactoryProvider
import kotlinx.coroutines.Dispatchers

class OnboardingViewModelFactory(val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The application must implement both provider interfaces, or these casts throw
        // ClassCastException.
        val welcomeOnboardingContract = (application as WelcomeOnboardingContractProvider).provideWelcomeOnboardingContract()
        val debugButtonFactory = (application as DebugButtonFactoryProvider).provideDebugButtonFactory()
        // modelClass is not consulted, and the result is always an OnboardingViewModel cast to T.
        return OnboardingViewModel(
            application = application,
            ioCoroutineDispatcher = Dispatchers.IO,
            welcomeOnboardingContract = welcomeOnboardingContract,
            debugButtonFactory = debugButtonFactory,
        ) as T
    }
}
