/*
 * Presenter for the tabbed main screen that sends the lobby repository's categories to the view
 * and reacts to user-state changes. Each user-state emission toggles the header search's
 * visibility and shows the categories again. onResume restarts that collection in uiScope and also
 * runs the handler once directly. init shows the categories and then the home view, and each click
 * handler forwards to a single view call.
 */
package com.bralevo.unified.main.withtabs

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.Category
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class MainScreenWithTabsPresenter(
    view: MainScreenWithTabsContract.View,
    navigator: MainScreenWithTabsContract.Navigator?,
    private val middleLayer: MiddleLayer,
    private val uiScope: CoroutineScope
) : HeaderPresenter<MainScreenWithTabsContract.View, MainScreenWithTabsContract.Navigator>(view, navigator),
    MainScreenWithTabsContract.Presenter {
    companion object {
        const val LOG_TAG = "MainScreenWithTabs"
    }

    /**
     * Null until the first onResume; only onResume cancels or replaces it.
     */
    private var userStateJob: Job? = null

    private fun getCategories() = middleLayer.lobbyRepository.categories

    private fun handleUserStateChange() {
        // Inverts search visibility on every call, so two handler runs in a row put the header
        // back in its earlier state.
        if (view.isSearchShownInHeader()) view.hideSearch()
        else view.showSearch()
        view.showCategories(getCategories())
    }

    override fun categoryClicked(category: Category) {
        view.showCategory(category)
    }

    override fun headerClicked() {
        view.scrollToTop()
    }

    override fun homeClicked() {
        view.showHome()
    }

    override fun init() {
        view.showCategories(getCategories())
        view.showHome()
    }

    override fun onResume() {
        view.showCategories(getCategories())
        // Each call to onResume replaces the previous collection in uiScope, and handleUserStateChange runs
        // once per emission.
        userStateJob?.cancel()
        // flowOn moves only the upstream emission to IO, while onEach runs in uiScope's context.
        // Because catch comes after onEach, an exception thrown in handleUserStateChange is also
        // logged, and the collection then ends.
        userStateJob = middleLayer.userService.userStateFlow
            .flowOn(Dispatchers.IO)
            .onEach { handleUserStateChange() }
            .onCompletion {}
            .catch { e -> Logger.e(LOG_TAG, "Something went wrong while observing user state: ${e.message}") }
            .launchIn(uiScope)
        // Applies the current state right away, without waiting for the flow to emit.
        handleUserStateChange()
    }

    override fun loginButtonClicked() {
        super.loginButtonClicked()
    }
}
