/*
 * Holds the whole passkey management screen state in one immutable value, and its defaults
 * describe the first load: data loading, no item selected and no dialogs shown.
 */
package com.bralevo.core.model.ui.passkeylogin

import androidx.compose.runtime.Immutable
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyEnrollmentConfigs
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyManagementConfigs

/**
 * Compose may skip recomposition when an equal state arrives again, so any change needs a new
 * instance, for example via copy.
 */
@Immutable
internal data class PasskeyManagementUIState(
    val passkeyList: List<PasskeyUiInfo> = listOf(),
    val currentItem: PasskeyUiInfo? = null,
    val isSaveButtonEnabled: Boolean = false,
    val isDataLoading: Boolean = true,
    val isPasskeyEnrollmentInProgress: Boolean = false,
    val errorMessage: String? = null,
    val isRenameDialogShown: Boolean = false,
    val isConfirmationDeleteDialogShown: Boolean = false,
    val enrollmentInfoConfigs: PasskeyEnrollmentConfigs = PasskeyEnrollmentConfigs(),
    val managementConfigs: PasskeyManagementConfigs = PasskeyManagementConfigs(),
)
