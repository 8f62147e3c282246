/*
 * Replaces the back action with an immediate close of the current screen.
 */
package com.bralevo.unified.header

import com.bralevo.unified.ui.IView

open class HeaderPresenter<V : IView, N : HeaderContract.Navigator>(
    view: V,
    navigator: N?
) : BaseHeaderPresenter<V, N>(view, navigator),
    HeaderContract.Presenter {

    /**
     * A null navigator does nothing; a navigator that is not a CloseableScreen makes the cast
     * throw.
     */
    override fun backButtonClicked() {
        (navigator as HeaderContract.CloseableScreen?)?.closeCurrentScreen()
    }
}
