/*
 * Ties one passkey to the delete callback, which gives a no-argument click handler that reports
 * that item.
 */
package com.bralevo.unified.login.passkeylogin

import com.bralevo.core.model.ui.passkeylogin.PasskeyUiInfo

internal class PasskeyDeleteClickLambda(
    private val onDeleteClick: (PasskeyUiInfo) -> Unit,
    private val item: PasskeyUiInfo,
) : () -> Unit {
    override fun invoke() {
        onDeleteClick(item)
    }
}
