package com.bralevo.unified.dialogs.deposit.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bralevo.core.ui.common.background
import kotlinx.coroutines.launch

/**
 * The deposit limits dialog an external page shows once (DepositLimitsDialogCheck): the
 * DepositLimitScreen over its view model, closed when the view model sends its close event.
 */
class DepositLimitDialog : DialogFragment() {

    private val viewModel: DepositLimitViewModel by viewModels { DepositLimitViewModelFactory(requireActivity().application) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val config by viewModel.uiState.collectAsState()
                DepositLimitScreen(config = config, modifier = Modifier.background(viewConfig = config.background).padding(config.background.paddingValues), onAction = viewModel::onAction)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event is DepositLimitEvent.CloseEvent) dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val TAG = "DepositLimitDialog"

        fun show(fragmentManager: FragmentManager) {
            DepositLimitDialog().show(fragmentManager, TAG)
        }
    }
}
