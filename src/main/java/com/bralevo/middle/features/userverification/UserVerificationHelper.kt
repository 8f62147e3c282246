/*
 * Decides whether a logged-in user sees a bottom verification banner and whether the real-game
 * restriction dialog applies. Two collectors started in init on a non-cancelable IO scope both
 * write one private MutableStateFlow. The login collector sets it from player tags and licensee
 * settings. The tag-change collector only clears it when the verified tag arrives. The restriction
 * dialog can be deferred by setting isShowGameRestrictionDialog, and onResume then shows it once.
 */
package com.bralevo.middle.features.userverification

import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.data.Repository
import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The Job returned by each launchIn in init is discarded, so nothing in this class ever stops the
 * two collectors.
 */
class UserVerificationHelper internal constructor(
    val accountBusinessPhaseStateFlow: StateFlow<String?>,
    userStateFlow: Flow<UserState>,
    playerTagsChangeFlow: MutableSharedFlow<NotificationPlayerTagChangeInfo>,
    private val repository: Repository,
    private val commonDialogs: CommonDialogs
) {

    // State to keep track if there is a need to display the dialog until the activity resumes
    var isShowGameRestrictionDialog: Boolean = false

    // Mutable flow for observing changes in the bottom user verification section
    private val showBottomUserVerificationMutableFlow = MutableStateFlow(false)

    // Public immutable flow for accessing the state of the bottom user verification section
    val showBottomUserVerificationFlow: StateFlow<Boolean>
        get() = showBottomUserVerificationMutableFlow

    // Computed property to determine if the real game restriction dialog should be displayed
    val isShowRealGameRestriction: Boolean
        get() = repository.configs.licenseeSettings.isUserVerificationEnabled
                && AccountBusinessPhase.TEMPORARY.value.equals(accountBusinessPhaseStateFlow.value, ignoreCase = true)
                && repository.userInfo.isLoggedIn

    // Computed property to determine if the verification section should be displayed
    val isShowVerificationSection: Boolean
        get() = repository.configs.licenseeSettings.isUserVerificationEnabled
                && AccountBusinessPhase.TEMPORARY.value.equals(accountBusinessPhaseStateFlow.value, ignoreCase = true)
                && repository.userInfo.isLoggedIn

    init {
        // distinctUntilChanged means the banner is recomputed only on login or logout changes, so
        // tag updates while the user stays logged in do not re-run this check.
        userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                // Catching here keeps a repository failure from reaching the catch operator, so
                // the collector logs and keeps running for later login changes.
                try {
                    showBottomUserVerificationMutableFlow.onNext(
                        it && repository.userInfo.playerTags?.tags?.any {
                            repository.configs.licenseeSettings.accountVerificationBannerEnabled && (playerRestrictingTagsOnlyName.contains(
                                it.name
                            ) || (playerRestrictingTagsName.contains(it.name) && playerRestrictingTagsValue.contains(
                                it.value
                            )))
                        } ?: false
                    )
                } catch (e: Throwable) {
                    Logger.e(this::class.java, "onLoginLogoutTimer", e)
                }
            }
            .onCompletion {
            }
            .catch { Logger.e(this::class.java, "onLoginLogoutTimer", it) }
            .launchIn(ioScopeNonCancelable)

        // This flow can only hide the banner; only the login collector can set it back to true.
        playerTagsChangeFlow
            .filter { it.tag == TAG_USER_VERIFIED }
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    showBottomUserVerificationMutableFlow.onNext(false)
                } catch (e: Throwable) {
                    Logger.e(this::class.java, "etPlayerTagsChangeTimer: ${e.stackTraceToString()}")
                }
            }
            .onCompletion {
            }
            .catch { Logger.e(this::class.java, "getPlayerTagsChangeTimer: ${it.stackTraceToString()}") }
            .launchIn(ioScopeNonCancelable)
    }

    // Resume logic to show the dialog if it was deferred
    fun onResume(activity: FragmentActivity) {
        // The deferred flag is used once: the dialog is shown and the flag is reset, so later
        // resumes do nothing.
        if (isShowGameRestrictionDialog) {
            showRealGameRestrictionDialog(activity)
            isShowGameRestrictionDialog = false
        }
    }

    // Show the dialog for real game restrictions
    fun showRealGameRestrictionDialog(activity: FragmentActivity) {
        // This does not check isShowRealGameRestriction, so callers decide whether the dialog
        // applies.
        commonDialogs.showUserVerificationDialog(activity)
    }

    companion object {

        // Tag for verified users
        const val TAG_USER_VERIFIED = "uam/verification/conversion_verified"

        /**
         * A tag with one of these names restricts the user whatever its value.
         */
        val playerRestrictingTagsOnlyName = hashSetOf("risk/kyc_x1", "risk/kyc_x2")

        /**
         * Names here restrict the user only when the tag value is also in
         * playerRestrictingTagsValue.
         */
        val playerRestrictingTagsName = hashSetOf("risk/doc/upload_requirement")

        val playerRestrictingTagsValue = hashSetOf("pending", "optional", "mandatory")
    }
}
