/*
 * Hosts the passkey management screen inside a header-style fragment. The XML layout supplies a
 * ComposeView, which draws PasskeyManagementScreen from the view model's UI state and sends user
 * events back to the view model's onEvent. The back button and hidden search are set by the
 * builder in newInstance. Navigation-level logic sits in the presenter made by createPresenter.
 */
package com.bralevo.unified.login.passkeylogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.header.HeaderFragment

class PasskeyManagementFragment : HeaderFragment<PasskeyManagementContract.Presenter, PasskeyManagementContract.Navigator>(),
    PasskeyManagementContract.View {

    /**
     * The viewModels delegate is lazy, so the view model is built on first use during composition,
     * when middle and the activity must already be attached. It is scoped to this fragment and
     * survives configuration changes.
     */
    val viewModel: PasskeyManagementViewModel by viewModels {
        PasskeyManagementViewModelFactory(middle, middle.repository.commonStyles, requireActivity().application)
    }

    class Builder : HeaderFragment.Builder<PasskeyManagementFragment>()
    {
        override fun createFragment(): PasskeyManagementFragment = PasskeyManagementFragment()
    }

    companion object {
        fun newInstance(popBackStack: Boolean = false): PasskeyManagementFragment {
            val builder = Builder()
            builder.withBack()
            builder.noSearch = true
            // popBackStack is only written when requested; otherwise the builder keeps its own
            // default.
            if (popBackStack) {
                builder.popBackStack = true
            }
            return builder.build()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_passkey_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView.setTitleWithMode(I18N["LOBBY_MENU_PASSKEYS_MANAGEMENT_TITLE"])
        (view.findViewById(R.id.compose_view) as ComposeView).setContent {
            // Collection pauses while the lifecycle is below STARTED, so the screen gets no state
            // updates in the background.
            val state = viewModel.screenUiState.collectAsStateWithLifecycle()
            AppTheme {
                PasskeyManagementScreen(modifier = Modifier.fillMaxSize(), uiState = state.value, onEvent = viewModel::onEvent)
            }
        }
    }

    override fun createPresenter(savedInstanceState: Bundle?): PasskeyManagementContract.Presenter =
        PasskeyManagementPresenter(this, navigator)

}
