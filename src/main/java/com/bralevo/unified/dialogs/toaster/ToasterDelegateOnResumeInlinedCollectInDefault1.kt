/*
 * Flow collector body for user state: a logged-out state clears the delegate's adapter, and any
 * thrown error is logged instead of propagated.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger

internal class ToasterDelegateOnResumeInlinedCollectInDefault1(
    private val delegate: ToasterDelegate,
    private val logger: Logger
) {
    fun collect(value: UserState) {
        try {
            if (!value.isLoggedIn) {
                delegate.adapter.clear()
            }
        } catch (e: Throwable) {
            logger.e("onError", e)
        }
    }
}
