package com.bralevo.unified.dialogs.deposit.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bralevo.core.ui.theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The deposit limits popup that DepositLimitsDialogCheck shows over the cashier page: the screen
 * sends its actions to DepositLimitViewModel, and the dialog closes on the model's CloseEvent.
 */
class DepositLimitDialog : DialogFragment() {

    private val viewModel by viewModels<DepositLimitViewModel> {
        DepositLimitViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    DepositLimitScreen(config = uiState, onAction = viewModel::onAction)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events
            .onEach { if (it is DepositLimitEvent.CloseEvent) dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            DepositLimitDialog().show(fragmentManager, "DepositLimitDialog")
        }
    }
}
