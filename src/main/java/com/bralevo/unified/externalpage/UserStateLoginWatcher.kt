/*
 * Watches the user service's login flag and, on each distinct value, loads or reloads the page
 * when it differs from the login state stored in the view model. That stored state is shared with
 * ReconnectionLoginWatcher, so whichever watcher handles a value first decides whether the other
 * still sees a change.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class UserStateLoginWatcher(private val presenter: ExternalPagePresenter) {

    fun start() {
        presenter.middleLayer.userService.userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { isLoggedIn ->
                // Failures while handling a value are ignored
                runCatching {
                    if (presenter.viewModel.lastLoginState != isLoggedIn) {
                        // If the stored state is false and the new value is true with no response
                        // yet, initUrl runs. If a response exists, the view reloads. A change to
                        // false with a response leaves the page as it is.
                        if (!presenter.hasResponse) {
                            if (presenter.showLoadingScreenOnLoading) {
                                presenter.view.showProgressView()
                            }
                            presenter.initUrl()
                        } else {
                            if (isLoggedIn) presenter.view.reload()
                        }
                    }
                    presenter.viewModel.lastLoginState = isLoggedIn
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(presenter.uiScope)
    }
}
