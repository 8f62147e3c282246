/*
 * ViewModel for a membership card screen that keeps one immutable UI model in a StateFlow and
 * rebuilds it with copy-based reducer functions. At construction it fills in the QR bitmap,
 * prefetches both card backgrounds, sets the wallet button's visibility, follows the logged-in
 * flag and starts a pass URL refresh. User actions arrive through onAction, which either requests
 * a card or sends the stored pass URL out as a one-shot event. One mutex is shared by the pass URL
 * refresh and the add-to-wallet path, so a tap waits for any refresh already running before it
 * reads the URL.
 */
package com.bralevo.unified.digital.membership.card

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bralevo.core.model.ui.digital.membership.DigitalMembershipCardContract
import com.bralevo.core.model.ui.digital.membership.MembershipCardState
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.common.prefetchImage
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.getDpToPxInt
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Also listens for reconnection: a reconnect triggers another pass URL refresh, so a URL missed
 * while offline can still be fetched.
 */
class MembershipCardViewModel(
    application: Application,
    private val displayUserDetails: Boolean,
    private val dmcRepository: DigitalMembershipCardContract,
    val repository: MembershipRepository,
    val reconnectionManager: ReconnectionManager,
    val debugButtonFactory: DebugButtonFactory
) : AndroidViewModel(application), ReconnectionManager.ReconnectionListener {

    /**
     * Held by refreshPasskitUrl around its check-then-request and by onAddToWalletAction around
     * its read of passKitUrl. A tap during a refresh therefore reads the URL only after that
     * refresh has finished, rather than reading a null it is about to replace.
     */
    private val refreshPasskitMutex = Mutex()

    /**
     * A buffered channel, so send suspends only when the buffer is full. receiveAsFlow hands each
     * event to one collector only, and events sent while nobody collects stay queued.
     */
    private val _events = Channel<MembershipEvent>(Channel.BUFFERED)

    val events: Flow<MembershipEvent> = _events.receiveAsFlow()

    /**
     * Lazy, but uiState below reads it in its initializer, so the initial model is built from the
     * repository during construction anyway.
     */
    private val _uiState: MutableStateFlow<MembershipCardUiModel> by lazy {
        MutableStateFlow(repository.createMembershipCardUiModel(application, displayUserDetails))
    }

    val uiState: StateFlow<MembershipCardUiModel> = _uiState.asStateFlow()

    init {
        // Both background configs are read here, before any coroutine starts, and are captured by
        // the launch below.
        val cardDefaultBackground = repository.cardDefaultBackground
        val cardBlurredBackground = repository.cardBlurredBackground

        // Runs on viewModelScope's own dispatcher; only the image prefetch is moved to IO. A
        // failure at any step skips the steps after it, so the wallet button state may never be
        // set.
        viewModelScope.launch(EmptyCoroutineContext) {
            try {
                _uiState.updateAndGet {
                    // The QR bitmap encodes the username at 203 dp, converted to pixels for the
                    // current screen density.
                    it.copy(qrBitmap = dmcRepository.generateQrCodeBitmap(repository.username, getDpToPxInt(203)))
                }
                withContext(Dispatchers.IO) {
                    cardDefaultBackground.url?.let { prefetchImage(application, it) }
                    cardBlurredBackground.url?.let { prefetchImage(application, it) }
                }
                // Only an explicit true counts as available, so false or null hides the button.
                val available = dmcRepository.isGoogleWalletApiAvailable()
                _uiState.updateAndGet {
                    reduceToAddToWalletButtonAvailable(it, available == true)
                }
            } catch (ex: Throwable) {
                // Cancellation is logged and swallowed rather than rethrown. The message names the
                // class of the frame at index 2 of the current thread's stack.
                if (ex is CancellationException) {
                    val ce = CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
                    Logger.e(ce.message)
                } else {
                    Logger.e(ex.message)
                }
            }
        }

        // Collects for the whole life of viewModelScope. flowOn moves only the upstream emissions
        // to IO. catch logs an upstream failure, after which collection ends.
        repository.loggedInEventFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // This try keeps a failed state update from ending the collection, so later login
                // changes are still applied.
                try {
                    _uiState.updateAndGet { state ->
                        state.copy(userLoggedIn = it)
                    }
                } catch (ex: Throwable) {
                    Logger.e(ex.message)
                }
            }
            .onCompletion {}
            .catch { ex ->
                Logger.e(ex.message)
            }
            .launchIn(viewModelScope)

        // Runs on every construction, but it returns early unless a digital card was already
        // requested for this username.
        refreshPasskitUrl()
    }

    private fun isDigitalCardRequested() = repository.isDigitalCardRequested(repository.username)

    fun onAction(action: MembershipCardActions) {
        when (action) {
            is MembershipCardActions.RequestCardAction -> onRequestCardAction()
            is MembershipCardActions.AddToWalletAction -> onAddToWalletAction()
        }
    }

    /**
     * analytics event is sent before the mutex is taken; if that send throws, no wallet event goes
     * out and finally clears the in-progress flag.
     */
    private fun onAddToWalletAction() {
        // Ignores taps while one is already running. The check and the set are one atomic step.
        if (_uiState.getAndUpdate { it.copy(isAddToWalletActionInProgress = true) }.isAddToWalletActionInProgress) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.sendEvent(Events.just("add_to_wallet_button_clicked"))
                refreshPasskitMutex.withLock {
                    // With no pass URL the tap ends silently, because nothing is sent.
                    uiState.value.passKitUrl?.let {
                        _events.send(MembershipEvent.AddToWalletEvent(it))
                    }
                    _uiState.updateAndGet {
                        it.copy(isAddToWalletActionInProgress = false)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) {
                    val ce = CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
                    Logger.e(ce.message)
                } else {
                    Logger.e(ex.message)
                }
            } finally {
                // Runs after success, failure and cancellation alike, so the in-progress flag
                // cannot stay set and block later taps.
                _uiState.updateAndGet {
                    it.copy(isAddToWalletActionInProgress = false)
                }
            }
        }
    }

    /**
     * There is no in-progress guard here. reduceToCardRequestLoadingState throws unless the screen
     * is in CardRequestState, and the catch below then applies the fallback state.
     */
    private fun onRequestCardAction() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.sendEvent(Events.just("request_card_button_clicked"))
                _uiState.updateAndGet {
                    reduceToCardRequestLoadingState(it)
                }
                val startDate = System.currentTimeMillis()
                val result = dmcRepository.requestCard(repository.username)
                val timeElapsed = System.currentTimeMillis() - startDate
                // Keeps the loading state on screen for at least 3 seconds. For example, a request
                // taking 1200 ms is followed by an 1800 ms delay, while one taking 4000 ms gets no
                // delay.
                if (timeElapsed < TimeUnit.SECONDS.toMillis(3)) {
                    val delayTimeFix = TimeUnit.SECONDS.toMillis(3) - timeElapsed
                    delay(delayTimeFix.toLong())
                }
                // A null result and a thrown exception both end in the fallback state.
                if (result != null) {
                    _uiState.updateAndGet { state ->
                        reduceToCardIssuedState(state, result.url)
                    }
                } else {
                    _uiState.updateAndGet { state ->
                        reduceToFallbackCardRequestState(state)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) {
                    val ce = CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
                    Logger.e(ce.message)
                } else {
                    Logger.e(ex.message)
                }
                _uiState.updateAndGet { state ->
                    reduceToFallbackCardRequestState(state)
                }
            }
        }
    }

    /**
     * Keeps the current screen structure but swaps in the requesting texts, the requesting image
     * config and the blurred background.
     */
    private fun reduceToCardRequestLoadingState(state: MembershipCardUiModel): MembershipCardUiModel {
        return when (state.state) {
            is MembershipCardState.CardRequestState -> {
                val cardIssuedState = MembershipCardState.CardRequestState(isLoading = true)
                state.copy(
                    state = cardIssuedState,
                    requestClubConfig = state.requestClubConfig.copy(
                        textConfig = state.requestClubConfig.textConfig.copy(
                            text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_REQUESTING_YOUR_CARD")
                        )
                    ),
                    cardConfig = state.cardConfig.copy(
                        cardStatus = repository.cardRequestingImageConfig,
                        cardRequestStatus = state.cardConfig.cardRequestStatus.copy(
                            textConfig = state.cardConfig.cardRequestStatus.textConfig.copy(
                                text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_CARD_STATUS_REQUESTING")
                            )
                        ),
                        backgroundImage = repository.cardBlurredBackConfig,
                    )
                )
            }
            else -> throw IllegalStateException("Invalid state. Expected CardRequestState")
        }
    }

    /**
     * The URL stored here is what onAddToWalletAction later sends. It may be null, in which case a
     * wallet tap sends nothing until a refresh fills the URL in.
     */
    private fun reduceToCardIssuedState(state: MembershipCardUiModel, cardUrl: String?): MembershipCardUiModel {
        val newState = MembershipCardState.CardIssuedState(addedToWallet = false)
        return state.copy(
            state = newState,
            passKitUrl = cardUrl,
            cardConfig = state.cardConfig.copy(
                backgroundImage = repository.cardDefaultBackConfig
            )
        )
    }

    /**
     * Restores the request button text and takes the status and image configs from the repository,
     * with isLoading false so the user can try again.
     */
    private fun reduceToFallbackCardRequestState(state: MembershipCardUiModel): MembershipCardUiModel {
        val cardRequestStatus = repository.cardRequestStatusConfig
        val cardImage = repository.cardRequestImageStatusConfig
        val newState = MembershipCardState.CardRequestState(isLoading = false)
        return state.copy(
            state = newState,
            requestClubConfig = state.requestClubConfig.copy(
                textConfig = state.requestClubConfig.textConfig.copy(
                    text = I18N.get("LOBBY_MEMBERSHIP_SCREEN_REQUEST_CARD")
                )
            ),
            cardConfig = state.cardConfig.copy(
                cardRequestStatus = cardRequestStatus,
                cardStatus = cardImage,
                backgroundImage = repository.cardBlurredBackConfig,
            ),
        )
    }

    /**
     * The repository's hide setting overrides the API result. The flag is passed positionally as
     * the first parameter of viewConfig's copy.
     */
    private fun reduceToAddToWalletButtonAvailable(
        state: MembershipCardUiModel,
        buttonAvailable: Boolean
    ): MembershipCardUiModel {
        val available = if (repository.isAddToWalletStyleHidden()) {
            false
        } else {
            buttonAvailable
        }
        return state.copy(
            addToWalletConfig = state.addToWalletConfig.copy(
                viewConfig = state.addToWalletConfig.viewConfig.copy(available)
            )
        )
    }

    /**
     * Not an override; it does nothing.
     */
    fun onFailedToReconnect() {}

    override fun onReconnectionDialogClose() {}

    /**
     * Refreshes whether isReconnected is true or false.
     */
    override fun onReconnected(isReconnected: Boolean) {
        Logger.i("onReconnected: $isReconnected")
        refreshPasskitUrl()
    }

    /**
     * The check and the request run under the mutex, so a second caller waits and then skips the
     * request if the first one stored a URL. If the first one got null, the second caller requests
     * again. Only passKitUrl is updated; the screen state is left as it is.
     */
    private fun refreshPasskitUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!isDigitalCardRequested()) {
                    return@launch
                }
                refreshPasskitMutex.withLock {
                    if (uiState.value.passKitUrl == null) {
                        dmcRepository.requestCard(repository.username)?.let { cardUrl ->
                            _uiState.updateAndGet {
                                it.copy(passKitUrl = cardUrl.url)
                            }
                        }
                    }
                }
            } catch (ex: Throwable) {
                if (ex is CancellationException) {
                    val ce = CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", ex)
                    Logger.e(ce.message)
                } else {
                    Logger.e(ex.message)
                }
            }
        }
    }

    /**
     * Both getters pass the repository's values through unchanged, and either may be null.
     */
    fun getStatusBarMode(): String? {
        return repository.getStatusBarMode()
    }

    fun getStatusBarColor(): String? {
        return repository.getStatusBarColor()
    }
}
