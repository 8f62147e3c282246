/*
 * Returns a Boolean flow handler that selects the logout menu item only when the value is true.
 * Any failure is logged.
 */
package com.bralevo.unified

import com.bralevo.unified.navigation.strategy.selectMenuItemOnLogout
import com.bralevo.unified.utils.Logger

private fun MainActivity.logoutOnFlowValue(logger: Logger): suspend (value: Boolean) -> Unit = { state ->
    runCatching {
        // A false value leaves navigation unchanged.
        if (state /* logout happened */) {
            navigationStrategy.selectMenuItemOnLogout()
        }
    }.onFailure(logger::e)
}
