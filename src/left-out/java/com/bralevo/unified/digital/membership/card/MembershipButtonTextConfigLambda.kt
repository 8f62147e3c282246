/*
 * Function object that maps a TextConfig through membershipButtonContainerTextConfig and returns
 * that function's result.
 */
package com.bralevo.unified.digital.membership.card

import com.bralevo.core.model.ui.config.TextConfig

internal class MembershipButtonTextConfigLambda : Function1<TextConfig, TextConfig> {
    override fun invoke(textConfig: TextConfig): TextConfig {
        return membershipButtonContainerTextConfig(textConfig)
    }
}
