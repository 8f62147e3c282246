/*
 * Draws the item config's edit image through IconBase at a fixed 24dp size. Because it is a
 * composable function object, it can be passed wherever a composable content lambda is expected.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bralevo.core.model.ui.config.passkeylogin.PasskeyItemViewConfig
import com.bralevo.core.ui.common.IconBase

internal class PasskeyItemIconLambda(
    private val itemConfig: PasskeyItemViewConfig,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconBase(
            imageConfig = itemConfig.imageEditConfig,
            modifier = Modifier.size(24.dp)
        )
    }
}
