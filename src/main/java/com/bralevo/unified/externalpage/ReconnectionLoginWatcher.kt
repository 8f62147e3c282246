/*
 * Combines the view model's reconnection and re-login flows and acts when both become true,
 * loading or reloading the page if the login state stored in the view model differs. Each call to
 * start launches a new collector in the presenter's UI scope, so calling it twice runs two
 * pipelines. The stored state is shared with UserStateLoginWatcher.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ReconnectionLoginWatcher(private val presenter: ExternalPagePresenter) {

    fun start() {
        // The combined value is true only while both flows last emitted true; distinctUntilChanged
        // then filter pass only each change from false to true.
        combine(
            presenter.viewModel.reconnectionDoneFlow,
            presenter.viewModel.reLoginDoneFlow
        ) { reconnectionDone, reLoginDone -> reconnectionDone && reLoginDone }
            .distinctUntilChanged()
            .filter { it }
            .flowOn(Dispatchers.IO)
            .onEach { isLoggedIn ->
                // Failures while handling a value are ignored
                runCatching {
                    if (presenter.viewModel.lastLoginState != isLoggedIn) {
                        // isLoggedIn is always true here, so with no response initUrl loads the
                        // page, and otherwise the view reloads.
                        if (!presenter.hasResponse) {
                            if (presenter.showLoadingScreenOnLoading) {
                                presenter.view.showProgressView()
                            }
                            presenter.initUrl()
                        } else {
                            if (isLoggedIn) presenter.view.reload()
                        }
                    }
                    // Written even when unchanged, so the next value is compared against it.
                    presenter.viewModel.lastLoginState = isLoggedIn
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(presenter.uiScope)
    }
}
