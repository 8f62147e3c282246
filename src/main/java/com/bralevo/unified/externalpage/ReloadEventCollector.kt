/*
 * When the reload flag is true, re-initialises the URL as after re-login, then resets the flag to
 * false.
 */
package com.bralevo.unified.externalpage

class ReloadEventCollector(
    private val presenter: ExternalPagePresenter
) {
    suspend fun collect(reload: Boolean) {
        if (reload) {
            presenter.initUrl(true)
            presenter.viewModel.updateReloadFlag(false)
        }
    }
}
