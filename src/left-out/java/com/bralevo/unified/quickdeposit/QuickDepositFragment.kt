/*
 * Shows the quick deposit screen as Compose content inside a fragment and closes it when the user
 * is no longer logged in or the view model asks it to. onCreate sends screen analytics on first
 * creation only, then watches the login event flow for as long as the fragment exists.
 * onCreateView starts a collector of the view model's navigation actions and returns a ComposeView
 * that draws QuickDepositNavHost with the same view model. When a deposit finishes, the collector
 * shows a result alert or a confirm/decline alert, and onAlertButtonClicked handles the buttons of
 * the confirm/decline alert. Every close goes through hideDepositFragment.
 */
package com.bralevo.unified.quickdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.QuickDepositHolder
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.webkit.DepositNavigator
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.Utils
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import com.bralevo.unified.utils.manualInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class QuickDepositFragment : Fragment(), AlertButtonListener {
    internal val middle: MiddleLayer by manualInject()
    /**
     * Scoped to this fragment by the viewModels delegate, so the Compose nav host and the
     * navigation collector work on one instance.
     */
    val viewModel by viewModels<QuickDepositViewModel>()

    companion object {
        const val TAG: String = "QuickDepositFragment"
    }

    /**
     * Records the screen and sends an open_screen event whose {screenName} placeholder is set to
     * quick_deposit.
     */
    private fun tagScreen() {
        middle.analytics.apply {
            tagScreen(Events.screen("quick_deposit"))
            val openScreenEvent = Events.just("open_screen")
            openScreenEvent.withPlaceholder("{screenName}", "quick_deposit")
            sendEvent(openScreenEvent)
        }
    }

    /**
     * A parent fragment is cast to DialogFragment and dismissed allowing state loss, so it can
     * close even after state is saved. Without a parent, the activity is asked to hide the screen
     * only if it implements QuickDepositHolder; otherwise nothing happens.
     */
    fun hideDepositFragment() {
        parentFragment?.let {
            (it as DialogFragment).dismissAllowingStateLoss()
        } ?: (activity as? QuickDepositHolder)?.hideQuickDeposit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation, so recreation after a configuration change does not
        // count the screen twice.
        if (savedInstanceState == null) {
            tagScreen()
        }
        middle.apply {
            userService.apply {
                // flowOn moves only the upstream work to IO; onEach still runs in lifecycleScope,
                // which stops collecting when the fragment is destroyed.
                loginEventFlow
                    .flowOn(Dispatchers.IO)
                    .onEach { loginEvent ->
                        try {
                            // Any state other than LoggedIn closes the screen, and the keyboard is
                            // hidden first; view is null if this runs before onCreateView.
                            if (loginEvent.loginState != LoginState.LoggedIn) {
                                AndroidUtils.hideKeyboard(view)
                                hideDepositFragment()
                            }
                        } catch (throwable: Throwable) {
                            // errors are swallowed
                            Logger::class.java
                        }
                    }
                    .onCompletion { }
                    .catch { throwable ->
                        // errors are swallowed
                        Logger::class.java
                    }.launchIn(lifecycleScope)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectLatest cancels the handling of an action still in progress when a newer action
        // arrives.
        lifecycle.launchWhenResumedOnce {
            viewModel.navigationActionFlow.collectLatest { navigation ->
                AndroidUtils.hideKeyboard(view)
                // The keyboard is hidden before every action, whichever branch follows.
                when (navigation) {
                    is QuickDepositNavigationAction.CloseQuickDeposit -> {
                        hideDepositFragment()
                    }

                    is QuickDepositNavigationAction.OpenDeposit -> {
                        (requireActivity() as DepositNavigator).showDeposit(true)
                        // Sent after the full deposit screen has been asked to open, then the
                        // quick screen closes.
                        middle.analytics.sendEvent(Events.just("quick_deposit_deposit_page_open"))
                        hideDepositFragment()
                    }

                    is QuickDepositNavigationAction.Redirect -> {
                        // Opens the view model's redirectUrl, themed by the licensee client type,
                        // before closing.
                        with(Utils) {
                            requireActivity().openUrlWithMode(
                                redirectUrl = viewModel.redirectUrl,
                                customTheme = middle.repository.configs.licenseeSettings.clientType
                            )
                        }
                        hideDepositFragment()
                    }

                    is QuickDepositNavigationAction.DepositFlowFinished -> {
                        // The same tag is used to check for and to show the alert, so a repeated
                        // finish action while an alert is still up is ignored.
                        val dialogTag = "QuickDepositFragmentDialog"
                        val commonDialogs = middle.lobby.commonDialogs as CommonDialogsImpl
                        if (commonDialogs.isDialogShown(requireActivity(), dialogTag)) return@collectLatest
                        // These error codes get a confirm/decline alert with request 125, and the
                        // screen stays open so that accepting can continue through alertAccepted.
                        if (QuickDepositViewModel.ADDITIONAL_ERROR_MESSAGE_CODES.contains(viewModel.errorCode)) {
                            Alert.builder().apply {
                                requestId(125)
                                message(
                                    viewModel.errorMessage.ifEmpty {
                                        I18N.get("QUICK_DEPOSIT_SUCCESS_ALERT_MESSAGE").replace(
                                            "%@",
                                            viewModel.currencySign + viewModel.fieldProvider.currentAmount.value.annotatedString.text
                                        )
                                    }
                                )
                                title(I18N.get("QUICK_DEPOSIT_SCREEN_TITLE"))
                                positiveButtonId(107)
                                positiveButton(I18N.get("LOBBY_POPUP_ACCEPT"))
                                negativeButtonId(108)
                                negativeButton(I18N.get("LOBBY_POPUP_DECLINE"))
                                show(activity?.supportFragmentManager, dialogTag)
                            }
                        } else {
                            // An empty error message means success: the amount, currency and
                            // payment method are logged, otherwise only the error text.
                            if (viewModel.errorMessage.isEmpty()) {
                                val analytics = middle.analytics
                                val event = Events.just("quick_deposit_successful")
                                event.withPlaceholder("{amount}", viewModel.fieldProvider.currentAmount.value.annotatedString.text)
                                event.withPlaceholder("{currency}", viewModel.currencyId)
                                event.withPlaceholder("{payment_method}", navigation.paymentMethodCode)
                                analytics.sendEvent(event)
                            } else {
                                val analytics = middle.analytics
                                val event = Events.just("quick_deposit_error")
                                event.withPlaceholder("{errorMessage}", viewModel.errorMessage)
                                analytics.sendEvent(event)
                            }
                            // Request 124 has a single OK button; onAlertButtonClicked does
                            // nothing for it.
                            Alert.builder().apply {
                                requestId(124)
                                message(
                                    viewModel.errorMessage
                                        .ifEmpty {
                                            I18N.get("QUICK_DEPOSIT_SUCCESS_ALERT_MESSAGE").replace(
                                                "%@",
                                                viewModel.currencySign + viewModel.fieldProvider.currentAmount.value.annotatedString.text
                                            )
                                        }
                                )
                                // The title follows the same empty-message test as the message.
                                title(
                                    I18N.get(
                                        if (viewModel.errorMessage.isEmpty()) "QUICK_DEPOSIT_SUCCESS_ALERT_TITLE"
                                        else "QUICK_DEPOSIT_ALERT_TITLE"
                                    )
                                )
                                positiveButtonId(107)
                                positiveButton(I18N.get("LOBBY_POPUP_OK"))
                                show(activity?.supportFragmentManager, dialogTag)
                            }
                            // Only a successful deposit closes the screen; after an error it stays
                            // open for another try.
                            if (viewModel.errorMessage.isEmpty()) {
                                hideDepositFragment()
                            }
                        }
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // The nav controller is remembered across recompositions, so navigation inside the
                // screen survives redraws.
                val navController = rememberNavController()
                QuickDepositNavHost(navController, viewModel)
            }
        }
    }

    /**
     * Only request 125 is handled; alerts with any other request id are ignored.
     */
    override fun onAlertButtonClicked(requestId: Int, buttonId: Int, bundle: Bundle?) {
        when {
            // Button 107 accepts, passes that on to the view model and logs it; every other
            // button, including 108, only logs a decline.
            125 == requestId -> when (buttonId) {
                107 -> {
                    viewModel.alertAccepted()
                    middle.analytics.sendEvent(Events.just("quick_deposit_additional_fee_accept"))
                }

                else -> {
                    middle.analytics.sendEvent(Events.just("quick_deposit_additional_fee_decline"))
                }
            }

            else -> {}
        }
    }
}
