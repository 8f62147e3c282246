/*
 * Sets the presenter's re-login flag to afterReLogin, then asks the presenter's model for the URL
 * with that same flag.
 */
package com.bralevo.unified.externalpage

class InitUrlWithContextBlock(
    private val presenter: ExternalPagePresenter,
    private val afterReLogin: Boolean
) {
    suspend fun fetchUrl(): String? {
        presenter.initUrlProcessingByReLogin = afterReLogin
        return presenter.model.getUrl(afterReLogin)
    }
}
