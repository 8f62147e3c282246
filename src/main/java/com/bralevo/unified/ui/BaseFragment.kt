/*
 * Binds a presenter and a navigator to the Android fragment lifecycle, and adds behaviour shared
 * by lobby screens. On attach it finds the navigator in the parent fragment or the host activity.
 * On create it builds the subclass's presenter, hands it that navigator and then passes each later
 * lifecycle callback on to it. Resume also runs the scope dialog check on a background dispatcher,
 * colours the status bar from shared style config, tags the screen for analytics and registers the
 * screen name. The first-shown flag is stored in the arguments bundle so that it survives
 * recreation.
 */
package com.bralevo.unified.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.features.fragmentname.ScreenNameHelper
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.windowsession.WindowSessionManager
import com.bralevo.unified.R
import com.bralevo.unified.accessibility.AccessibilityFocuser
import com.bralevo.unified.accessibility.Focusable
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ContextProvider
import com.bralevo.unified.commons.InstanceStateListener
import com.bralevo.unified.commons.accessibility.AccessibilityFragment
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.commons.fragmentscope.FragmentScope
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.ageverification.AgeVerificationParamHelper
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.navigation.BackPressedNavigator
import com.bralevo.unified.navigation.VerticalsLoadingViewNavigator
import com.bralevo.unified.utils.manualInject
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.extentions.parseColor
import com.bralevo.unified.view.LobbyRegulationButton
import com.bralevo.unified.waitingmessages.WaitingMessagesManager
import com.bralevo.utils.setStatusBarColor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@Suppress("TooManyFunctions", "LeakingThis")
abstract class BaseFragment<P : IPresenter, N : INavigator> : Fragment(), ContextProvider,
    AccessibilityFragment {

    val middle by manualInject()

    /**
     * Filled by addInstanceStateListener; these listeners write before the framework saves state,
     * and they restore only when a saved bundle exists.
     */
    private val instantStateListeners = mutableListOf<InstanceStateListener>()

    /**
     * Subclasses override this to pick their style; pageConfig reads it just once, on first
     * access.
     */
    @LobbyCommonStyles.ConfigType
    open val configType: String = ""

    /**
     * Lazy, so it is resolved on first use and cached, and later changes to configType are not
     * seen.
     */
    val pageConfig: Style
            by lazy {
                middle.lobbyRepository.commonStyles.requireConfigStyle(configType)
            }

    /**
     * Set to true on every resume and back to false only when the scope dialog call returns
     * normally; if that call fails, it stays true.
     */
    val scopeStateFlow = MutableStateFlow(false)

    /**
     * Null until onCreate; the lifecycle callbacks use safe calls, so any that run earlier skip
     * the presenter.
     */
    var presenter: P? = null
    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: N
    private var backCallback: OnBackPressedCallback? = null
    private var windowSessionManager: WindowSessionManager? = null
    var waitingMessagesManager: WaitingMessagesManager? = null

    @get:AnalyticsEvent.AnalyticsScreenType
    open val screenName: String?
        get() = null

    open val fragmentScope: FragmentScope
        get() = FragmentScope.NOT_SPECIFIED
    /**
     * Read only by shouldPopFragment, where it also needs more than one back stack entry.
     */
    var popBackStack: Boolean = false

    /**
     * Returns the activity instead of the attached context, so requireActivity throws
     * IllegalStateException when the fragment is detached.
     */
    override fun getContext(): Context = requireActivity()

    abstract fun createPresenter(savedInstanceState: Bundle?): P

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done before the navigator lookup, so the flag is ready before onCreate and onResume.
        initFirstShown()
        // A parent fragment that implements INavigator wins over the activity; the activity cast
        // throws ClassCastException if the activity doesn't implement it, and the cast to N is
        // unchecked because of erasure.
        navigator = ((parentFragment as? INavigator) ?: context as INavigator) as N
    }

    /**
     * Forwards the content-up event to the presenter.
     */
    fun onContentUp() {
        presenter?.onContentUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is already set from onAttach, so the presenter holds it before its own
        // onCreate runs.
        presenter = createPresenter(savedInstanceState).apply {
            attachNavigator(this@BaseFragment.navigator)
            onCreate()
        }
        windowSessionManager = middle.windowSessionManager
        waitingMessagesManager = middle.waitingMessagesManager
        // True for the whole life of a freshly created instance, so tagScreen runs on each of its
        // resumes, and never for one restored from saved state.
        isInstanceStateNotSaved = savedInstanceState == null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Listeners write their entries before super stores the bundle.
        for (listener in instantStateListeners) {
            listener.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            for (listener in instantStateListeners) {
                listener.onRestoreInstanceState(savedInstanceState)
            }
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        scopeStateFlow.onNext(true)
        // Attached again on every resume, so the presenter always holds the current navigator.
        presenter?.attachNavigator(navigator)

        fun showScopeDialogIfRequired() {
            // The dialog check runs on the IO dispatcher with its own Job in the context.
            val scope = Dispatchers.IO + Job()
            lifecycleScope.launch {
                try {
                    withContext(scope) {
                        (middle.lobby.commonDialogs as CommonDialogsImpl)
                            .showScopeDialogIfRequired(requireActivity(), fragmentScope)
                    }
                    scopeStateFlow.onNext(false)
                } catch (exception: Throwable) {
                    // Cancellation is rethrown wrapped; other failures are not rethrown
                    if (exception is CancellationException) {
                        // Frame 2 of the current stack is taken as the caller class for the
                        // message; after a failure that isn't a cancellation, scopeStateFlow keeps
                        // the true value set above.
                        throw CancellationException(
                            "Cancellation of ${
                                Thread.currentThread().stackTrace[2].className
                            }", exception
                        )
                    }
                }
            }
        }

        showScopeDialogIfRequired()
        presenter?.onResume()
        // The mode can be null, because it comes from getConfigStyle, while the colour goes
        // through requireConfigStyle.
        requireActivity().setStatusBarColor(statusBarMode, statusBarColor)
        if (isInstanceStateNotSaved) {
            tagScreen()
        }
        // The same screenName is unregistered in onPause, so each resume and pause form a pair.
        ScreenNameHelper.registerScreenName(screenName)
    }

    private var isInstanceStateNotSaved: Boolean = false

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
        // Every pause clears the flag and writes false into arguments, so only the first showing
        // counts as first.
        setNotFirstShown()
        ScreenNameHelper.unregisterScreenName(screenName)
    }

    override fun onStop() {
        super.onStop()
        // The callback is added in onStart and removed here, so this fragment handles back presses
        // only while it is started.
        backCallback?.remove()
        presenter?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        // Clears any loading view the navigator may still be showing once the screen is gone.
        if (navigator is VerticalsLoadingViewNavigator) {
            (navigator as VerticalsLoadingViewNavigator).hideLoadingView()
        }
    }

    override fun onStart() {
        super.onStart()
        backCallback = addOnBackPressedCallback {
            // Right after registration with age verification, the back press is consumed and does
            // nothing.
            if (AgeVerificationParamHelper.isAfterRegistration) {
                return@addOnBackPressedCallback
            } else if (shouldPopFragment()) {
                // Pops this fragment's own back stack if allowed; otherwise a navigator that
                // implements BackPressedNavigator gets the press.
                popFragment()
            } else {
                (navigator as? BackPressedNavigator)?.handleBackPress()
            }
        }
        presenter?.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter?.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated()
        // The button is optional; layouts without it skip all of this.
        findViewById<LobbyRegulationButton>(R.id.lobbyRegulationButton)
            ?.let { button ->
                button.applyStyle(
                    middle.lobbyRepository.commonStyles
                        .getConfigStyle("lobby_regulation_button:lobby_regulation_button_")
                )
                button.setOnClickListener {
                    (middle.lobby.commonDialogs as CommonDialogsImpl)
                        .showSlovakianRegulationPopup(childFragmentManager, true, true, true)
                }
                // Collected in viewLifecycleOwner's scope, so the subscription ends when the view
                // is destroyed, not when the fragment is.
                if (middle.repository.regulationConfig.regulationButton.isPanelEnabled) {
                    // Show the button only while the user is logged in; flow errors are ignored
                    middle.userService.userStateFlow
                        .flowOn(Dispatchers.IO)
                        .onEach { state ->
                            runCatching {
                                button.visibility = if (state.isLoggedIn) View.VISIBLE else View.GONE
                            }
                        }
                        .onCompletion { }
                        .catch { }
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }
        initTalkBack()
    }

    fun initTalkBack() {
        if (this is Focusable) {
            // One-shot listener: it removes itself on the first layout pass, so focus moves to the
            // top element just once per view.
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // The layout may complete after detach; this check keeps requireActivity from
                    // throwing.
                    activity ?: return
                    (requireActivity() as? AccessibilityFocuser)?.setFocusOnTopElement()
                }
            })
        }
    }

    fun setNotFirstShown() {
        isFirstShown = false
        // Creates the arguments bundle when there is none, so the flag can still be stored.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putBoolean(KEY_IS_FIRST_SHOWN, isFirstShown)
    }

    fun addInstanceStateListener(listener: InstanceStateListener) {
        instantStateListeners.add(listener)
    }

    /**
     * @return whether the back stack should be popped
     */
    fun shouldPopFragment(): Boolean = popBackStack && requireFragmentManager().backStackEntryCount > 1

    /**
     * Pops the top entry of this fragment's manager; callers check shouldPopFragment first.
     */
    fun popFragment() {
        requireFragmentManager().popBackStack()
    }

    override fun getVisibleViewAccessibility(): Int =
        View.VISIBLE

    override fun getInvisibleViewAccessibility(): Int =
        View.INVISIBLE

    /**
     * Re-read from config on each access rather than cached.
     */
    private val statusBarMode
        get() = middle.repository.commonStyles.getConfigStyle("shared:shared_")?.statusBarMode

    private val statusBarColor
        get() = middle.repository.commonStyles.requireConfigStyle("shared:shared_").statusBarColor

    var isFirstShown: Boolean = false
        private set

    /**
     * Defaults to true and is then replaced by the stored value. For example, on first attach
     * there is no key, so the flag is true; after a pause the stored value is false, so a
     * recreated fragment attaches with false.
     */
    fun initFirstShown() {
        isFirstShown = true
        arguments?.let { args -> isFirstShown = args.getBoolean(KEY_IS_FIRST_SHOWN, true) }
    }

    /**
     * Returns false with no connection, but the alert is shown only when resumed; before that the
     * call returns false silently.
     */
    fun checkConnection(messageOnError: String = I18N.get("LOBBY_NO_INTERNET_MESSAGE")): Boolean {
        if (!AndroidUtils.hasConnection(requireContext())) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                Alert.builder().apply {
                    requestId(1)
                    message(messageOnError)
                    show(childFragmentManager, null)
                }
            }
            return false
        }
        return true
    }

    fun <T : View> findViewById(viewId: Int): T? {
        return view?.findViewById(viewId)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> requireViewById(viewId: Int): T {
        return view?.findViewById<View>(viewId) as T
    }

    fun View.setHeaderBackground() {
        // The header colour comes from the default navigation bar style, looked up under a fixed
        // key.
        val style = middle.repository.configs.headerDefaultConfigs["navigation_bar:navigation"] as NavigationStyle?
        setBackgroundColor(parseColor(style?.backgroundColor))
    }

    /**
     * Does nothing when screenName is null or empty, so subclasses that don't override screenName
     * are never tagged.
     */
    open fun tagScreen() {
        val screenName = screenName
        if (!TextUtils.isEmpty(screenName)) {
            middle.analytics.tagScreen(Events.screen(screenName!!))
        }
    }

    companion object {
        const val KEY_IS_FIRST_SHOWN = "is_first_shown"
    }
}
